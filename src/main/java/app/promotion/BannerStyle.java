/*
 * Holds a banner's color scheme: an optional background gradient plus background, border, title
 * and description color strings. The no-argument constructor sets fixed hex colors with no
 * gradient and backs DEFAULT. The mask constructor, used by BannerStyleSerializer, keeps only the
 * fields whose bit is set and nulls the rest. equals, hashCode and toString cover all five fields.
 */
package app.promotion;

import runtime.KotlinIntrinsics;
import util.StringBuilders;

public final class BannerStyle {
    public static final BannerStyleCompanion Companion = new BannerStyleCompanion();
    public static final BannerStyle DEFAULT = new BannerStyle();
    /**
     * This field is null in DEFAULT, so only a style built by the mask constructor can carry a
     * gradient.
     */
    public final BackgroundGradient backgroundGradient;
    public final String backgroundColor;
    public final String borderColor;
    public final String titleColor;
    public final String descriptionColor;

    /**
     * The bits follow element order: 1 gradient, 2 backgroundColor, 4 borderColor, 8 titleColor,
     * 16 descriptionColor. For example, seenFields 10 (2 + 8) keeps only backgroundColor and
     * titleColor, and the other three end up null rather than at the defaults.
     */
    public BannerStyle(int seenFields, BackgroundGradient backgroundGradient, String backgroundColor, String borderColor, String titleColor, String descriptionColor) {
        if ((seenFields & 1) == 0) {
            this.backgroundGradient = null;
        } else {
            this.backgroundGradient = backgroundGradient;
        }

        if ((seenFields & 2) == 0) {
            this.backgroundColor = null;
        } else {
            this.backgroundColor = backgroundColor;
        }

        if ((seenFields & 4) == 0) {
            this.borderColor = null;
        } else {
            this.borderColor = borderColor;
        }

        if ((seenFields & 8) == 0) {
            this.titleColor = null;
        } else {
            this.titleColor = titleColor;
        }

        if ((seenFields & 16) == 0) {
            this.descriptionColor = null;
        } else {
            this.descriptionColor = descriptionColor;
        }
    }

    /**
     * These defaults apply only when this constructor is called. A style built by the mask
     * constructor never falls back to them.
     */
    public BannerStyle() {
        this.backgroundGradient = null;
        this.backgroundColor = "#2D31A6";
        this.borderColor = "#5D50D3";
        this.titleColor = "#FFFFFF";
        this.descriptionColor = "#A4BCFD";
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BannerStyle)) {
            return false;
        }
        BannerStyle bannerStyle = (BannerStyle) other;
        return KotlinIntrinsics.areEqual(this.backgroundGradient, bannerStyle.backgroundGradient) && KotlinIntrinsics.areEqual(this.backgroundColor, bannerStyle.backgroundColor) && KotlinIntrinsics.areEqual(this.borderColor, bannerStyle.borderColor) && KotlinIntrinsics.areEqual(this.titleColor, bannerStyle.titleColor) && KotlinIntrinsics.areEqual(this.descriptionColor, bannerStyle.descriptionColor);
    }

    /**
     * Folds the five fields left to right. The running value is multiplied by 31 before the next
     * hash is added, with null counted as 0. It hashes the same fields that equals compares.
     */
    public final int hashCode() {
        BackgroundGradient backgroundGradient = this.backgroundGradient;
        int hash = (backgroundGradient == null ? 0 : backgroundGradient.hashCode()) * 31;
        String backgroundColor = this.backgroundColor;
        int withBackgroundColor = (hash + (backgroundColor == null ? 0 : backgroundColor.hashCode())) * 31;
        String borderColor = this.borderColor;
        int withBorderColor = (withBackgroundColor + (borderColor == null ? 0 : borderColor.hashCode())) * 31;
        String titleColor = this.titleColor;
        int withTitleColor = (withBorderColor + (titleColor == null ? 0 : titleColor.hashCode())) * 31;
        String descriptionColor = this.descriptionColor;
        return withTitleColor + (descriptionColor != null ? descriptionColor.hashCode() : 0);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("Style(backgroundGradient=");
        sb.append(this.backgroundGradient);
        sb.append(", backgroundColorImpl=");
        sb.append(this.backgroundColor);
        sb.append(", borderColorImpl=");
        sb.append(this.borderColor);
        sb.append(", titleColorImpl=");
        sb.append(this.titleColor);
        sb.append(", descriptionColorImpl=");
        // The last field and the closing parenthesis are handed to
        // StringBuilders.appendAndToString, and its result is returned.
        return StringBuilders.appendAndToString(sb, this.descriptionColor, ")");
    }
}
