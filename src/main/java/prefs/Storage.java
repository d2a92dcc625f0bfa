package prefs;

/**
 * A typed preference store being edited. Only a branch of push.MainScreenAction/UserInfoSyncAction that the shrinker merged in from the Firebase sessions library names it; nothing in the app creates one.
 */
public interface Storage {
    Object get(Key key);

    void set(Key key, Object value);
}
