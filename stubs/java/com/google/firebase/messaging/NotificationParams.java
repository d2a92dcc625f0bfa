// Stand-in for Firebase Cloud Messaging's NotificationParams (a Google-hosted service that cannot be had here): reads the notification keys of a message bundle.
package com.google.firebase.messaging;

import android.os.Bundle;

public final class NotificationParams {
    private final Bundle bundle;

    public NotificationParams(Bundle bundle) {
        this.bundle = new Bundle(bundle);
    }

    /** A bundle is a notification when "gcm.n.e" (or the older "gcm.notification.e") is "1". */
    public static boolean isNotification(Bundle bundle) {
        return "1".equals(bundle.getString("gcm.n.e")) || "1".equals(bundle.getString("gcm.notification.e"));
    }

    /** The value of key ("gcm.n.*"), or of its older "gcm.notification.*" form. */
    public String getString(String key) {
        if (bundle.containsKey(key)) {
            return bundle.getString(key);
        }
        return bundle.getString(key.replace("gcm.n.", "gcm.notification."));
    }
}
