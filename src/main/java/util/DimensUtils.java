package util;

import android.content.res.Resources;

/**
 * Unit conversions for view sizes.
 */
public final class DimensUtils {
    private DimensUtils() {
    }

    /** Density-independent pixels to pixels, with the display density of the device. */
    public static float dpToPx(float dp) {
        return dp * Resources.getSystem().getDisplayMetrics().density;
    }
}
