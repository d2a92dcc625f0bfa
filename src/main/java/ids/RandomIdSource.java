package ids;

/**
 * Source of random session ids (UUIDs). Only a branch of push.MainScreenAction/UserInfoSyncAction that the shrinker merged in from the Firebase sessions library names it; nothing in the app creates one.
 */
public final class RandomIdSource {
}
