package androidx.databinding;

import android.util.SparseIntArray;
import android.view.View;

/**
 * ViewDataBinding under the shrinker's member names that the generated bindings use. It maps the
 * real abstract methods onto those names: executeBindings runs v(), hasPendingBindings asks x().
 * Bindings that override the real methods directly keep working, since v() and x() have defaults.
 */
public abstract class e_2 extends ViewDataBinding {
    /** The root view of the binding (getRoot()). */
    public final View f;

    public e_2(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
        this.f = root;
    }

    /** executeBindings: writes the dirty variables into the views. */
    public void v() {
    }

    /** hasPendingBindings. */
    public boolean x() {
        return false;
    }

    @Override
    protected void executeBindings() {
        v();
    }

    @Override
    public boolean hasPendingBindings() {
        return x();
    }

    /** The shrunk bindings mark their own dirty bits; a full rebind is requested here. */
    @Override
    public void invalidateAll() {
        A();
    }

    /** No binding of the app observes fields. */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /** Variables are set through the typed setters only. */
    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    /** requestRebind. */
    public void A() {
        requestRebind();
    }

    /** setRootTag. */
    public void C(View root) {
        setRootTag(root);
    }

    /** notifyChange: tells observers that a variable changed. */
    public void p() {
        notifyChange();
    }

    /** executePendingBindings. */
    public void w() {
        executePendingBindings();
    }

    /** mapBindings: the views of the layout by slot, from binding_N tags and the ids table. */
    public static Object[] z(View root, int numBindings, SparseIntArray viewsWithIds) {
        return mapBindings(null, root, numBindings, null, viewsWithIds);
    }

    /** safeUnbox: null gives 0. */
    public static int B(Integer boxed) {
        return safeUnbox(boxed);
    }
}
