/*
 * Exposes the library's built-in Boolean serializer as one shared instance, a, wrapped in the
 * app's serializer base.
 */
package C4;

import kotlin.jvm.internal.BooleanCompanionObject;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

/** The Boolean serializer. */
public final class a_2 extends serializers.WrappedSerializer {
    public static final a_2 a = new a_2();

    private a_2() {
        super(BuiltinSerializersKt.serializer(BooleanCompanionObject.INSTANCE));
    }
}
