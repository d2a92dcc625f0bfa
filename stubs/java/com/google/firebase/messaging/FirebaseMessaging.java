// Stand-in for Firebase Cloud Messaging (a Google-hosted service that cannot be had here): the registration token is made locally, once, and kept in the app's preferences.
package com.google.firebase.messaging;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

public final class FirebaseMessaging {
    private static final FirebaseMessaging INSTANCE = new FirebaseMessaging();

    private FirebaseMessaging() {
    }

    public static FirebaseMessaging getInstance() {
        return INSTANCE;
    }

    /**
     * The token itself rather than a Task of it: no Play services tasks run here. Made from a
     * random UUID on the first call and stored, so later calls give the same token.
     */
    public synchronized String getToken() {
        SharedPreferences prefs = application().getSharedPreferences("firebase.messaging.standin", 0);
        String token = prefs.getString("token", null);
        if (token == null) {
            token = "local-" + UUID.randomUUID();
            prefs.edit().putString("token", token).commit();
        }
        return token;
    }

    private static Context application() {
        try {
            return (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("no application", e);
        }
    }
}
