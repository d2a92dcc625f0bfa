/*
 * Binds a LinearLayout holding one TextView, putting the text field into the label. mapBindings
 * fills two slots, the root at 0 and the label at 1, without an id table. The constructor requests
 * a rebind with full-pass bit 0x2. executeBindings takes the bits and clears them under the lock,
 * then sets the text when any bit in 0x3 is set.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.adapters.TextViewBindingAdapter;

public final class SingleTextBinding extends AppViewDataBinding {
    
    /**
     * Starts with every bit set. The constructor then replaces this with the single bit 0x2.
     */
    public long dirtyFlags = -1L;
    
    public final TextView label;
    public String text;
    
    public SingleTextBinding(View root) {
        this(root, mapBindings(null, root, 2, null, null));
    }

    // Views are mapped before the superclass is initialised.
    private SingleTextBinding(View root, Object[] bindings) {
        super(null, root, 0);
        ((LinearLayout) bindings[0]).setTag(null);
        label = (TextView) bindings[1];
        label.setTag(null);
        setRootTag(root);
        synchronized(this) {
            this.dirtyFlags = 0x2L;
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
