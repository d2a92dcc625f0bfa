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
        this(root, androidx.databinding.e_2.z(root, 3, null));
    }

    private MenuButtonBindingImpl(View root, Object[] bindings) {
        super(root, (ImageView) bindings[1], (View) bindings[2]);
        ((FrameLayout) bindings[0]).setTag(null);
        icon.setTag(null);
        badge.setTag(null);
        C(root);
        synchronized(this) {
            dirtyFlags = 0x2L;
        }
        A();
    }

    @Override
    public final void v() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        Boolean selected = this.selected;
        if ((dirtyFlags & 0x3L) != 0) {
            badge.setVisibility(selected != null && selected ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public final boolean x() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }
}
