package prefs;

/**
 * A typed preference store being edited. Only the Firebase sessions branch of push.MainScreenAction/UserInfoSyncAction names it; nothing in the app creates one.
 */
public interface Storage {
    Object get(Key key);

    void set(Key key, Object value);

    /** The value stored under key, or defaultValue when there is none. */
    default Object getOrDefault(Key key, Object defaultValue) {
        Object value = get(key);
        return value != null ? value : defaultValue;
    }
}
