package units;

import dimens.DimensUtils;

/**
 * dp to pixels with the application's display metrics.
 */
public final class Dimensions {
    private Dimensions() {
    }

    public static float dpToPx(int dp) {
        return DimensUtils.dpToPx(dp);
    }
}
