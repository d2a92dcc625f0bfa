package app.metrics;

/** dp to pixels with the application's display metrics. */
public final class DimensUtils {
    private DimensUtils() {
    }

    public static float dpToPx(int dp) {
        return units.Dimensions.dpToPx(dp);
    }
}
