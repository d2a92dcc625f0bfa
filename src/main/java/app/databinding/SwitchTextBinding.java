/*
 * Binds a LinearLayout root holding a TextView label and a Switch, showing the inherited text
 * field in the label. mapBindings fills three slots: the root at 0, the label at 1 and the
 * id-mapped Switch at 2. The constructor sets full-pass bit 0x2. executeBindings clears the bits
 * and writes the text when any bit in 0x3 is set. The switch is only exposed, not bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.databinding.adapters.TextViewBindingAdapter;

public final class SwitchTextBinding extends SwitchBaseBinding {
    
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Only the Switch is found by id, at slot 2.
        sViewsWithIds.put(2131296637, 2);
    }
    public long dirtyFlags = -1L;
    
    public final TextView label;
    
    public SwitchTextBinding(View root) {
        this(root, mapBindings(null, root, 3, null, sViewsWithIds));
    }

    // Views are mapped before the superclass is initialised.
    private SwitchTextBinding(View root, Object[] bindings) {
        super(root, (Switch) bindings[2]);
        ((LinearLayout) bindings[0]).setTag(null);
        label = (TextView) bindings[1];
        label.setTag(null);
        setRootTag(root);
        synchronized(this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        String text = this.text;
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(label, text);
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
