/*
 * Exposes the library's built-in String serializer as one shared instance, a, which g_2 also uses
 * as its map key serializer.
 */
package C4;

import kotlin.jvm.internal.StringCompanionObject;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

/** The String serializer. */
public final class q_2 extends serializers.WrappedSerializer {
    public static final q_2 a = new q_2();

    private q_2() {
        super(BuiltinSerializersKt.serializer(StringCompanionObject.INSTANCE));
    }
}
