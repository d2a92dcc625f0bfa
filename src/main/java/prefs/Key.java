package prefs;

/**
 * Key of a typed preference store, by name. Only the Firebase sessions branch of push.MainScreenAction/UserInfoSyncAction names it; nothing in the app creates one.
 */
public final class Key {
    public final String name;

    public Key(String name) {
        this.name = name;
    }
}
