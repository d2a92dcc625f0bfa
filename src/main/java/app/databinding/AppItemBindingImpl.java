/*
 * Pushes the row's four variables into its views. Each setter stores a value, sets its dirty bit
 * and requests a rebind. executeBindings then takes and clears the bits under the lock and updates
 * only the views whose bits are set. The first-pass bit 0x10 is in every mask, so the first pass
 * writes all views.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Dirty bits: 0x1 icon, 0x2 paddingStart, 0x4 paddingEnd, 0x8 label, 0x10 first pass.
 */
public class AppItemBindingImpl extends AppItemBinding {
    public long dirtyFlags = -1L;
    public Drawable icon;
    public String label;
    public int paddingStart;
    public int paddingEnd;
    public final LinearLayout rootLayout;

    public AppItemBindingImpl(View root) {
        // Six slots: 0 is the root layout, and 1 to 5 are the icon, label, bypass, Wi-Fi and
        // mobile-data views, in the order the base constructor takes them.
        this(root, mapBindings(null, root, 6, null, null));
    }

    private AppItemBindingImpl(View root, Object[] bindings) {
        super(root, (ImageView) bindings[1], (TextView) bindings[2], (ImageView) bindings[3], (ImageView) bindings[4], (ImageView) bindings[5]);
        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        iconView.setTag(null);
        labelText.setTag(null);
        bypassButton.setTag(null);
        wifiButton.setTag(null);
        cellButton.setTag(null);
        setRootTag(root);
        synchronized(this) {
            // Replaces the -1 from the field initializer, so only the first-pass bit is pending.
            dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public final void setIcon(Drawable value) {
        icon = value;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyChange();
        requestRebind();
    }

    public final void setPaddingStart(int value) {
        paddingStart = value;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyChange();
        requestRebind();
    }

    @Override
    public final void setPaddingEnd(int value) {
        paddingEnd = value;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyChange();
        requestRebind();
    }

    @Override
    public final void setLabel(String value) {
        label = value;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyChange();
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // A setter that runs during the pass sets its bit again, so its change is applied on
            // the next pass and not lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        if ((dirtyFlags & 0x11L) != 0) {
            iconView.setImageDrawable(icon);
        }
        // For example, setPaddingEnd alone leaves 0x4, and 0x4 & 0x16 is 0x4, so both paddings are
        // written again with top and bottom 0.
        if ((dirtyFlags & 0x16L) != 0) {
            rootLayout.setPaddingRelative(paddingStart, 0, paddingEnd, 0);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            TextViewBindingAdapter.setText(labelText, label);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }
}
