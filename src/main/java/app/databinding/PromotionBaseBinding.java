/*
 * Abstract base for a promotion card binding. It holds the badge, image, title and subtitle views
 * and the container as final fields, plus the values they show: texts, colors, a badge, an icon
 * and a background gradient. A subclass supplies the views through the constructor and implements
 * the setters that write these public fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import app.promotion.BackgroundGradient;
import app.promotion.Badge;
import app.promotion.Icon;
import kr.co.tordedor.httpsguard.promotion.PromotionBadgeView;

public abstract class PromotionBaseBinding extends AppViewDataBinding {
    
    public static final int EMPTY = 0;
    public final PromotionBadgeView badge;
    public Icon imageInfo;
    public String title;
    public String subtitleColor;
    public final ImageView image;
    public String strokeColor;
    public Badge promotion;
    public final LinearLayout container;
    public String backgroundColor;
    public String titleColor;
    public String subtitle;
    public BackgroundGradient backgroundGradient;
    public final AppCompatTextView titleView;
    public final AppCompatTextView subtitleView;
    
    /**
     * The parameter order differs from the field order: badge, subtitle, image, container, then
     * title. Subclasses must pass the views in exactly this order.
     */
    public PromotionBaseBinding(View root, PromotionBadgeView badge, AppCompatTextView subtitleView, ImageView image, LinearLayout container, AppCompatTextView titleView) {
        super(null, root, 0);
        this.badge = badge;
        this.subtitleView = subtitleView;
        this.image = image;
        this.container = container;
        this.titleView = titleView;
    }

    public abstract void setBackgroundColor(String value);

    public abstract void setPromotion(Badge value);

    public abstract void setStrokeColor(String value);

    public abstract void setSubtitle(String value);

    public abstract void setSubtitleColor(String value);

    public abstract void setBackgroundGradient(BackgroundGradient value);

    public abstract void setImageInfo(Icon value);

    public abstract void setTitleColor(String value);
}
