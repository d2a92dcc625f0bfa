/*
 * Binds a list row with title and subtitle texts and a badge whose visibility follows highlighted.
 * Each setter stores its value in the base field, raises its own dirty bit, notifies and asks for
 * a rebind. executeBindings then copies and clears the bits under the lock and touches only the
 * views whose mask is hit. The bits are 0x1 title, 0x2 highlighted, 0x4 subtitle and 0x8 first
 * pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import kr.co.tordedor.httpsguard.R;

public final class ItemTextBinding extends ItemTextBindingBase {
    public static final SparseIntArray sViewsWithIds;
    public final TextView subtitleText;
    public final TextView titleText;
    public long mDirtyFlags;

    static {
        (sViewsWithIds = new SparseIntArray()).put(R.id.iconView, 4);
    }

    public ItemTextBinding(final View view) {
        this(view, mapBindings(null, view, 5, null, ItemTextBinding.sViewsWithIds));
    }

    // Takes the views mapped once from the layout
    private ItemTextBinding(final View view, final Object[] bindings) {
        super(view, (ImageView) bindings[4], (TextView) bindings[3]);
        this.mDirtyFlags = -1L;
        ((LinearLayout) bindings[0]).setTag((Object) null);
        final TextView titleText = (TextView) bindings[1];
        (this.titleText = titleText).setTag((Object) null);
        final TextView subtitleText = (TextView) bindings[2];
        (this.subtitleText = subtitleText).setTag((Object) null);
        this.badgeText.setTag((Object) null);
        this.setRootTag(view);
        synchronized (this) {
            // The flags start with just the first-pass bit 0x8, which every mask in
            // executeBindings includes, so the first pass sets all three views.
            this.mDirtyFlags = 8L;
        }
        this.requestRebind();
    }

    public final void setTitle(final String title) {
        this.title = title;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        this.notifyChange();
        this.requestRebind();
    }

    @Override
    public final void setSubtitle(final String subtitle) {
        this.subtitle = subtitle;
        synchronized (this) {
            this.mDirtyFlags |= 0x4L;
        }
        this.notifyChange();
        this.requestRebind();
    }

    @Override
    public final void setHighlighted(final Boolean highlighted) {
        this.highlighted = highlighted;
        synchronized (this) {
            this.mDirtyFlags |= 0x2L;
        }
        this.notifyChange();
        this.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long mDirtyFlags;
        boolean isHighlighted;
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            // Clearing the bits before reading the fields means a setter that runs mid-pass raises
            // its bit again and gets another pass.
            this.mDirtyFlags = 0L;
        }
        final String title = this.title;
        final Boolean highlighted = this.highlighted;
        final String subtitle = this.subtitle;
        int badgeVisibility = 0;
        // 0xA is highlighted or first pass. A null highlighted counts as false, so the badge is
        // GONE (8), and otherwise it is VISIBLE (0). For example, setHighlighted(null) raises 0x2,
        // which hits 0xA but neither 0x9 nor 0xC, so only the badge changes.
        if ((mDirtyFlags & 0xAL) != 0x0L) {
            if (highlighted == null) {
                isHighlighted = false;
            } else {
                isHighlighted = highlighted;
            }
            if ((mDirtyFlags & 0xAL) != 0x0L) {
                if (isHighlighted) {
                    mDirtyFlags |= 0x20L;
                } else {
                    mDirtyFlags |= 0x10L;
                }
            }
            if (!isHighlighted) {
                badgeVisibility = 8;
            }
        }
        if ((mDirtyFlags & 0x9L) != 0x0L) {
            // 0x9 is title or first pass; the stored title, null included, goes straight to
            // TextViewBindingAdapter.setText.
            TextViewBindingAdapter.setText(this.titleText, title);
        }
        if ((mDirtyFlags & 0xCL) != 0x0L) {
            TextViewBindingAdapter.setText(this.subtitleText, subtitle);
        }
        if ((mDirtyFlags & 0xAL) != 0x0L) {
            this.badgeText.setVisibility(badgeVisibility);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }
}
