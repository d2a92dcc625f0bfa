package g4;

import runtime.KotlinIntrinsics;

/**
 * The app's Kotlin null checks under the shrinker's name: d checks an expression value, e a
 * parameter, h throws for an uninitialized lateinit property. Name first, then value.
 */
public final class h_2 {
    private h_2() {
    }

    public static void d(String expression, Object value) {
        KotlinIntrinsics.checkNotNullExpressionValue(expression, value);
    }

    public static void e(String parameter, Object value) {
        KotlinIntrinsics.checkNotNullParameter(parameter, value);
    }

    public static void h(String property) {
        KotlinIntrinsics.throwUninitializedPropertyAccessException(property);
    }

    /** Null-safe equality. */
    public static boolean a(Object first, Object second) {
        return KotlinIntrinsics.areEqual(first, second);
    }

    /** Checks a value that must not be null. */
    public static void b(Object value) {
        KotlinIntrinsics.checkNotNull(value);
    }
}
