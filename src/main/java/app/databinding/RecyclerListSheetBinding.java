/*
 * Binds a sheet layout whose root LinearLayout holds one RecyclerListView. The list, found by id,
 * goes to RecyclerListSheetBindingBase. There are no variables, so each pass only clears the
 * first-pass bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import kr.co.tordedor.httpsguard.R;
import kr.co.tordedor.httpsguard.ui.listview.RecyclerListView;

public final class RecyclerListSheetBinding extends RecyclerListSheetBindingBase {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        (sViewsWithIds = new SparseIntArray()).put(R.id.recyclerView, 1);
    }

    public RecyclerListSheetBinding(final View view) {
        // There are two slots: the root at 0 and the list at 1, as sViewsWithIds maps its id.
        this(view, mapBindings(null, view, 2, null, RecyclerListSheetBinding.sViewsWithIds));
    }

    // Takes the views mapped once from the layout
    private RecyclerListSheetBinding(final View view, final Object[] bindings) {
        super(view, (RecyclerListView) bindings[1]);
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
            // There is nothing to bind, so clearing the flags is the whole pass, and
            // hasPendingBindings then reports false.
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
