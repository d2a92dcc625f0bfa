package dimens;

import android.util.TypedValue;

import androidx.fragment.app.D_2;

/**
 * dp to pixels with the application's display metrics.
 */
public final class DimensUtils {
    private DimensUtils() {
    }

    public static float dpToPx(int dp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, D_2.e().getResources().getDisplayMetrics());
    }
}
