package ids;

/**
 * Source of random session ids (UUIDs). Only the Firebase sessions branch of push.MainScreenAction/UserInfoSyncAction names it; nothing in the app creates one.
 */
public final class RandomIdSource {
}
