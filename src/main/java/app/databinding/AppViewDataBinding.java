package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * The base of the app's bindings. Their variables are set through typed setters only and no
 * binding observes a field, so setVariable and onFieldChange answer false. The bindings mark their
 * own dirty bits; invalidateAll only requests a rebind.
 */
public abstract class AppViewDataBinding extends ViewDataBinding {
    protected AppViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }
}
