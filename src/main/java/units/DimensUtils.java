package units;

/** dp to pixels with the application's display metrics. */
public final class DimensUtils {
    private DimensUtils() {
    }

    public static float toPx(int dp) {
        return Dimensions.dpToPx(dp);
    }
}
