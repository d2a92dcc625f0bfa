/*
 * Converts Banner objects to and from a serialized form with six indexed properties: icon, title,
 * description, redirect_url, style and badge. Decoding in a collects whatever properties appear
 * and passes them, together with a bitmask of the ones seen, to the Banner constructor. Encoding
 * in d writes title every time and writes the other five only under the condition checked below.
 * The map-valued properties reuse the serializers stored at the matching index of
 * Banner.serializers, while icon, style and badge use their own serializer singletons.
 */
package app.promotion;

import com.google.android.gms.internal.measurement.a2_2;

import java.util.HashMap;

import kotlinx.serialization.UnknownFieldException;

public final class BannerSerializer implements C4.e_2 {
    public static final BannerSerializer INSTANCE;
    private static final A4.d_2 descriptor;

    static {
        BannerSerializer bannerSerializer = new BannerSerializer();
        INSTANCE = bannerSerializer;
        // Title is the only entry marked false here. It is also the only property that a reads
        // with m, that d writes with k without a condition, and that b leaves unwrapped by a2_2.m.
        C4.n_2 serialDescriptor = new C4.n_2("kr.co.tordedor.httpsguard.promotion.Promotion.Content.Banner", bannerSerializer, 6);
        serialDescriptor.m("icon", true);
        serialDescriptor.m("title", false);
        serialDescriptor.m("description", true);
        serialDescriptor.m("redirect_url", true);
        serialDescriptor.m("style", true);
        serialDescriptor.m("badge", true);
        descriptor = serialDescriptor;
    }

    @Override
    public final Object a(E4.l_2 decoder) {
        Icon icon;
        HashMap description;
        HashMap title;
        HashMap redirectUrl;
        BannerStyle style;
        Badge badge;
        int reading;
        A4.d_2 serialDescriptor = descriptor;
        E4.l_2 compositeDecoder = decoder.b(serialDescriptor);
        y4.a_2[] serializers = Banner.serializers;
        description = null;
        icon = null;
        title = null;
        redirectUrl = null;
        style = null;
        badge = null;
        boolean running = true;
        // Bits 1, 2, 4, 8, 16 and 32 mark indices 0 through 5. For example, a payload with only
        // title and style yields reading = 2|16 = 18.
        reading = 0;
        while (running) {
            int index = compositeDecoder.f(serialDescriptor);
            // A result of -1 stops the loop, and any index above 5 throws UnknownFieldException.
            // The previous value for an index is passed back in, so a repeated index sets the same
            // bit again.
            switch (index) {
                case -1:
                    running = false;
                    break;
                case 0:
                    icon = (Icon) compositeDecoder.l(serialDescriptor, 0, IconSerializer.INSTANCE, icon);
                    reading |= 1;
                    break;
                case 1:
                    title = (HashMap) compositeDecoder.m(serialDescriptor, 1, serializers[1], title);
                    reading |= 2;
                    break;
                case 2:
                    description = (HashMap) compositeDecoder.l(serialDescriptor, 2, serializers[2], description);
                    reading |= 4;
                    break;
                case 3:
                    redirectUrl = (HashMap) compositeDecoder.l(serialDescriptor, 3, serializers[3], redirectUrl);
                    reading |= 8;
                    break;
                case 4:
                    style = (BannerStyle) compositeDecoder.l(serialDescriptor, 4, BannerStyleSerializer.INSTANCE, style);
                    reading |= 16;
                    break;
                case 5:
                    badge = (Badge) compositeDecoder.l(serialDescriptor, 5, BadgeSerializer.INSTANCE, badge);
                    reading |= 32;
                    break;
                default:
                    throw new UnknownFieldException(index);
            }
        }
        compositeDecoder.q(serialDescriptor);
        // No required-field check is made here. The mask and all six values, with null for those
        // never read, go straight to the Banner constructor.
        return new Banner(reading, icon, title, description, redirectUrl, style, badge);
    }

    @Override
    public final y4.a_2[] b() {
        y4.a_2[] serializers = Banner.serializers;
        // Positions match the descriptor indices, and every property except title is wrapped with
        // a2_2.m.
        return new y4.a_2[]{a2_2.m(IconSerializer.INSTANCE), serializers[1], a2_2.m(serializers[2]), a2_2.m(serializers[3]), a2_2.m(BannerStyleSerializer.INSTANCE), a2_2.m(BadgeSerializer.INSTANCE)};
    }

    @Override
    public final A4.d_2 c() {
        return descriptor;
    }

    @Override
    public final void d(E4.m_2 encoder, Object value) {
        Icon icon;
        HashMap description;
        HashMap redirectUrl;
        BannerStyle style;
        Badge badge;
        Banner banner = (Banner) value;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(banner, "value");
        A4.d_2 serialDescriptor = descriptor;
        E4.m_2 composite = encoder.a(serialDescriptor);
        BannerCompanion bannerCompanion = Banner.Companion;
        // optional properties are written only when set or when defaults are encoded
        icon = banner.icon;
        // The same test applies to each of the five properties other than title. If r on the
        // descriptor returns true, the value is written even when null; otherwise a null value is
        // skipped entirely.
        if (composite.r(serialDescriptor) || icon != null) {
            composite.j(serialDescriptor, 0, IconSerializer.INSTANCE, icon);
        }
        y4.a_2[] serializers = Banner.serializers;
        composite.k(serialDescriptor, 1, serializers[1], banner.title);

        description = banner.description;
        if (composite.r(serialDescriptor) || description != null) {
            composite.j(serialDescriptor, 2, serializers[2], description);
        }

        redirectUrl = banner.redirectUrl;
        if (composite.r(serialDescriptor) || redirectUrl != null) {
            composite.j(serialDescriptor, 3, serializers[3], redirectUrl);
        }

        style = banner.style;
        if (composite.r(serialDescriptor) || style != null) {
            composite.j(serialDescriptor, 4, BannerStyleSerializer.INSTANCE, style);
        }

        badge = banner.badge;
        if (composite.r(serialDescriptor) || badge != null) {
            composite.j(serialDescriptor, 5, BadgeSerializer.INSTANCE, badge);
        }

        composite.o(serialDescriptor);
    }
}
