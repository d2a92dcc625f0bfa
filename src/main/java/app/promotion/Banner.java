package app.promotion;

import java.util.HashMap;
import java.util.Objects;
import kotlinx.serialization.internal.PluginExceptionsKt;

/**
 * The footer banner of a promotion: icon, localized title, description and redirect URL (maps
 * from a two-letter language code or "default" to the text), style and badge. Only the title is
 * required. The views read some properties under other names: image (icon), subtitle
 * (description), urls (redirectUrl), promotion (badge) and style() (style, or the default style).
 */
public final class Banner {
    public static final BannerCompanion Companion = new BannerCompanion();

    /** Per-property serializer slots, by descriptor index: 1 to 3 are the String-to-String maps. */
    public static final y4.a_2[] serializers;

    public final Icon icon;
    public final HashMap title;
    public final HashMap description;
    public final HashMap redirectUrl;
    public final BannerStyle style;
    public final Badge badge;

    public final Icon image;
    public final HashMap subtitle;
    public final HashMap urls;
    public final Badge promotion;

    static {
        C4.q_2 stringSerializer = C4.q_2.a;
        serializers = new y4.a_2[]{null, new C4.g_2(stringSerializer, 0), new C4.g_2(stringSerializer, 0), new C4.g_2(stringSerializer, 0), null, null};
    }

    /**
     * Bit 1 icon, 2 title, 4 description, 8 redirect_url, 16 style, 32 badge, as BannerSerializer
     * sets them. A clear bit stores null; a missing title is rejected.
     */
    public Banner(int seenFields, Icon icon, HashMap title, HashMap description, HashMap redirectUrl, BannerStyle style, Badge badge) {
        if (2 != (seenFields & 2)) {
            PluginExceptionsKt.throwMissingFieldException(seenFields, 2, BannerSerializer.INSTANCE.c());
            throw null;
        }
        this.icon = (seenFields & 1) == 0 ? null : icon;
        this.title = title;
        this.description = (seenFields & 4) == 0 ? null : description;
        this.redirectUrl = (seenFields & 8) == 0 ? null : redirectUrl;
        this.style = (seenFields & 16) == 0 ? null : style;
        this.badge = (seenFields & 32) == 0 ? null : badge;
        this.image = this.icon;
        this.subtitle = this.description;
        this.urls = this.redirectUrl;
        this.promotion = this.badge;
    }

    /** The style, or BannerStyle.DEFAULT when the banner has none. */
    public final BannerStyle style() {
        return this.style != null ? this.style : BannerStyle.DEFAULT;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Banner)) {
            return false;
        }
        Banner banner = (Banner) obj;
        return Objects.equals(this.icon, banner.icon) && Objects.equals(this.title, banner.title)
                && Objects.equals(this.description, banner.description) && Objects.equals(this.redirectUrl, banner.redirectUrl)
                && Objects.equals(this.style, banner.style) && Objects.equals(this.badge, banner.badge);
    }

    @Override
    public final int hashCode() {
        return Objects.hash(this.icon, this.title, this.description, this.redirectUrl, this.style, this.badge);
    }

    @Override
    public final String toString() {
        return "Banner(icon=" + this.icon + ", title=" + this.title + ", description=" + this.description + ", redirectUrl=" + this.redirectUrl + ", style=" + this.style + ", badge=" + this.badge + ")";
    }
}
