/*
 * Binds a LinearLayout root that holds one RecyclerListView, with no variables. mapBindings fills
 * two slots: the root at 0 and the id-mapped list at 1. The constructor clears the root view's
 * tag, sets the root tag and requests a rebind with bit 0x1, which executeBindings clears without
 * changing any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import kr.co.tordedor.httpsguard.ui.listview.RecyclerListView;

public final class RecyclerListBinding extends RecyclerListBaseBinding {
    
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The listed id resolves to slot 1, which the constructor casts to RecyclerListView.
        sViewsWithIds.put(2131296539, 1);
    }
    public long dirtyFlags = -1L;
    
    public RecyclerListBinding(View root) {
        this(root, mapBindings(null, root, 2, null, sViewsWithIds));
    }

    // Views are mapped before the superclass is initialised.
    private RecyclerListBinding(View root, Object[] bindings) {
        super(root, (RecyclerListView) bindings[1]);
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
