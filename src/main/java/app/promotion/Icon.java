/*
 * Holds an icon's two optional strings, url and svg, each kept only if the decoder saw it. Nothing
 * here requires exactly one of them, so both may be null or both may be set.
 */
package app.promotion;

import runtime.KotlinIntrinsics;

public final class Icon {
    public static final IconCompanion Companion = new IconCompanion();
    public final String url;
    public final String svg;

    /**
     * Bit 1 keeps url and bit 2 keeps svg, so seenFields 0 gives an Icon with both fields null.
     */
    public Icon(int seenFields, String url, String svg) {
        if ((seenFields & 1) == 0) {
            this.url = null;
        } else {
            this.url = url;
        }

        if ((seenFields & 2) == 0) {
            this.svg = null;
        } else {
            this.svg = svg;
        }
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Icon)) {
            return false;
        }
        Icon icon = (Icon) other;
        return KotlinIntrinsics.areEqual(this.url, icon.url) && KotlinIntrinsics.areEqual(this.svg, icon.svg);
    }

    /**
     * The hash is 31 * h(url) + h(svg), with null counted as 0.
     */
    public final int hashCode() {
        String url = this.url;
        int hash = (url == null ? 0 : url.hashCode()) * 31;
        String svg = this.svg;
        return hash + (svg != null ? svg.hashCode() : 0);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("Icon(url=");
        sb.append(this.url);
        sb.append(", svg=");
        sb.append(this.svg);
        sb.append(")");
        return sb.toString();
    }
}
