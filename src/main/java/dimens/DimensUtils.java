package dimens;

import android.util.TypedValue;

import kr.co.tordedor.httpsguard.App;

/**
 * dp to pixels with the application's display metrics.
 */
public final class DimensUtils {
    private DimensUtils() {
    }

    public static float dpToPx(int dp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, App.appContext.getResources().getDisplayMetrics());
    }
}
