/*
 * Binds the button panel layout, passing four views found by the ids in sViewsWithIds to
 * ButtonPanelBindingBase in its parameter order rather than slot order. There are no variables, so
 * a pass only clears the single dirty bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public final class ButtonPanelBinding extends ButtonPanelBindingBase {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        (sViewsWithIds = new SparseIntArray()).put(2131296795, 1);
        ButtonPanelBinding.sViewsWithIds.put(2131296426, 2);
        ButtonPanelBinding.sViewsWithIds.put(2131296616, 3);
        ButtonPanelBinding.sViewsWithIds.put(2131296673, 4);
    }

    public ButtonPanelBinding(final View view) {
        this(view, mapBindings(null, view, 5, null, ButtonPanelBinding.sViewsWithIds));
    }

    // Takes the views mapped once from the layout
    private ButtonPanelBinding(final View view, final Object[] bindings) {
        // Slot 2 becomes titleText, 3 becomes positiveButton, 4 becomes negativeButton and 1
        // becomes messageText, so changing a slot number in the static block moves a view into
        // another field.
        super(view, (TextView) bindings[2], (Button) bindings[3], (Button) bindings[4], (TextView) bindings[1]);
        this.mDirtyFlags = -1L;
        ((LinearLayout) bindings[0]).setTag((Object) null);
        this.setRootTag(view);
        synchronized (this) {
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
