package collections;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * List builders.
 */
public final class CollectionUtils {
    private CollectionUtils() {
    }

    /** A new, growable ArrayList with the given elements in order. */
    public static ArrayList arrayListOf(Object[] elements) {
        return new ArrayList(Arrays.asList(elements));
    }
}
