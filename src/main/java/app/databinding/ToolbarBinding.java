/*
 * Binds a LinearLayout root holding a Toolbar and a container LinearLayout, with no variables.
 * mapBindings fills three slots: the root at 0, the toolbar at 1 and the container at 2. The base
 * constructor receives them as container, then toolbar. executeBindings clears the first bit, 0x1,
 * and changes no view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;

public final class ToolbarBinding extends ToolbarBaseBinding {
    
    /**
     * The two ids map to slot 1, the Toolbar, and slot 2, the container.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(2131296798, 1);
        sViewsWithIds.put(2131296544, 2);
    }
    public long dirtyFlags = -1L;
    
    public ToolbarBinding(View root) {
        this(root, mapBindings(null, root, 3, null, sViewsWithIds));
    }

    // Views are mapped before the superclass is initialised.
    private ToolbarBinding(View root, Object[] bindings) {
        super(root, (LinearLayout) bindings[2], (Toolbar) bindings[1]);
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
