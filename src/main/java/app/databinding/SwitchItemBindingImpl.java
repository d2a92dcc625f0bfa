/*
 * Writes the row's title, subtitle and icon into its views. Each setter stores its value, sets its
 * dirty bit and requests a rebind. executeBindings takes and clears the bits under the lock, then
 * updates only the views whose bits are set, or all three on the first pass.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Dirty bits: 0x1 title, 0x2 subtitle, 0x4 icon, 0x8 first pass.
 */
public class SwitchItemBindingImpl extends SwitchItemBinding {
    public long dirtyFlags = -1L;
    public String title;
    public String subtitle;
    public Drawable icon;

    public SwitchItemBindingImpl(View root) {
        // Five slots: 0 is the root layout, then the icon, title, subtitle and switch in the base
        // constructor's order; no variable drives the switch.
        this(root, mapBindings(null, root, 5, null, null));
    }

    private SwitchItemBindingImpl(View root, Object[] bindings) {
        super(root, (ImageView) bindings[1], (TextView) bindings[2], (TextView) bindings[3], (Switch) bindings[4]);
        ((LinearLayout) bindings[0]).setTag(null);
        iconView.setTag(null);
        titleText.setTag(null);
        subtitleText.setTag(null);
        switchView.setTag(null);
        setRootTag(root);
        synchronized(this) {
            // Overwrites the -1 field initializer, so hasPendingBindings answers true until the
            // first pass runs.
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    public final void setTitle(String value) {
        title = value;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyChange();
        requestRebind();
    }

    @Override
    public final void setSubtitle(String value) {
        subtitle = value;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyChange();
        requestRebind();
    }

    @Override
    public final void setIcon(Drawable value) {
        icon = value;
        synchronized(this) {
            dirtyFlags |= 0x4L;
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
        if ((dirtyFlags & 0x9L) != 0) {
            TextViewBindingAdapter.setText(titleText, title);
        }
        // Mask 0xa is subtitle 0x2 plus first pass 0x8. After setTitle and setIcon the bits are
        // 0x5, and 0x5 & 0xa is 0, so the subtitle view is left untouched.
        if ((dirtyFlags & 0xaL) != 0) {
            TextViewBindingAdapter.setText(subtitleText, subtitle);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            iconView.setImageDrawable(icon);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }
}
