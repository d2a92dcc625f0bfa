/*
 * Holds one shared instance that wraps the library's built-in String serializer, obtained through
 * the String companion object; ContainerSerializer uses it for map keys.
 */
package generated;

import kotlin.jvm.internal.StringCompanionObject;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

/** The String serializer. */
public final class StringValueSerializer extends serializers.WrappedSerializer {
    public static final StringValueSerializer instance = new StringValueSerializer();

    private StringValueSerializer() {
        super(BuiltinSerializersKt.serializer(StringCompanionObject.INSTANCE));
    }
}
