/*
 * Shows or hides the menu button's dot from the selected variable. setSelected sets bit 0x1 and
 * requests a rebind. executeBindings clears the bits and sets the dot's visibility when bit 0x1 or
 * the first-pass bit is set.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

/**
 * Dirty bits: 0x1 selected, 0x2 first pass. The dot is visible only while selected is true.
 */
public class MenuButtonBindingImpl extends MenuButtonBinding {
    public long dirtyFlags = -1L;
    public Boolean selected;

    public MenuButtonBindingImpl(View root) {
        this(root, mapBindings(null, root, 3, null, null));
    }

    private MenuButtonBindingImpl(View root, Object[] bindings) {
        super(root, (ImageView) bindings[1], (View) bindings[2]);
        ((FrameLayout) bindings[0]).setTag(null);
        icon.setTag(null);
        badge.setTag(null);
        setRootTag(root);
        synchronized(this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    public final void setSelected(Boolean value) {
        selected = value;
        synchronized(this) {
            dirtyFlags |= 0x1L;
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
        Boolean selected = this.selected;
        if ((dirtyFlags & 0x3L) != 0) {
            // A null selected counts as false. GONE makes the dot take no space, and on the first
            // pass, before any setSelected, it starts hidden.
            badge.setVisibility(selected != null && selected ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }
}
