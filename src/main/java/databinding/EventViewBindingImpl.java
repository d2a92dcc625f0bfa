/*
 * Event popup binding: each setter stores its string, sets that string's dirty bit under the
 * object lock and asks for a rebind. executeBindings later takes and clears the bits and copies
 * only the changed strings into their TextViews. The first-pass bit set in the constructor makes
 * the first executeBindings write all three texts.
 */
package databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Dirty bits: 0x1 title, 0x2 desc, 0x4 subtitle, 0x8 first pass.
 */
public class EventViewBindingImpl extends EventViewBinding {
    public long mDirtyFlags = -1L;
    public String mTitle;
    public String mDesc;
    public String mSubtitle;

    public EventViewBindingImpl(View root) {
        // mapBindings gathers seven views, and the private constructor reads them by index: 0 the
        // FrameLayout root, 1 container, 2 image, 3 title, 4 subtitle, 5 description, 6 button.
        this(root, mapBindings(null, root, 7, null, null));
    }

    private EventViewBindingImpl(View root, Object[] bindings) {
        super(root, (LinearLayout) bindings[1], (ImageView) bindings[2], (TextView) bindings[3], (TextView) bindings[4], (TextView) bindings[5], (ImageView) bindings[6]);
        ((FrameLayout) bindings[0]).setTag(null);
        container.setTag(null);
        image.setTag(null);
        titleText.setTag(null);
        subtitleText.setTag(null);
        descText.setTag(null);
        button.setTag(null);
        setRootTag(root);
        synchronized(this) {
            // This replaces the initial -1 with only the first-pass bit, so the first rebind
            // writes each text once.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    public final void setTitle(String value) {
        mTitle = value;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyChange();
        requestRebind();
    }

    @Override
    public final void setDesc(String value) {
        mDesc = value;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyChange();
        requestRebind();
    }

    @Override
    public final void setSubtitle(String value) {
        mSubtitle = value;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyChange();
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Reading and clearing the flags under the lock the setters use means a setter that
            // runs during a pass sets a fresh bit, and the next pass picks it up instead of losing
            // it.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // A text is written when its own bit or the first-pass bit 0x8 is set. For example, after
        // only setDesc the flags are 0x2, which matches 0xa but not 0x9 or 0xc, so only the
        // description is rewritten.
        if ((dirtyFlags & 0x9L) != 0) {
            TextViewBindingAdapter.setText(titleText, mTitle);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            TextViewBindingAdapter.setText(descText, mDesc);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            TextViewBindingAdapter.setText(subtitleText, mSubtitle);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }
}
