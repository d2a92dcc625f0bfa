package strings;

/**
 * String building helpers.
 */
public final class StringUtils {
    private StringUtils() {
    }

    /** Appends separator and last to builder and returns the whole text. */
    public static String appendToString(StringBuilder builder, String separator, String last) {
        builder.append(separator);
        builder.append(last);
        return builder.toString();
    }

    /** The texts of parts joined with nothing between them. */
    public static String concat(Object... parts) {
        StringBuilder builder = new StringBuilder();
        for (Object part : parts) {
            builder.append(part);
        }
        return builder.toString();
    }
}
