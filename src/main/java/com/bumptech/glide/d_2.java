package com.bumptech.glide;

/**
 * The app's own static helpers, kept under the shrinker's name that its callers use. They are not
 * part of Glide.
 */
public final class d_2 {
    private d_2() {
    }

    /** The value stored under key, or defaultValue when there is none. */
    public static Object i(prefs.Storage storage, prefs.Key key, Object defaultValue) {
        Object value = storage.get(key);
        return value != null ? value : defaultValue;
    }
}
