/*
 * Binds a LinearLayout holding one TextView, putting the text field into the label. The
 * constructor marks a full pass with bit 0x2 and requests a rebind. executeBindings then takes the
 * dirty bits and clears them under the lock, and it sets the label's text when any bit in 0x3 is
 * set.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.adapters.TextViewBindingAdapter;

public final class CaptionTextBinding extends AppViewDataBinding {
    
    /**
     * Starts with every bit set. The constructor then replaces this with the single full-pass bit
     * 0x2.
     */
    public long dirtyFlags = -1L;
    
    public final TextView label;
    public String text;
    
    public CaptionTextBinding(View root) {
        this(root, mapBindings(null, root, 2, null, null));
    }

    // Views are mapped before the superclass is initialised.
    private CaptionTextBinding(View root, Object[] bindings) {
        super(null, root, 0);
        ((LinearLayout) bindings[0]).setTag(null);
        label = (TextView) bindings[1];
        label.setTag(null);
        setRootTag(root);
        synchronized(this) {
            dirtyFlags = 0x00000002L;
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
