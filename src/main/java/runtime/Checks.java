package runtime;

/**
 * The null check that Kotlin code of the app's HTTPS helper runs on each log message before it is
 * written.
 */
public final class Checks {
    private Checks() {
    }

    public static void trace(Object message) {
        KotlinIntrinsics.checkNotNull(message);
    }
}
