package com.google.android.gms.internal.measurement;

/**
 * The app's own static helpers, kept under the shrinker's name that its callers use. They are not
 * part of Google Play services.
 */
public final class F1_2 {
    private F1_2() {
    }

    /** API path of the push notifications: {base}{d}/{pushId}/read-push. */
    public static final String d = "/api/push";

    /** API path of the recent event, followed by the two-letter language. */
    public static final String e = "/api/events/recent/";

    /** API path of hello (version check), followed by the two-letter language. */
    public static final String f = "/api/hello/";

    /**
     * API path of the user info: POST creates one (setUserInfo), PUT {path}/{id} updates it
     * (updateUserInfoId) and PUT {path}/{id}/push-enabled sends the push flags (sendEnable).
     */
    public static final String USER_INFO_PATH = "/api/user-info";
}
