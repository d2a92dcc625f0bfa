package m4;

import kotlin.text.StringsKt;

/** Kotlin's trimIndent under the shrinker's name. */
public final class g_2 {
    private g_2() {
    }

    public static String F(String string) {
        return StringsKt.trimIndent(string);
    }
}
