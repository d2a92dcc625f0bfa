package encoding;

import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Encoder;

/**
 * Encoder and CompositeEncoder in one, as the second family of promotion serializers uses them,
 * over the library's encoder. encodeElement announces the element whose value encodeDouble then
 * writes.
 */
public final class StructureEncoder {
    public final Encoder encoder;
    public final CompositeEncoder composite;
    private SerialDescriptor pendingDescriptor;
    private int pendingIndex;

    public StructureEncoder(Encoder encoder) {
        this.encoder = encoder;
        this.composite = null;
    }

    private StructureEncoder(CompositeEncoder composite) {
        this.encoder = null;
        this.composite = composite;
    }

    public final StructureEncoder beginStructure(SerialDescriptor descriptor) {
        return new StructureEncoder(this.encoder.beginStructure(descriptor));
    }

    /** The element index is not passed; formats such as Json answer the same for every index. */
    public final boolean shouldEncodeDefault(SerialDescriptor descriptor) {
        return this.composite.shouldEncodeElementDefault(descriptor, 0);
    }

    public final void encodeStringElement(SerialDescriptor descriptor, int index, String value) {
        this.composite.encodeStringElement(descriptor, index, value);
    }

    public final void encodeElement(SerialDescriptor descriptor, int index) {
        this.pendingDescriptor = descriptor;
        this.pendingIndex = index;
    }

    public final void encodeDouble(double value) {
        this.composite.encodeDoubleElement(this.pendingDescriptor, this.pendingIndex, value);
    }

    public final void encodeNullableElement(SerialDescriptor descriptor, int index, SerializationStrategy serializer, Object value) {
        this.composite.encodeNullableSerializableElement(descriptor, index, serializer, value);
    }

    public final void endStructure(SerialDescriptor descriptor) {
        this.composite.endStructure(descriptor);
    }
}
