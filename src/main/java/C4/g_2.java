package C4;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.HashMapSerializer;

/**
 * HashMap serializer with String keys and the given value serializer. kind selects the
 * collection; 0 (the only one used) is HashMap.
 */
public final class g_2 extends serializers.WrappedSerializer {
    public g_2(KSerializer valueSerializer, int kind) {
        super(new HashMapSerializer(q_2.a, valueSerializer));
    }
}
