package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

/**
 * Only the first-pass bit exists, and executeBindings only resets the flags.
 */
public final class ContainerBinding extends AppViewDataBinding {
    public final LinearLayout rootLayout;
    public long mDirtyFlags;

    public ContainerBinding(final View view) {
        // There is one slot: the root LinearLayout.
        this(view, mapBindings(null, view, 1, null, null));
    }

    // Takes the views mapped once from the layout
    private ContainerBinding(final View view, final Object[] bindings) {
        super(null, view, 0);
        this.rootLayout = (LinearLayout) bindings[0];
        // The flags start at -1, with every bit set. They are narrowed to 1 under the binding's
        // own monitor before requestRebind runs.
        this.mDirtyFlags = -1L;
        // The LinearLayout's tag is cleared once the binding holds that view.
        this.rootLayout.setTag(null);
        // Stored on the root under R.id.dataBinding before requestRebind runs.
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
