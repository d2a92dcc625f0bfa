/*
 * Lets a generated serializer implement only the StructureDecoder and StructureEncoder forms. The
 * library's Decoder and Encoder entry points are default methods that wrap the incoming decoder or
 * encoder and call those forms. childSerializers and getDescriptor are narrowed to this family's
 * types.
 */
package generated;

import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;

import encoding.StructureDecoder;
import encoding.StructureEncoder;

/**
 * GeneratedSerializer as the second family of promotion serializers names it; the library's
 * deserialize/serialize forward to the StructureDecoder/StructureEncoder forms.
 */
public interface GeneratedTypeSerializer extends serializers.TypeSerializer, GeneratedSerializer<Object> {
    @Override
    serializers.TypeSerializer[] childSerializers();

    @Override
    descriptors.TypeDescriptor getDescriptor();

    Object deserialize(StructureDecoder decoder);

    void serialize(StructureEncoder encoder, Object value);

    @Override
    default Object deserialize(Decoder decoder) {
        return deserialize(new StructureDecoder(decoder));
    }

    @Override
    default void serialize(Encoder encoder, Object value) {
        serialize(new StructureEncoder(encoder), value);
    }
}
