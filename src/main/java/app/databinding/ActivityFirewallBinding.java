/*
 * Binds a layout whose root LinearLayout holds one RecyclerListView. The constructor maps the
 * views, hands the list to RecyclerListBindingBase and asks for a first pass. With no variables,
 * each pass only clears the dirty flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import kr.co.tordedor.httpsguard.R;
import kr.co.tordedor.httpsguard.ui.listview.RecyclerListView;

public final class ActivityFirewallBinding extends RecyclerListBindingBase {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        (sViewsWithIds = new SparseIntArray()).put(R.id.recyclerView, 1);
    }

    public ActivityFirewallBinding(final View view) {
        // There are two slots: slot 0 is the root, and slot 1 is the view whose id sViewsWithIds
        // maps to 1.
        this(view, mapBindings(null, view, 2, null, ActivityFirewallBinding.sViewsWithIds));
    }

    // Takes the views mapped once from the layout
    private ActivityFirewallBinding(final View view, final Object[] bindings) {
        super(view, (RecyclerListView) bindings[1]);
        this.mDirtyFlags = -1L;
        ((LinearLayout) bindings[0]).setTag((Object) null);
        this.setRootTag(view);
        synchronized (this) {
            // Bit 1 is the only dirty bit, so hasPendingBindings reports true until the first
            // executeBindings clears it.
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
