/*
 * Binds a FrameLayout root that holds one RecyclerView, with no variables. mapBindings fills two
 * slots: the root at 0 and the id-mapped RecyclerView at 1. After the root tags are set, the
 * constructor requests a rebind with bit 0x1, and executeBindings only clears the flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerFrameBinding extends RecyclerBaseBinding {
    
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The listed id resolves to slot 1, which the constructor casts to RecyclerView.
        sViewsWithIds.put(2131296685, 1);
    }
    public long dirtyFlags = -1L;
    
    public RecyclerFrameBinding(View root) {
        this(root, mapBindings(null, root, 2, null, sViewsWithIds));
    }

    // Views are mapped before the superclass is initialised.
    private RecyclerFrameBinding(View root, Object[] bindings) {
        super(root, (RecyclerView) bindings[1]);
        ((FrameLayout) bindings[0]).setTag(null);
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
