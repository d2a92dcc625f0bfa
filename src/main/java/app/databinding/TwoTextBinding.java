/*
 * Binds a LinearLayout root holding a title TextView and a subtitle TextView to two strings. Each
 * setter stores its string, sets its bit under the lock, then calls notifyChange and
 * requestRebind. executeBindings swaps the bits out for zero. It updates a view only when that
 * view's mask matches, and each mask includes the full-pass bit.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Bits are 0x1 title, 0x2 subtitle and 0x4 full pass.
 */
public final class TwoTextBinding extends AppViewDataBinding {
    
    public long dirtyFlags = -1L;
    public String title;
    public String subtitle;
    
    public final TextView subtitleView;
    public final TextView titleView;
    
    /**
     * mapBindings fills three slots: the root at 0, the title at 1 and the subtitle at 2, with no
     * id table passed.
     */
    public TwoTextBinding(View root) {
        this(root, mapBindings(null, root, 3, null, null));
    }

    // Views are mapped before the superclass is initialised.
    private TwoTextBinding(View root, Object[] bindings) {
        super(null, root, 0);
        ((LinearLayout) bindings[0]).setTag(null);
        titleView = (TextView) bindings[1];
        titleView.setTag(null);
        subtitleView = (TextView) bindings[2];
        subtitleView.setTag(null);
        setRootTag(root);
        synchronized(this) {
            dirtyFlags = 0x00000004L;
        }
        requestRebind();
    }

    public final void setTitle(String value) {
        title = value;
        synchronized(this) {
            dirtyFlags |= 0x00000001L;
        }
        notifyChange();
        requestRebind();
    }

    public final void setSubtitle(String value) {
        subtitle = value;
        synchronized(this) {
            dirtyFlags |= 0x00000002L;
        }
        notifyChange();
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        String title = this.title;
        String subtitle = this.subtitle;
        // Example: after setSubtitle alone the bits are 0x2, so 0x5 misses and 0x6 hits, and only
        // the subtitle view is set.
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(titleView, title);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(subtitleView, subtitle);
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
