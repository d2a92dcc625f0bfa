package util;

/** StringBuilder helpers of the generated toString methods. */
public final class StringBuilders {
    private StringBuilders() {
    }

    /** Appends value and suffix, and returns the whole text. */
    public static String appendAndToString(StringBuilder sb, Object value, String suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }
}
