/*
 * Binds a title TextView and a subtitle TextView, each with its own text and max width, inside a
 * LinearLayout root. Each of the four setters sets one dirty bit and requests a rebind.
 * executeBindings takes the bits and clears them under the lock, unboxes only the widths whose
 * bits are set, then applies width and text to each view. The constructor's bit 0x10 is part of
 * every mask, so the first pass writes all four values.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.adapters.TextViewBindingAdapter;

public final class PairTextBinding extends PairTextBaseBinding {
    
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Maps a view id to slot 3, the trailing LinearLayout, which becomes pairLayout.
        sViewsWithIds.put(2131296656, 3);
    }
    /**
     * Bits are 0x1 titleMaxWidth, 0x2 title, 0x4 subtitle, 0x8 subtitleMaxWidth and 0x10 full
     * pass.
     */
    public long dirtyFlags = -1L;
    
    public PairTextBinding(View root) {
        this(root, mapBindings(null, root, 4, null, sViewsWithIds));
    }

    // Views are mapped before the superclass is initialised.
    private PairTextBinding(View root, Object[] bindings) {
        // Slots 1 and 2 become titleView and subtitleView, and slot 0 is the root.
        super(root, (TextView) bindings[1], (TextView) bindings[2]);
        final LinearLayout layout = (LinearLayout) bindings[3];
        pairLayout = layout;
        ((LinearLayout) bindings[0]).setTag(null);
        titleView.setTag(null);
        subtitleView.setTag(null);
        setRootTag(root);
        synchronized(this) {
            dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    public final void setTitle(String value) {
        title = value;
        synchronized(this) {
            dirtyFlags |= 0x00000002L;
        }
        notifyChange();
        requestRebind();
    }

    @Override
    public final void setTitleMaxWidth(Integer value) {
        titleMaxWidth = value;
        synchronized(this) {
            dirtyFlags |= 0x00000001L;
        }
        notifyChange();
        requestRebind();
    }

    @Override
    public final void setSubtitle(String value) {
        subtitle = value;
        synchronized(this) {
            dirtyFlags |= 0x00000004L;
        }
        notifyChange();
        requestRebind();
    }

    @Override
    public final void setSubtitleMaxWidth(Integer value) {
        subtitleMaxWidth = value;
        synchronized(this) {
            dirtyFlags |= 0x00000008L;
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
        Integer titleMaxWidth = this.titleMaxWidth;
        String title = this.title;
        String subtitle = this.subtitle;
        Integer subtitleMaxWidth = this.subtitleMaxWidth;
        int subtitleWidth = 0;
        // Widths are unboxed only when they are used. With dirtyFlags 0x8, titleWidth stays 0 and
        // is never applied because 0x11 does not match, while subtitleWidth is read from
        // subtitleMaxWidth.
        int titleWidth = (dirtyFlags & 0x11L) != 0 ? safeUnbox(titleMaxWidth) : 0;
        if ((dirtyFlags & 0x18L) != 0) {
            subtitleWidth = safeUnbox(subtitleMaxWidth);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            titleView.setMaxWidth(titleWidth);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            // The raw string is handed to TextViewBindingAdapter.setText, so a null title reaches
            // the adapter unchanged.
            TextViewBindingAdapter.setText(titleView, title);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            subtitleView.setMaxWidth(subtitleWidth);
        }
        if ((dirtyFlags & 0x14L) != 0) {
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
