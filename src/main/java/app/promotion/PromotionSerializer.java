/*
 * Reads and writes Promotion as id at 0, end_date_iso at 1 and content at 2. The two strings use p
 * and n directly, while content is handed to ContentSerializer. The decoded values and a bitmask
 * of seen properties go to the Promotion constructor, which requires all three to be present.
 */
package app.promotion;

import kotlinx.serialization.UnknownFieldException;

public final class PromotionSerializer implements C4.e_2 {
    public static final PromotionSerializer INSTANCE;
    private static final A4.d_2 descriptor;

    static {
        PromotionSerializer promotionSerializer = new PromotionSerializer();
        INSTANCE = promotionSerializer;
        C4.n_2 serialDescriptor = new C4.n_2("kr.co.tordedor.httpsguard.promotion.Promotion", promotionSerializer, 3);
        serialDescriptor.m("id", false);
        serialDescriptor.m("end_date_iso", false);
        serialDescriptor.m("content", false);
        descriptor = serialDescriptor;
    }

    @Override
    public final Object a(E4.l_2 decoder) {
        Content content;
        String endDateIso;
        String id;
        A4.d_2 serialDescriptor = descriptor;
        E4.l_2 compositeDecoder = decoder.b(serialDescriptor);
        boolean running = true;
        int reading = 0;
        id = null;
        endDateIso = null;
        content = null;
        // Bits 1, 2 and 4 track indices 0, 1 and 2; -1 ends the loop, and any other index throws
        // UnknownFieldException. Example: id and content alone give 5, which the constructor
        // rejects because 5 & 7 is not 7.
        while (running) {
            int index = compositeDecoder.f(serialDescriptor);
            if (index == -1) {
                running = false;
            } else if (index == 0) {
                id = compositeDecoder.p(serialDescriptor, 0);
                reading |= 1;
            } else if (index == 1) {
                endDateIso = compositeDecoder.p(serialDescriptor, 1);
                reading |= 2;
            } else {
                if (index != 2) {
                    throw new UnknownFieldException(index);
                }
                content = (Content) compositeDecoder.m(serialDescriptor, 2, ContentSerializer.INSTANCE, content);
                reading |= 4;
            }
        }
        compositeDecoder.q(serialDescriptor);
        return new Promotion(reading, id, endDateIso, content);
    }

    @Override
    public final y4.a_2[] b() {
        // Entries follow descriptor order: C4.q_2.a for both strings, then ContentSerializer. None
        // of them is wrapped, as no property is marked true.
        return new y4.a_2[]{C4.q_2.a, C4.q_2.a, ContentSerializer.INSTANCE};
    }

    @Override
    public final A4.d_2 c() {
        return descriptor;
    }

    @Override
    public final void d(E4.m_2 encoder, Object value) {
        Promotion promotion = (Promotion) value;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(promotion, "value");
        A4.d_2 serialDescriptor = descriptor;
        E4.m_2 compositeEncoder = encoder.a(serialDescriptor);
        compositeEncoder.n(serialDescriptor, 0, promotion.id);
        compositeEncoder.n(serialDescriptor, 1, promotion.endDateIso);
        // All three properties are written unconditionally and in index order, before o is called
        // on the descriptor.
        compositeEncoder.k(serialDescriptor, 2, ContentSerializer.INSTANCE, promotion.content);
        compositeEncoder.o(serialDescriptor);
    }
}
