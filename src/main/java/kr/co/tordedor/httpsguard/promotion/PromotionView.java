/*
 * Displays a promotion banner whose width is fitted to its text. applyPromotion fills the binding
 * with the localized title and subtitle, image, colors and gradient, hides the view and resets its
 * width to match parent. It then registers a global layout listener that wraps a
 * PromotionViewAction. fitToContent measures the title, subtitle and badge, adds fixed paddings
 * and an optional image, clamps the total and sets it as the layout width. The view stays
 * invisible until a pass finds the computed width already equal to the current width.
 * onSizeChanged repeats the width reset and registers another listener.
 */
package kr.co.tordedor.httpsguard.promotion;

import dimens.DimensUtils;
import androidx.core.content.ContextCompat;

import app.databinding.PromotionBaseBinding;
import app.databinding.PromotionItemBinding;

import app.promotion.Promotion;
import app.promotion.PromotionViewAction;
import app.promotion.Banner;

import app.ui2.BindingLinearLayout;
import app.ui2.LayoutListener;

import android.content.Context;
import android.content.res.Resources;
import android.text.Layout;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import java.util.HashMap;
import java.util.Locale;

import kr.co.tordedor.httpsguard.R;

public final class PromotionView extends BindingLinearLayout {
    /** Read by PromotionViewAction as a plain static; it carries no meaning. */
    public static int defaultFlag;
    public final PromotionBaseBinding binding;

    public PromotionView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater inflater = getInflater();
        ViewGroup root = getRoot();
        PromotionBaseBinding promotionBaseBinding = DataBindingUtil.inflate(inflater, R.layout.promotion_item, root, true);

