package E4;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;

/**
 * Decoder and CompositeDecoder as the promotion serializers call them, over the library's decoder: b begins a
 * structure, f reads the next element index, p a String element, c the Boolean element whose
 * index f returned last, m and l a (nullable) nested element, q ends the structure.
 */
public final class l_2 {
    public final Decoder decoder;
    public final CompositeDecoder composite;
    private SerialDescriptor lastDescriptor;
    private int lastIndex;

    public l_2(Decoder decoder) {
        this.decoder = decoder;
        this.composite = null;
    }

    private l_2(CompositeDecoder composite) {
        this.decoder = null;
        this.composite = composite;
    }

    public final l_2 b(SerialDescriptor descriptor) {
        return new l_2(this.decoder.beginStructure(descriptor));
    }

    public final int f(SerialDescriptor descriptor) {
        int index = this.composite.decodeElementIndex(descriptor);
        this.lastDescriptor = descriptor;
        this.lastIndex = index;
        return index;
    }

    public final String p(SerialDescriptor descriptor, int index) {
        return this.composite.decodeStringElement(descriptor, index);
    }

    public final boolean c() {
        return this.composite.decodeBooleanElement(this.lastDescriptor, this.lastIndex);
    }

    public final Object m(SerialDescriptor descriptor, int index, DeserializationStrategy deserializer, Object previous) {
        return this.composite.decodeSerializableElement(descriptor, index, deserializer, previous);
    }

    public final Object l(SerialDescriptor descriptor, int index, DeserializationStrategy deserializer, Object previous) {
        return this.composite.decodeNullableSerializableElement(descriptor, index, deserializer, previous);
    }

    public final void q(SerialDescriptor descriptor) {
        this.composite.endStructure(descriptor);
    }
}
