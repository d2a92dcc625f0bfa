/*
 * Reads and writes PromotionInfo as enabled at index 0 and content_json at index 1. Decoding
 * collects both values into locals along with a bitmask and hands them to the PromotionInfo
 * constructor, which throws unless both were seen. Encoding writes the boolean and then the
 * string.
 */
package app.promotion;

import kotlinx.serialization.UnknownFieldException;

public final class PromotionInfoSerializer implements C4.e_2 {
    public static final PromotionInfoSerializer INSTANCE;
    private static final A4.d_2 descriptor;

    static {
        PromotionInfoSerializer promotionInfoSerializer = new PromotionInfoSerializer();
        INSTANCE = promotionInfoSerializer;
        C4.n_2 serialDescriptor = new C4.n_2("kr.co.tordedor.httpsguard.promotion.PromotionInfo", promotionInfoSerializer, 2);
        serialDescriptor.m("enabled", false);
        serialDescriptor.m("content_json", false);
        descriptor = serialDescriptor;
    }

    @Override
    public final Object a(E4.l_2 decoder) {
        String contentJson;
        A4.d_2 serialDescriptor = descriptor;
        E4.l_2 compositeDecoder = decoder.b(serialDescriptor);
        boolean running = true;
        int reading = 0;
        // enabled starts false and contentJson starts null. These defaults reach the constructor
        // only when a property is missing, and in that case the mask check rejects them.
        boolean enabled = false;
        contentJson = null;
        while (running) {
            int index = compositeDecoder.f(serialDescriptor);
            if (index == -1) {
                running = false;
            } else if (index == 0) {
                // The getClass call and the descriptor check before c() throw on null. Index 0
                // then reads the boolean through c() and sets bit 1.
                compositeDecoder.getClass();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(serialDescriptor, "descriptor");
                enabled = compositeDecoder.c();
                reading |= 1;
            } else {
                if (index != 1) {
                    throw new UnknownFieldException(index);
                }
                contentJson = compositeDecoder.p(serialDescriptor, 1);
                reading |= 2;
            }
        }
        compositeDecoder.q(serialDescriptor);
        return new PromotionInfo(reading, contentJson, enabled);
    }

    @Override
    public final y4.a_2[] b() {
        // The order matches the descriptor: C4.a_2.a for enabled, then C4.q_2.a for content_json.
        return new y4.a_2[]{C4.a_2.a, C4.q_2.a};
    }

    @Override
    public final A4.d_2 c() {
        return descriptor;
    }

    @Override
    public final void d(E4.m_2 encoder, Object value) {
        PromotionInfo promotionInfo = (PromotionInfo) value;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(promotionInfo, "value");
        A4.d_2 serialDescriptor = descriptor;
        E4.m_2 compositeEncoder = encoder.a(serialDescriptor);
        // The index-0 call comes before the bare boolean write, and content_json is written with n
        // at index 1.
        compositeEncoder.d(serialDescriptor, 0);
        compositeEncoder.b(promotionInfo.enabled);
        compositeEncoder.n(serialDescriptor, 1, promotionInfo.contentJson);
        compositeEncoder.o(serialDescriptor);
    }
}
