/*
 * Holds one shared instance that wraps the library's built-in Double serializer, obtained through
 * the Double companion object.
 */
package generated;

import kotlin.jvm.internal.DoubleCompanionObject;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

/** The Double serializer. */
public final class DoubleValueSerializer extends serializers.WrappedSerializer {
    public static final DoubleValueSerializer instance = new DoubleValueSerializer();

    private DoubleValueSerializer() {
        super(BuiltinSerializersKt.serializer(DoubleCompanionObject.INSTANCE));
    }
}
