/*
 * Shows a promotion badge as colored text, putting the text, text color and background color into
 * a data binding. Each bind starts with the view hidden and shows it only when the badge has
 * localized text.
 */
package kr.co.tordedor.httpsguard.promotion;

import app.databinding.CardTextBinding;

import app.promotion.BadgeStyle;
import app.promotion.Badge;

import app.ui2.BindingLinearLayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import kr.co.tordedor.httpsguard.R;

public final class PromotionBadgeView extends BindingLinearLayout {
    public final CardTextBinding binding;

    public PromotionBadgeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        CardTextBinding inflatedBinding = (CardTextBinding) inflateChild(R.layout.card_text);

        this.binding = inflatedBinding;
    }

    public static final void bindPromotion(PromotionBadgeView badgeView, Badge badge) {
        // Hiding first means a null badge, or one without text, leaves nothing from an earlier
        // bind on screen.
        badgeView.setVisibility(View.GONE);
        if (badge != null) {
            CardTextBinding binding = badgeView.binding;
            binding.setText(badge.localizedText());

            CardTextBinding binding2 = badgeView.binding;
            BadgeStyle style = badge.style;
            // A missing style falls back to BadgeStyle.DEFAULT, and a missing color in that style
            // falls back to the fixed hex string, so the color setters never receive null.
            if (style == null) {
                style = BadgeStyle.DEFAULT;
            }
            String textColor = style.textColor;
            if (textColor == null) {
                textColor = "#FFFFFF";
            }
            binding2.setTextColor(textColor);

            CardTextBinding binding3 = badgeView.binding;
            BadgeStyle style2 = badge.style;
            if (style2 == null) {
                style2 = BadgeStyle.DEFAULT;
            }
            String backgroundColor = style2.backgroundColor;
            if (backgroundColor == null) {
                backgroundColor = "#444CE7";
            }
            binding3.setBackgroundColor(backgroundColor);

            if (badge.localizedText() != null) {
                badgeView.setVisibility(View.VISIBLE);
            }
            // Applies the bound values now instead of on the next frame.
            badgeView.binding.executePendingBindings();
        }
    }
}
