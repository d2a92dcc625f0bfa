package prefs;

/**
 * Key of a typed preference store, by name. Only a branch of push.MainScreenAction/UserInfoSyncAction that the shrinker merged in from the Firebase sessions library names it; nothing in the app creates one.
 */
public final class Key {
    public final String name;

    public Key(String name) {
        this.name = name;
    }
}
