/*
 * Binds a LinearLayout root that holds a RecyclerListView and a CircleIndicator, with no bound
 * variables. mapBindings fills three slots: the root at 0 and the two id-mapped views at 1 and 2,
 * which go to the base constructor. The dirty flags track only the first pass, and executeBindings
 * clears them without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import kr.co.tordedor.httpsguard.ui.CircleIndicator;
import kr.co.tordedor.httpsguard.ui.listview.RecyclerListView;

public final class IndicatorListBinding extends IndicatorListBaseBinding {
    
    /**
     * Pairs view ids with binding slots, so the list lands at slot 1 and the indicator at slot 2.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(2131296539, 1);
        sViewsWithIds.put(2131296517, 2);
    }
    public long dirtyFlags = -1L;
    
    public IndicatorListBinding(View root) {
        this(root, mapBindings(null, root, 3, null, sViewsWithIds));
    }

    // Views are mapped before the superclass is initialised.
    private IndicatorListBinding(View root, Object[] bindings) {
        super(root, (CircleIndicator) bindings[2], (RecyclerListView) bindings[1]);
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
