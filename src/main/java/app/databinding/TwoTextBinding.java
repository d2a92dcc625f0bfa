package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Bits are 0x1 title, 0x2 subtitle and 0x4 full pass. Only subtitle has a setter, so title is
 * assigned directly.
 */
public final class TwoTextBinding extends androidx.databinding.e_2 {
    
    public long dirtyFlags = -1L;
    public String title;
    public String subtitle;
    
    public final TextView subtitleView;
    public final TextView titleView;
    
    public TwoTextBinding(View root) {
        this(root, androidx.databinding.e_2.z(root, 3, null));
    }

    // Views are mapped before the superclass is initialised.
    private TwoTextBinding(View root, Object[] bindings) {
        super(null, root, 0);
        ((LinearLayout) bindings[0]).setTag(null);
        titleView = (TextView) bindings[1];
        titleView.setTag(null);
        subtitleView = (TextView) bindings[2];
        subtitleView.setTag(null);
        C(root);
        synchronized(this) {
            dirtyFlags = 0x00000004L;
        }
        A();
    }

    public final void setSubtitle(String value) {
        subtitle = value;
        synchronized(this) {
            dirtyFlags |= 0x00000002L;
        }
        p();
        A();
    }

    @Override
    public final void v() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        String title = this.title;
        String subtitle = this.subtitle;
        // Masks 0x5 and 0x6 each pair one field with the full pass. Calling setSubtitle rebinds
        // only subtitleView.
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(titleView, title);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(subtitleView, subtitle);
        }
    }

    @Override
    public final boolean x() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
