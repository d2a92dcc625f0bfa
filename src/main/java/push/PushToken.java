package push;

import com.google.firebase.messaging.FirebaseMessaging;

import kotlin.jvm.functions.Function1;

/** The app's push (FCM) registration token. */
public final class PushToken {
    private PushToken() {
    }

    /** Gets the token and passes it to callback. */
    public static void fetch(Function1 callback) {
        callback.invoke(FirebaseMessaging.getInstance().getToken());
    }
}
