/*
 * Settings-row binding: each setter stores a string, sets its dirty bit under the lock and
 * requests a rebind. executeBindings takes and clears the bits and writes only the changed
 * TextViews. The switch is mapped but never bound here, so its state is left to the caller.
 */
package databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Dirty bits: 0x1 title, 0x2 subtitle, 0x4 first pass.
 */
public class SwitchRegularBindingImpl extends SwitchRegularBinding {
    public long dirtyFlags = -1L;
    public String title;
    public String subtitle;

    public SwitchRegularBindingImpl(View root) {
        // Four views are mapped: 0 the LinearLayout root, 1 title, 2 description, 3 switch.
        this(root, mapBindings(null, root, 4, null, null));
    }

    private SwitchRegularBindingImpl(View root, Object[] bindings) {
        super(root, (TextView) bindings[1], (TextView) bindings[2], (Switch) bindings[3]);
        ((LinearLayout) bindings[0]).setTag(null);
        titleText.setTag(null);
        subtitleText.setTag(null);
        onOffSwitch.setTag(null);
        setRootTag(root);
        synchronized(this) {
            dirtyFlags = 0x4L;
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
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Bit 0x4 is set once by the constructor and is part of both masks, so the first pass
        // writes both texts. A later setTitle alone gives 0x1, which matches 0x5 but not 0x6.
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(titleText, title);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(subtitleText, subtitle);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }
}
