// Stand-in for Firebase Cloud Messaging's RemoteMessage (a Google-hosted service that cannot be had here): the message bundle, with the data map and notification the app reads and fills in.
package com.google.firebase.messaging;

import android.os.Bundle;

import java.util.Map;

public final class RemoteMessage {
    public final Bundle bundle;
    /** The string data entries; null until someone fills them in from the bundle. */
    public Map<String, String> data;
    /** The notification block; null until someone builds it from the bundle. */
    public Notification notification;

    public RemoteMessage(Bundle bundle) {
        this.bundle = bundle;
    }

    public static final class Notification {
        private final String title;
        private final String body;

        public Notification(NotificationParams params) {
            this.title = params.getString("gcm.n.title");
            this.body = params.getString("gcm.n.body");
        }

        public String getTitle() {
            return title;
        }

        public String getBody() {
            return body;
        }
    }
}
