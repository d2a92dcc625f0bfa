/*
 * Binds a MaterialCardView and its TextView to three strings: the card background color, the label
 * text color and the label text. Each setter stores its value, sets its dirty bit under the
 * object's lock, then calls notifyChange and requestRebind. executeBindings takes the bits and
 * clears them, then updates only the views whose mask overlaps them. Bit 0x8, set by the
 * constructor, is in every mask, so the first pass applies all three values.
 */
package app.databinding;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.card.MaterialCardView;

public final class CardTextBinding extends AppViewDataBinding {
    /**
     * Bits are 0x1 backgroundColor, 0x2 textColor, 0x4 text and 0x8 full pass.
     */
    public long dirtyFlags = -1L;
    
    public final MaterialCardView card;
    public final TextView label;
    public String textColor;
    public String text;
    public String backgroundColor;
    
    public CardTextBinding(View root) {
        this(root, mapBindings(null, root, 2, null, null));
    }

    // Views are mapped before the superclass is initialised.
    private CardTextBinding(View root, Object[] bindings) {
        super(null, root, 0);
        card = (MaterialCardView) bindings[0];
        card.setTag(null);
        label = (TextView) bindings[1];
        label.setTag(null);
        setRootTag(root);
        synchronized(this) {
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    public final void setBackgroundColor(String value) {
        backgroundColor = value;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyChange();
        requestRebind();
    }

    public final void setText(String value) {
        text = value;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyChange();
        requestRebind();
    }

    public final void setTextColor(String value) {
        textColor = value;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyChange();
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        String textColor;
        String text;
        String backgroundColor;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        backgroundColor = this.backgroundColor;
        textColor = this.textColor;
        text = this.text;
        // For example, after setBackgroundColor alone the bits are 0x1, so 0x9 matches here while
        // 0xc and 0xa do not, and only the card changes; a string Color.parseColor cannot read
        // throws IllegalArgumentException.
        if ((dirtyFlags & 0x9L) != 0) {
            if (backgroundColor != null) {
                card.setCardBackgroundColor(Color.parseColor(backgroundColor));
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {
            TextViewBindingAdapter.setText(label, text);
        }
        // A null text color is skipped, but the text itself is passed to the adapter even when
        // null.
        if ((dirtyFlags & 0xaL) != 0) {
            if (textColor != null) {
                label.setTextColor(Color.parseColor(textColor));
            }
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
