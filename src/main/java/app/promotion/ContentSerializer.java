/*
 * Reads and writes Content as two indexed properties, banner at 0 and bottom_sheet at 1, handing
 * each to BannerSerializer and BottomSheetSerializer. Decoding records in a bitmask which indices
 * appeared and leaves the required-banner check to the Content constructor. Encoding writes the
 * banner every time and writes the bottom sheet only under a condition.
 */
package app.promotion;

import com.google.android.gms.internal.measurement.a2_2;

import kotlinx.serialization.UnknownFieldException;

public final class ContentSerializer implements C4.e_2 {
    public static final ContentSerializer INSTANCE;
    private static final A4.d_2 descriptor;

    static {
        ContentSerializer contentSerializer = new ContentSerializer();
        INSTANCE = contentSerializer;
        C4.n_2 serialDescriptor = new C4.n_2("kr.co.tordedor.httpsguard.promotion.Promotion.Content", contentSerializer, 2);
        serialDescriptor.m("banner", false);
        serialDescriptor.m("bottom_sheet", true);
        descriptor = serialDescriptor;
    }

    @Override
    public final Object a(E4.l_2 decoder) {
        Banner banner;
        A4.d_2 serialDescriptor = descriptor;
        E4.l_2 compositeDecoder = decoder.b(serialDescriptor);
        boolean running = true;
        int reading = 0;
        banner = null;
        BottomSheet bottomSheet = null;
        // Index 0 sets bit 1 and index 1 sets bit 2; -1 ends the loop, and any other index throws
        // UnknownFieldException. Example: a payload with just a banner gives reading = 1.
        while (running) {
            int index = compositeDecoder.f(serialDescriptor);
            if (index == -1) {
                running = false;
            } else if (index == 0) {
                banner = (Banner) compositeDecoder.m(serialDescriptor, 0, BannerSerializer.INSTANCE, banner);
                reading |= 1;
            } else {
                if (index != 1) {
                    throw new UnknownFieldException(index);
                }
                bottomSheet = (BottomSheet) compositeDecoder.l(serialDescriptor, 1, BottomSheetSerializer.INSTANCE, bottomSheet);
                reading |= 2;
            }
        }
        compositeDecoder.q(serialDescriptor);
        return new Content(reading, banner, bottomSheet);
    }

    @Override
    public final y4.a_2[] b() {
        // Only the bottom sheet serializer is wrapped with a2_2.m, matching the true flag on
        // bottom_sheet in the descriptor.
        return new y4.a_2[]{BannerSerializer.INSTANCE, a2_2.m(BottomSheetSerializer.INSTANCE)};
    }

    @Override
    public final A4.d_2 c() {
        return descriptor;
    }

    @Override
    public final void d(E4.m_2 encoder, Object value) {
        BottomSheet bottomSheet;
        Content content = (Content) value;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(content, "value");
        A4.d_2 serialDescriptor = descriptor;
        E4.m_2 compositeEncoder = encoder.a(serialDescriptor);
        compositeEncoder.k(serialDescriptor, 0, BannerSerializer.INSTANCE, content.banner);
        boolean encodeDefaults = compositeEncoder.r(serialDescriptor);
        bottomSheet = content.bottomSheet;
        // When r returned true, the sheet is written even if null; otherwise a null sheet is left
        // out.
        if (encodeDefaults || bottomSheet != null) {
            compositeEncoder.j(serialDescriptor, 1, BottomSheetSerializer.INSTANCE, bottomSheet);
        }
        compositeEncoder.o(serialDescriptor);
    }
}
