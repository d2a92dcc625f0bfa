/*
 * Holds a promotion badge's per-language text map and optional style, each kept only if a decoder
 * saw it, as recorded in a bitmask. BadgeSerializer builds instances through the mask constructor.
 * getStyleImpl chooses one map entry by the default locale's language, and localizedText returns
 * the same lookup.
 */
package app.promotion;

import java.util.HashMap;
import java.util.Locale;

import generated.ContainerSerializer;
import generated.StringValueSerializer;
import runtime.KotlinIntrinsics;
import serializers.TypeSerializer;

public final class Badge {
    public static final BadgeCompanion Companion = new BadgeCompanion();
    /**
     * Child serializers by element index. Index 0 serves the text map. Index 1 is null because
     * BadgeSerializer encodes style with BadgeStyleSerializer directly.
     */
    public static final TypeSerializer[] childSerializers = {new ContainerSerializer(StringValueSerializer.instance, 0), null};
    public final HashMap text;
    public final BadgeStyle style;

    /**
     * Bit 1 of seenFields admits text and bit 2 admits style. An argument whose bit is clear is
     * replaced by null, so seenFields 2 yields a null text even when a map is passed.
     */
    public Badge(int seenFields, HashMap text, BadgeStyle badgeStyle) {
        if ((seenFields & 1) == 0) {
            this.text = null;
        } else {
            this.text = text;
        }

        if ((seenFields & 2) == 0) {
            this.style = null;
        } else {
            this.style = badgeStyle;
        }
    }

    // Text for the current language, falling back to the "default" entry
    public final String getStyleImpl() {
        if (this.text != null) {
            // The two-letter language code is the key, e.g. "en" or "ja".
            String languageCode = Locale.getDefault().getLanguage();
            KotlinIntrinsics.checkNotNullExpression("getLanguage(...)", languageCode);
            // An empty language code is looked up under the key NONE instead.
            if (languageCode.length() == 0) {
                languageCode = "NONE";
            }
            // Example: with language ko and map {en=New, default=Hi}, the ko lookup misses and the
            // default lookup returns Hi. With no default entry the method falls through and
            // returns null.
            String localized = (String) this.text.get(languageCode);
            if (localized == null) {
                localized = (String) this.text.get("default");
            }
            if (localized != null) {
                return localized;
            }
        }
        return null;
    }

    /** The badge text for the current language (see getStyleImpl), as the badge view reads it. */
    public final String localizedText() {
        return getStyleImpl();
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Badge)) {
            return false;
        }
        Badge badge = (Badge) other;
        return KotlinIntrinsics.areEqual(this.text, badge.text) && KotlinIntrinsics.areEqual(this.style, badge.style);
    }

    public final int hashCode() {
        HashMap text = this.text;
        int hash = (text == null ? 0 : text.hashCode()) * 31;
        BadgeStyle badgeStyle = this.style;
        return hash + (badgeStyle != null ? badgeStyle.hashCode() : 0);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("Badge(textImpl=");
        sb.append(this.text);
        sb.append(", styleImpl=");
        sb.append(this.style);
        sb.append(")");
        return sb.toString();
    }
}
