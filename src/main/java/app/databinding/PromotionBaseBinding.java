package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import app.promotion.BackgroundGradient;
import app.promotion.Badge;
import app.promotion.Icon;
import kr.co.tordedor.httpsguard.promotion.PromotionBadgeView;

/**
 * Shared shape for promotion bindings. View references are fixed at construction.
 * PromotionItemBinding implements each setter by storing the value and setting one dirty bit.
 */
public abstract class PromotionBaseBinding extends AppViewDataBinding {
    
    public static final int EMPTY = 0;
    public final PromotionBadgeView badge;
    public Icon imageInfo;
    public String subtitle;
    public String textColor;
    public final ImageView image;
    public String strokeColor;
    public Badge promotion;
    public final LinearLayout container;
    public String backgroundColor;
    public String subtitleColor;
    public String text;
    public BackgroundGradient layoutData;
    public final AppCompatTextView subtitleView;
    public final AppCompatTextView titleView;
    
    /**
     * Views arrive already cast. Only the references are stored here; the subclass clears their
     * tags afterwards.
     */
    public PromotionBaseBinding(View root, PromotionBadgeView badge, AppCompatTextView titleView, ImageView image, LinearLayout container, AppCompatTextView subtitleView) {
        super(null, root, 0);
        this.badge = badge;
        this.titleView = titleView;
        this.image = image;
        this.container = container;
        this.subtitleView = subtitleView;
    }

    public abstract void setBackgroundColor(String value);

    public abstract void setPromotion(Badge value);

    public abstract void setStrokeColor(String value);

    public abstract void setText(String value);

    public abstract void setTextColor(String value);

    public abstract void setLayoutData(BackgroundGradient value);

    public abstract void setImageInfo(Icon value);

    public abstract void setSubtitleColor(String value);
}
