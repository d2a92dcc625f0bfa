package E4;

import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Encoder;

/**
 * Encoder and CompositeEncoder as the promotion serializers call them, over the library's encoder: a begins a
 * structure, n writes a String element, k and j a (nullable) nested element, d announces an
 * element whose Boolean value b then writes, r asks whether defaults are written, o ends the
 * structure.
 */
public final class m_2 {
    public final Encoder encoder;
    public final CompositeEncoder composite;
    private SerialDescriptor pendingDescriptor;
    private int pendingIndex;

    public m_2(Encoder encoder) {
        this.encoder = encoder;
        this.composite = null;
    }

    private m_2(CompositeEncoder composite) {
        this.encoder = null;
        this.composite = composite;
    }

    public final m_2 a(SerialDescriptor descriptor) {
        return new m_2(this.encoder.beginStructure(descriptor));
    }

    public final void n(SerialDescriptor descriptor, int index, String value) {
        this.composite.encodeStringElement(descriptor, index, value);
    }

    public final void k(SerialDescriptor descriptor, int index, SerializationStrategy serializer, Object value) {
        this.composite.encodeSerializableElement(descriptor, index, serializer, value);
    }

    public final void j(SerialDescriptor descriptor, int index, SerializationStrategy serializer, Object value) {
        this.composite.encodeNullableSerializableElement(descriptor, index, serializer, value);
    }

    /** The element index is not passed; formats such as Json answer the same for every index. */
    public final boolean r(SerialDescriptor descriptor) {
        return this.composite.shouldEncodeElementDefault(descriptor, 0);
    }

    public final void d(SerialDescriptor descriptor, int index) {
        this.pendingDescriptor = descriptor;
        this.pendingIndex = index;
    }

    public final void b(boolean value) {
        this.composite.encodeBooleanElement(this.pendingDescriptor, this.pendingIndex, value);
    }

    public final void o(SerialDescriptor descriptor) {
        this.composite.endStructure(descriptor);
    }
}
