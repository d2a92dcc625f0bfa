package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

/**
 * No constructor here sets a dirty bit, so hasPendingBindings is false from the start and
 * executeBindings only resets the flags.
 */
public final class ContainerBinding extends androidx.databinding.e_2 {
    public final LinearLayout rootLayout;
    public long mDirtyFlags;

    public ContainerBinding(final View view, final LinearLayout rootLayout) {
        super(null, view, 0);
        this.rootLayout = rootLayout;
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
