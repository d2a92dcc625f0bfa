package helpers;

import java.util.Collections;
import java.util.List;

/**
 * Small shared helpers.
 */
public final class IntentUtils {
    private IntentUtils() {
    }

    /** An immutable list holding only element. */
    public static List singletonList(Object element) {
        return Collections.singletonList(element);
    }
}
