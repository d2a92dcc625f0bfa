package com.google.android.gms.internal.measurement;

/**
 * The app's own static helpers, kept under the shrinker's name that its callers use. They are not
 * part of Google Play services.
 */
public final class v2_2 {
    private v2_2() {
    }

    /** first followed by second (Kotlin's String plus). */
    public static String e(String first, String second) {
        return first + second;
    }

    /** first followed by second (Kotlin's String plus). */
    public static String n(String first, String second) {
        return first + second;
    }
}
