package generated;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.HashMapSerializer;

/**
 * HashMap serializer with String keys and the given value serializer. kind selects the
 * collection; 0 (the only one used) is HashMap.
 */
public final class ContainerSerializer extends serializers.WrappedSerializer {
    public ContainerSerializer(KSerializer valueSerializer, int kind) {
        super(new HashMapSerializer(StringValueSerializer.instance, valueSerializer));
    }
}