        this.binding = promotionBaseBinding;
        // Starts hidden until fitToContent finds a settled width.
        setVisibility(View.INVISIBLE);
    }

    public final void fitToContent() {
        setVisibility(View.INVISIBLE);
        int viewWidth = getWidth();

        TextView titleView = this.binding.titleView;
        Layout titleLayout = titleView.getLayout();
        // getLayout is null until the TextView has been laid out, so unmeasured text counts as 0;
        // only the width of the first line is used.
        int titleWidth = titleLayout != null ? (int) titleLayout.getLineWidth(0) : 0;

        TextView descriptionView = this.binding.subtitleView;
        Layout descriptionLayout = descriptionView.getLayout();
        int descriptionWidth = descriptionLayout != null ? (int) descriptionLayout.getLineWidth(0) : 0;

        int badgeWidth = this.binding.badge.getWidth();

        int maxWidth = Math.max(titleWidth, Math.max(descriptionWidth, badgeWidth));
        if (maxWidth == 0) {
            // When nothing has a width yet, the method returns early, leaving the view invisible
            // and the layout params unchanged.
            return;
        }

        // Widths here are in pixels from dpToPx. In dp terms, a 200 title with a visible image
        // gives 200 + 32 + 2 + 54 + 14 = 302, which is below 320, so the width becomes 320 on a
        // wide screen.
        float contentWidth = DimensUtils.dpToPx(32) + maxWidth;
        float totalWidth = DimensUtils.dpToPx(2) + contentWidth;

        // 8 is View.GONE, so an image that is only invisible still adds its 54dp plus the 14dp
        // gap.
        if (this.binding.image.getVisibility() != 8) {
            float imageWidth = DimensUtils.dpToPx(54);
            totalWidth += imageWidth + DimensUtils.dpToPx(14);
        }

        // Clamp the width between 320dp (or the screen width minus margins) and 560dp
        if (totalWidth > DimensUtils.dpToPx(560)) {
            getLayoutParams().width = (int) DimensUtils.dpToPx(560);
        } else if (Resources.getSystem().getDisplayMetrics().widthPixels - DimensUtils.dpToPx(48) < DimensUtils.dpToPx(320)) {
            // This branch comes before the 320dp floor: on a screen narrower than 368dp, the width
            // is the screen minus 48dp even for small content. Content over 560dp still gets
            // 560dp, because that branch is checked first.
            getLayoutParams().width = Resources.getSystem().getDisplayMetrics().widthPixels - ((int) DimensUtils.dpToPx(48));
        } else if (totalWidth < DimensUtils.dpToPx(320)) {
            getLayoutParams().width = (int) DimensUtils.dpToPx(320);
        } else if (((int) totalWidth) < totalWidth) {
            // A fractional width is rounded up, e.g. 330.4 becomes 331, so truncation never makes
            // the view narrower than the computed total.
            getLayoutParams().width = ((int) totalWidth) + 1;
        } else {
            getLayoutParams().width = (int) totalWidth;
        }

        // The 90dp minimum height is set on the inner layout from the binding, while getHeight
        // reads this view's own current height.
        if (getHeight() < DimensUtils.dpToPx(90)) {
             ((PromotionItemBinding) this.binding).layout.getLayoutParams().height = (int) DimensUtils.dpToPx(90);
        }

        // The view becomes visible only when the new width matches the width read on entry,
        // meaning an earlier pass already applied it. Otherwise it stays hidden and requestLayout
        // starts another layout pass.
        if (getLayoutParams().width == viewWidth) {
            setVisibility(View.VISIBLE);
        }
        requestLayout();
    }

    @Override // android.view.View
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // -1 is MATCH_PARENT, the same reset applyPromotion does before binding.
        getLayoutParams().width = -1;
        requestLayout();

        PromotionViewAction action = new PromotionViewAction(this, 0);
        // Every size change registers another global layout listener, this one wrapping a
        // PromotionViewAction with argument 0.
        getViewTreeObserver().addOnGlobalLayoutListener(new LayoutListener(action, 0, this));
    }

    public static final void applyPromotion(PromotionView promotionView, Promotion promotion) {
        // A null promotion leaves the view and its binding as they were.
        if (promotion != null) {
            promotionView.setVisibility(View.INVISIBLE);
            promotionView.getLayoutParams().width = -1;

            PromotionBaseBinding binding = promotionView.binding;
            Banner bannerContent = promotion.content.banner;

            Locale locale = Locale.getDefault();
            // The key is the two-letter language code, e.g. "ko". Text maps are looked up by this
            // key first, then by "default".
            String langKey = locale.getLanguage();
            // An empty language code becomes the lookup key "NONE". The title then falls back to
            // "default" and finally to an empty string, so setTitle never receives null.
            if (langKey.length() == 0) {
                langKey = "NONE";
            }

            HashMap text = bannerContent.title;
            String textVal = (String) text.get(langKey);
            if (textVal == null) {
                textVal = (String) text.get("default");
                if (textVal == null) {
                    textVal = "";
                }
            }

            // Assumes the base binding is a PromotionItemBinding.
            PromotionItemBinding b2 = (PromotionItemBinding) binding;
            b2.setTitle(textVal);


            PromotionBaseBinding binding2 = promotionView.binding;
            HashMap subtitle = promotion.content.banner.subtitle;
            String subtitleVal = null;
            // Unlike the title, a missing subtitle map or key passes null to setSubtitle instead
            // of an empty string.
            if (subtitle != null) {
                Locale locale2 = Locale.getDefault();
                String langKey2 = locale2.getLanguage();
                if (langKey2.length() == 0) {
                    langKey2 = "NONE";
                }

                subtitleVal = (String) subtitle.get(langKey2);
                if (subtitleVal == null) {
                    subtitleVal = (String) subtitle.get("default");
                }
            }
            binding2.setSubtitle(subtitleVal);


            PromotionBaseBinding binding3 = promotionView.binding;
            binding3.setImageInfo(promotion.content.banner.image);


            PromotionBaseBinding binding4 = promotionView.binding;
            // Each style color falls back to a fixed hex string when the style leaves it null, and
            // style() is called again for every color.
            String background = promotion.content.banner.style().backgroundColor;
            if (background == null) {
                background = "#2D31A6";
            }
            binding4.setBackgroundColor(background);

            PromotionBaseBinding binding5 = promotionView.binding;
            String stroke = promotion.content.banner.style().borderColor;
            if (stroke == null) {
                stroke = "#5D50D3";
            }
            binding5.setStrokeColor(stroke);

            PromotionBaseBinding binding6 = promotionView.binding;
            String titleColor = promotion.content.banner.style().titleColor;
            if (titleColor == null) {
                titleColor = "#FFFFFF";
            }
            binding6.setTitleColor(titleColor);

            PromotionBaseBinding binding7 = promotionView.binding;
            String subtitleColor = promotion.content.banner.style().descriptionColor;
            if (subtitleColor == null) {
                subtitleColor = "#A4BCFD";
            }
            binding7.setSubtitleColor(subtitleColor);

            PromotionBaseBinding binding8 = promotionView.binding;
            binding8.setPromotion(promotion.content.banner.promotion);
            promotionView.binding.setBackgroundGradient(promotion.content.banner.style().backgroundGradient);


            // Show a click ripple only when the promotion has a link
            if (promotion.content.banner.urls != null) {
                View promotionLayout = ((PromotionItemBinding) promotionView.binding).layout;
                TypedValue outValue = new TypedValue();
                // selectableItemBackground is resolved from the layout's theme into a resource id,
                // and that drawable becomes the layout background; without urls the background is
                // cleared.
                promotionLayout.getContext().getTheme().resolveAttribute(android.R.attr.selectableItemBackground, outValue, true);
                promotionLayout.setBackground(ContextCompat.getDrawable(promotionLayout.getContext(), outValue.resourceId));
            } else {
                View promotionLayout2 = ((PromotionItemBinding) promotionView.binding).layout;
                promotionLayout2.setBackground(null);
            }

             // Bound values are applied now, so the TextViews hold the new text before the layout
             // pass that measures them.
             promotionView.binding.executePendingBindings();

            PromotionViewAction action = new PromotionViewAction(promotionView, 1);
            // The action, with argument 1, is handed to a LayoutListener registered on the view
            // tree observer, so it is tied to a later global layout rather than run here.
            promotionView.getViewTreeObserver().addOnGlobalLayoutListener(new LayoutListener(action, 0, promotionView));
        }
    }
}
