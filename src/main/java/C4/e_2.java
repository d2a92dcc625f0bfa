package C4;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;

/**
 * GeneratedSerializer as the promotion serializers implement it: a deserializes, b lists the child serializers,
 * c is the descriptor, d serializes. The library's methods forward to them.
 */
public interface e_2 extends serializers.TypeSerializer, GeneratedSerializer<Object> {
    Object a(E4.l_2 decoder);

    y4.a_2[] b();

    A4.d_2 c();

    void d(E4.m_2 encoder, Object value);

    @Override
    default Object deserialize(Decoder decoder) {
        return a(new E4.l_2(decoder));
    }

    @Override
    default void serialize(Encoder encoder, Object value) {
        d(new E4.m_2(encoder), value);
    }

    @Override
    default SerialDescriptor getDescriptor() {
        return c();
    }

    @Override
    default KSerializer<?>[] childSerializers() {
        return b();
    }
}
