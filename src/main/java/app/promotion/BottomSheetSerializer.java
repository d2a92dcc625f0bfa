/*
 * Reads and writes a BottomSheet as four fields: height ratio, background color, html and data
 * scripts. Decoding takes field indexes in whatever order the decoder reports them, marks each one
 * read in a bit mask, and passes the values and the mask to BottomSheet's constructor. Encoding
 * writes all four in index order. The single descriptor built in the static block serves both
 * directions and is what c() returns.
 */
package app.promotion;

import kotlinx.serialization.UnknownFieldException;

/**
 * Serializer for BottomSheet: height_ratio, background_color, html and data_scripts at indexes 0
 * to 3, all required. (The JSON names follow the snake-case names of the other promotion
 * properties; the original descriptor is not in the source.)
 */
public final class BottomSheetSerializer implements C4.e_2 {
    public static final BottomSheetSerializer INSTANCE;
    private static final A4.d_2 descriptor;

    static {
        BottomSheetSerializer bottomSheetSerializer = new BottomSheetSerializer();
        INSTANCE = bottomSheetSerializer;
        // The four names registered below take indexes 0 to 3 in this order, and a and d use those
        // same indexes.
        C4.n_2 serialDescriptor = new C4.n_2("kr.co.tordedor.httpsguard.promotion.Promotion.Content.BottomSheet", bottomSheetSerializer, 4);
        serialDescriptor.m("height_ratio", false);
        serialDescriptor.m("background_color", false);
        serialDescriptor.m("html", false);
        serialDescriptor.m("data_scripts", false);
        descriptor = serialDescriptor;
    }

    @Override
    public final Object a(E4.l_2 decoder) {
        A4.d_2 serialDescriptor = descriptor;
        E4.l_2 compositeDecoder = decoder.b(serialDescriptor);
        y4.a_2[] serializers = BottomSheet.serializers;
        double heightRatio = 0.0d;
        String backgroundColor = null;
        String html = null;
        java.util.HashMap dataScripts = null;
        // One bit per field read: 1 height ratio, 2 background color, 4 html, 8 data scripts. For
        // example, input holding only height_ratio and html gives 1 | 4 = 5.
        int reading = 0;
        boolean running = true;
        while (running) {
            int index = compositeDecoder.f(serialDescriptor);
            if (index == -1) {
                running = false;
            } else if (index == 0) {
                heightRatio = (Double) compositeDecoder.m(serialDescriptor, 0, generated.DoubleValueSerializer.instance, null);
                reading |= 1;
            } else if (index == 1) {
                backgroundColor = compositeDecoder.p(serialDescriptor, 1);
                reading |= 2;
            } else if (index == 2) {
                html = compositeDecoder.p(serialDescriptor, 2);
                reading |= 4;
            } else {
                // Any index other than -1 or 0 to 3 ends decoding with UnknownFieldException.
                if (index != 3) {
                    throw new UnknownFieldException(index);
                }
                dataScripts = (java.util.HashMap) compositeDecoder.m(serialDescriptor, 3, serializers[3], dataScripts);
                reading |= 8;
            }
        }
        compositeDecoder.q(serialDescriptor);
        // Fields that never appeared arrive as 0.0 or null, and the mask records which fields were
        // actually read.
        return new BottomSheet(reading, heightRatio, backgroundColor, html, dataScripts);
    }

    @Override
    public final y4.a_2[] b() {
        // The element serializers are in index order, matching what a decodes: a double, two
        // strings, and BottomSheet's map serializer at slot 3.
        return new y4.a_2[]{generated.DoubleValueSerializer.instance, C4.q_2.a, C4.q_2.a, BottomSheet.serializers[3]};
    }

    @Override
    public final A4.d_2 c() {
        return descriptor;
    }

    @Override
    public final void d(E4.m_2 encoder, Object value) {
        BottomSheet bottomSheet = (BottomSheet) value;
        A4.d_2 serialDescriptor = descriptor;
        E4.m_2 compositeEncoder = encoder.a(serialDescriptor);
        // All four fields are written every time, whatever their values, in the same index order
        // the descriptor declares.
        compositeEncoder.k(serialDescriptor, 0, generated.DoubleValueSerializer.instance, bottomSheet.heightRatio);
        compositeEncoder.n(serialDescriptor, 1, bottomSheet.backgroundColor);
        compositeEncoder.n(serialDescriptor, 2, bottomSheet.html);
        compositeEncoder.k(serialDescriptor, 3, BottomSheet.serializers[3], bottomSheet.dataScripts);
        compositeEncoder.o(serialDescriptor);
    }
}
