package app.text;

import kotlin.text.StringsKt;

/**
 * Kotlin's String helpers for Java callers.
 */
public final class StringHelpers {
    private StringHelpers() {
    }

    /** Whether text contains other, case-sensitive. */
    public static boolean contains(CharSequence text, CharSequence other) {
        return StringsKt.contains(text, other, false);
    }
}
