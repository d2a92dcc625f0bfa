/*
 * Binds a radio row, passing the radio button and label found by id to RadioItemBindingBase. There
 * are no variables, so each pass only clears the single dirty bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.databinding.ViewDataBinding;

import kr.co.tordedor.httpsguard.R;

public final class RadioItemBinding extends RadioItemBindingBase {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        (sViewsWithIds = new SparseIntArray()).put(R.id.radioButton, 1);
        // Slot 1 is the radio button, slot 2 the label and slot 0 the root LinearLayout, so
        // mapBindings gets three slots to fit them.
        RadioItemBinding.sViewsWithIds.put(R.id.labelText, 2);
    }

    public RadioItemBinding(final View view) {
        this(view, mapBindings(null, view, 3, null, RadioItemBinding.sViewsWithIds));
    }

    // Takes the views mapped once from the layout
    private RadioItemBinding(final View view, final Object[] bindings) {
        super(view, (AppCompatRadioButton) bindings[1], (TextView) bindings[2]);
        this.mDirtyFlags = -1L;
        ((LinearLayout) bindings[0]).setTag((Object) null);
        this.setRootTag(view);
        synchronized (this) {
            // hasPendingBindings stays true from here until the first executeBindings.
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }
}
