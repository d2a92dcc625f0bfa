package session;

import prefs.Key;
import prefs.Storage;

/**
 * Session ids kept in a typed preference store: the last id, a counter and a set of ids. Only the Firebase sessions branch of push.MainScreenAction/UserInfoSyncAction names it; nothing in the app creates one.
 */
public abstract class SessionStore {
    public static final Key LAST_ENTRY_KEY = new Key("last_entry");
    public static final Key COUNT_KEY = new Key("count");

    /** The key under which id is stored, or null. */
    public abstract Key findKey(Storage storage, String id);

    public abstract void removeValue(Storage storage, String id);

    /** Removes old entries and returns the count to continue from. */
    public abstract long cleanUp(Storage storage);
}
