package D4;

import kotlinx.serialization.modules.SerializersModuleBuildersKt;

/** Json.Default as the promotion code names it: the library's default settings. */
public final class c extends h_2 {
    public static final c d = new c();

    private c() {
        super(new f(false, false, false, false, false, true, "    ", false, false, "type", false, true, null, false, false, a_2.POLYMORPHIC),
                SerializersModuleBuildersKt.EmptySerializersModule());
    }
}
