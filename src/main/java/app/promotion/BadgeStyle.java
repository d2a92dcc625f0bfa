/*
 * Holds a badge's background and text color strings, either of which may be absent after decoding.
 * The no-argument constructor supplies fixed hex defaults and backs DEFAULT. The mask constructor,
 * used by the serializer, leaves any unseen field null instead of applying a default.
 */
package app.promotion;

import runtime.KotlinIntrinsics;

public final class BadgeStyle {
    public static final BadgeStyleCompanion Companion = new BadgeStyleCompanion();
    public static final BadgeStyle DEFAULT = new BadgeStyle();
    public final String backgroundColor;
    public final String textColor;

    /**
     * Bit 1 admits backgroundColor and bit 2 admits textColor. For example, seenFields 1 gives a
     * null textColor, not the value the no-argument constructor would set.
     */
    public BadgeStyle(int seenFields, String backgroundColor, String textColor) {
        if ((seenFields & 1) == 0) {
            this.backgroundColor = null;
        } else {
            this.backgroundColor = backgroundColor;
        }

        if ((seenFields & 2) == 0) {
            this.textColor = null;
        } else {
            this.textColor = textColor;
        }
    }

    public BadgeStyle() {
        this.backgroundColor = "#444CE7";
        this.textColor = "#FFFFFF";
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BadgeStyle)) {
            return false;
        }
        BadgeStyle badgeStyle = (BadgeStyle) other;
        return KotlinIntrinsics.areEqual(this.backgroundColor, badgeStyle.backgroundColor) && KotlinIntrinsics.areEqual(this.textColor, badgeStyle.textColor);
    }

    /**
     * Computes 31 * h(backgroundColor) + h(textColor), counting null as 0, so it agrees with
     * equals.
     */
    public final int hashCode() {
        String backgroundColor = this.backgroundColor;
        int hash = (backgroundColor == null ? 0 : backgroundColor.hashCode()) * 31;
        String textColor = this.textColor;
        return hash + (textColor != null ? textColor.hashCode() : 0);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("Style(backgroundColorImpl=");
        sb.append(this.backgroundColor);
        sb.append(", textColorImpl=");
        sb.append(this.textColor);
        sb.append(")");
        return sb.toString();
    }
}
