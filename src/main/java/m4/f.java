package m4;

import java.util.List;

import kotlin.text.StringsKt;

/** Kotlin's string functions (kotlin.text) under the shrinker's name. */
public final class f {
    private f() {
    }

    /** The string without its last character (Kotlin's dropLast(1)), e.g. "1:2:" gives "1:2". */
    public static String Q(String string) {
        return StringsKt.dropLast(string, 1);
    }

    /** Index of other in receiver from startIndex, or -1 (Kotlin's indexOf); mask is the compiled default-arguments mask. */
    public static int U(CharSequence receiver, String other, int startIndex, boolean ignoreCase, int mask) {
        return StringsKt.indexOf(receiver, other, startIndex, ignoreCase);
    }

    /** Splits receiver at any of delimiters (Kotlin's split). */
    public static List c0(CharSequence receiver, char[] delimiters) {
        return StringsKt.split(receiver, delimiters, false, 0);
    }
}
