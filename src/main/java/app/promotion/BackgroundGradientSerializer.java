/*
 * Turns BackgroundGradient objects to and from a serialized form. Method a reads the three
 * ColorSet properties by index, b lists the child serializers, c returns the shared descriptor and
 * d writes the properties back. The static block builds one INSTANCE and one descriptor whose
 * entries left, middle and right line up with indices 0, 1 and 2 in both a and d. Every property
 * goes through ColorSetSerializer.
 */
package app.promotion;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.PluginExceptionsKt;

public final class BackgroundGradientSerializer implements C4.e_2 {
    public static final BackgroundGradientSerializer INSTANCE;
    private static final A4.d_2 descriptor;

    static {
        BackgroundGradientSerializer backgroundGradientSerializer = new BackgroundGradientSerializer();
        INSTANCE = backgroundGradientSerializer;
        C4.n_2 serialDescriptor = new C4.n_2("kr.co.tordedor.httpsguard.promotion.Promotion.Content.Banner.BackgroundGradient", backgroundGradientSerializer, 3);
        serialDescriptor.m("left", false);
        serialDescriptor.m("middle", false);
        serialDescriptor.m("right", false);
        descriptor = serialDescriptor;
    }

    @Override
    public final Object a(E4.l_2 decoder) {
        ColorSet colorSet;
        ColorSet colorSet2;
        ColorSet colorSet3;
        A4.d_2 serialDescriptor = descriptor;
        E4.l_2 compositeDecoder = decoder.b(serialDescriptor);
        // reading keeps one bit per property seen: 1 for left, 2 for middle and 4 for right.
        boolean running = true;
        colorSet = null;
        int reading = 0;
        colorSet2 = null;
        colorSet3 = null;

        while (running) {
            // A result of -1 ends the loop, and any index outside 0 to 2 throws
            // UnknownFieldException. If an index repeats, its current value is passed back in, and
            // OR-ing the same bit again leaves reading unchanged.
            int index = compositeDecoder.f(serialDescriptor);
            if (index == -1) {
                running = false;
                continue;
            }
            if (index == 0) {
                colorSet = (ColorSet) compositeDecoder.m(serialDescriptor, 0, ColorSetSerializer.INSTANCE, colorSet);
                reading |= 1;
            } else if (index == 1) {
                colorSet2 = (ColorSet) compositeDecoder.m(serialDescriptor, 1, ColorSetSerializer.INSTANCE, colorSet2);
                reading |= 2;
            } else {
                if (index != 2) {
                    throw new UnknownFieldException(index);
                }
                colorSet3 = (ColorSet) compositeDecoder.m(serialDescriptor, 2, ColorSetSerializer.INSTANCE, colorSet3);
                reading |= 4;
            }
        }
        compositeDecoder.q(serialDescriptor);

        // all three colors are required
        if (7 != (reading & 7)) {
            PluginExceptionsKt.throwMissingFieldException(reading, 7, descriptor);
            throw null;
        }

        // The object is built only after the check passes, so a returned gradient has each of its
        // three fields taken from a decoded entry.
        BackgroundGradient gradient = new BackgroundGradient();
        gradient.left = colorSet;
        gradient.middle = colorSet2;
        gradient.right = colorSet3;
        return gradient;
    }

    @Override
    public final y4.a_2[] b() {
        ColorSetSerializer colorSetSerializer = ColorSetSerializer.INSTANCE;
        return new y4.a_2[]{colorSetSerializer, colorSetSerializer, colorSetSerializer};
    }

    @Override
    public final A4.d_2 c() {
        return descriptor;
    }

    @Override
    public final void d(E4.m_2 encoder, Object obj) {
        BackgroundGradient gradient = (BackgroundGradient) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(gradient, "value");

        A4.d_2 serialDescriptor = descriptor;
        E4.m_2 composite = encoder.a(serialDescriptor);
        ColorSetSerializer colorSetSerializer = ColorSetSerializer.INSTANCE;
        composite.k(serialDescriptor, 0, colorSetSerializer, gradient.left);
        composite.k(serialDescriptor, 1, colorSetSerializer, gradient.middle);
        composite.k(serialDescriptor, 2, colorSetSerializer, gradient.right);
        composite.o(serialDescriptor);
    }
}
