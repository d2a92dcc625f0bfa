/*
 * Wraps either a top-level Decoder or, after beginStructure, the CompositeDecoder that it returns;
 * each instance holds one of the two and leaves the other null. A serializer therefore calls
 * beginStructure on the outer wrapper, then calls the element methods and endStructure on the
 * wrapper it gets back.
 */
package encoding;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;

/**
 * Decoder and CompositeDecoder in one, as the second family of promotion serializers uses them,
 * over the library's decoder.
 */
public final class StructureDecoder {
    public final Decoder decoder;
    public final CompositeDecoder composite;

    public StructureDecoder(Decoder decoder) {
        this.decoder = decoder;
        this.composite = null;
    }

    private StructureDecoder(CompositeDecoder composite) {
        this.decoder = null;
        this.composite = composite;
    }

    public final StructureDecoder beginStructure(SerialDescriptor descriptor) {
        return new StructureDecoder(this.decoder.beginStructure(descriptor));
    }

    /**
     * Returns the next element's index as the library reports it; CompositeDecoder.DECODE_DONE
     * (-1) means no elements remain.
     */
    public final int decodeElementIndex(SerialDescriptor descriptor) {
        return this.composite.decodeElementIndex(descriptor);
    }

    public final String decodeStringElement(SerialDescriptor descriptor, int index) {
        return this.composite.decodeStringElement(descriptor, index);
    }

    public final double decodeDoubleElement(SerialDescriptor descriptor, int index) {
        return this.composite.decodeDoubleElement(descriptor, index);
    }

    public final Object decodeNullableElement(SerialDescriptor descriptor, int index, DeserializationStrategy deserializer, Object previous) {
        // previous is the value already decoded for this element, if any, and is passed to the
        // library unchanged.
        return this.composite.decodeNullableSerializableElement(descriptor, index, deserializer, previous);
    }

    public final void endStructure(SerialDescriptor descriptor) {
        this.composite.endStructure(descriptor);
    }
}
