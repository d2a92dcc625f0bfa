/*
 * Binds a promotion card: a MaterialCardView with stroke and background colors, a PromotionLayout
 * with a background gradient, a badge, an image loaded from a URL, and title and subtitle text
 * with their colors. Every setter stores its value, sets one dirty bit under the lock, then calls
 * notifyChange and requestRebind. executeBindings takes the bits, clears them and runs only the
 * blocks whose masks match, so one setter call updates just its own view. The image is loaded by a
 * launched coroutine rather than inline.
 */
package app.databinding;

import android.graphics.Color;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.promotion.BackgroundGradient;
import app.promotion.Badge;
import app.promotion.Icon;
import app.ui2.LoadImageCoroutine;

import com.google.android.material.card.MaterialCardView;

import kr.co.tordedor.httpsguard.promotion.PromotionBadgeView;
import kr.co.tordedor.httpsguard.promotion.PromotionLayout;

public final class PromotionItemBinding extends PromotionBaseBinding {
    
    /**
     * Only slot 6 is found through this id table.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(2131296679, 6);
    }
    public long dirtyFlags = -1L;
    public final MaterialCardView card;
    /**
     * executeBindings writes the backgroundGradient field of this PromotionLayout directly, then
     * asks the layout for a new layout pass.
     */
    public final PromotionLayout layout;
    
    public PromotionItemBinding(View root) {
        this(root, mapBindings(null, root, 7, null, sViewsWithIds));
    }

    // Views are mapped before the superclass is initialised.
    private PromotionItemBinding(View root, Object[] bindings) {
        // Slot order is 0 card, 1 layout, 2 image, 3 title, 4 subtitle, 5 badge and 6 container.
        // Only slots 0 to 5 have their tags cleared.
        super(root, (PromotionBadgeView) bindings[5], (AppCompatTextView) bindings[4], (ImageView) bindings[2], (LinearLayout) bindings[6], (AppCompatTextView) bindings[3]);
        badge.setTag(null);
        subtitleView.setTag(null);
        image.setTag(null);
        card = (MaterialCardView) bindings[0];
        card.setTag(null);
        layout = (PromotionLayout) bindings[1];
        layout.setTag(null);
        titleView.setTag(null);
        setRootTag(root);
        synchronized(this) {
            // 0x200 is the full-pass bit, and every mask in executeBindings() includes it.
            dirtyFlags = 0x200L;
        }
        requestRebind();
    }

    /**
     * Every setter follows the same steps. The bit a setter ORs in must match the mask of its
     * block in executeBindings, or the new value is stored but never applied.
     */
    @Override
    public final void setBackgroundColor(String value) {
        backgroundColor = value;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyChange();
        requestRebind();
    }

    @Override
    public final void setPromotion(Badge value) {
        promotion = value;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyChange();
        requestRebind();
    }

    @Override
    public final void setStrokeColor(String value) {
        strokeColor = value;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyChange();
        requestRebind();
    }

    public final void setTitle(String value) {
        title = value;
        synchronized(this) {
            dirtyFlags |= 0x20L;
        }
        notifyChange();
        requestRebind();
    }

    @Override
    public final void setSubtitle(String value) {
        subtitle = value;
        synchronized(this) {
            dirtyFlags |= 0x80L;
        }
        notifyChange();
        requestRebind();
    }

    @Override
    public final void setSubtitleColor(String value) {
        subtitleColor = value;
        synchronized(this) {
            dirtyFlags |= 0x40L;
        }
        notifyChange();
        requestRebind();
    }

    @Override
    public final void setBackgroundGradient(BackgroundGradient value) {
        backgroundGradient = value;
        synchronized(this) {
            dirtyFlags |= 0x10L;
        }
        notifyChange();
        requestRebind();
    }

    @Override
    public final void setImageInfo(Icon value) {
        imageInfo = value;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyChange();
        requestRebind();
    }

    @Override
    public final void setTitleColor(String value) {
        titleColor = value;
        synchronized(this) {
            dirtyFlags |= 0x100L;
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
        Icon imageInfo = this.imageInfo;
        Badge promotion = this.promotion;
        String strokeColor = this.strokeColor;
        String backgroundColor = this.backgroundColor;
        BackgroundGradient backgroundGradient = this.backgroundGradient;
        String title = this.title;
        String subtitleColor = this.subtitleColor;
        String subtitle = this.subtitle;
        String titleColor = this.titleColor;
        // Bits are 0x1 imageInfo, 0x2 promotion, 0x4 strokeColor, 0x8 backgroundColor, 0x10
        // backgroundGradient, 0x20 title, 0x40 subtitleColor, 0x80 subtitle and 0x100 titleColor.
        // Each mask is one of these ORed with 0x200.
        if ((dirtyFlags & 0x202L) != 0) {
            // The badge and promotion are passed to bindPromotion even when promotion is null,
            // unlike the color blocks below, which skip null.
            PromotionBadgeView.bindPromotion(badge, promotion);
        }
        // Example: setSubtitleColor sets 0x40, and 0x40 & 0x240 is nonzero, so this block runs
        // while the 0x280 subtitle text block does not. A null color leaves the current color, and
        // a string Color.parseColor cannot read makes it throw.
        if ((dirtyFlags & 0x240L) != 0) {
            if (subtitleColor != null) {
                subtitleView.setTextColor(Color.parseColor(subtitleColor));
            }
        }
        if ((dirtyFlags & 0x280L) != 0) {
            TextViewBindingAdapter.setText(subtitleView, subtitle);
        }
        if ((dirtyFlags & 0x201L) != 0) {
            // The image starts GONE and becomes INVISIBLE only when a URL exists. INVISIBLE keeps
            // its layout space without drawing it. With no icon, or an icon with neither svg nor
            // url, the image stays GONE.
            image.setVisibility(View.GONE);
            if (imageInfo != null) {
                // The SVG source is preferred; the plain URL is the fallback.
                String imageUrl = imageInfo.svg;
                if (imageUrl == null) {
                    imageUrl = imageInfo.url;
                }
                if (imageUrl != null) {
                    image.setVisibility(View.INVISIBLE);
                    // A new MainScope is created for every launch, with an empty extra context and
                    // the default start. The returned Job is not stored, so this class has no
                    // handle on the load.
                    kotlinx.coroutines.BuildersKt.launch(kotlinx.coroutines.CoroutineScopeKt.MainScope(), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new LoadImageCoroutine(image, imageUrl, null));
                }
            }
        }
        if ((dirtyFlags & 0x204L) != 0) {
            if (strokeColor != null) {
                card.setStrokeColor(Color.parseColor(strokeColor));
            }
        }
        if ((dirtyFlags & 0x208L) != 0) {
            if (backgroundColor != null) {
                card.setCardBackgroundColor(Color.parseColor(backgroundColor));
            }
        }
        if ((dirtyFlags & 0x210L) != 0) {
            // The gradient is assigned even when null. requestLayout then schedules a fresh
            // measure and layout pass after the field changes.
            layout.backgroundGradient = backgroundGradient;
            layout.requestLayout();
        }
        // The title color bit is 0x100, so with the full-pass bit its mask is 0x300.
        if ((dirtyFlags & 0x300L) != 0) {
            if (titleColor != null) {
                titleView.setTextColor(Color.parseColor(titleColor));
            }
        }
        if ((dirtyFlags & 0x220L) != 0) {
            // Title text is set last, and a null title is passed on as is.
            TextViewBindingAdapter.setText(titleView, title);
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
