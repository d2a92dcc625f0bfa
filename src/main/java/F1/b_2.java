package F1;

import android.os.Build;

/** Play services' platform-version check under the shrinker's name. */
public final class b_2 {
    private b_2() {
    }

    /** Whether the device runs API 26 (Android O) or later. */
    public static boolean d() {
        return Build.VERSION.SDK_INT >= 26;
    }
}
