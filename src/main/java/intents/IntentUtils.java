package intents;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

/**
 * Intent helpers of the app.
 */
public final class IntentUtils {
    private IntentUtils() {
    }

    /**
     * Opens a link (event popup, footer promotion, push "link") with whatever app handles it. A
     * non-activity context gets FLAG_ACTIVITY_NEW_TASK.
     */
    public static void openUri(Context context, Uri uri) {
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Log.e("CrashLog", "No activity for " + uri);
        }
    }

    /**
     * setUserInfo: POST {base}/api/user-info with the token fields and push flags as form fields.
     * A 200 or 201 JSON {"id": ...} saves the id with the token data, then runs onDone if given; a
     * 400 error JSON or any exception goes to onError as an Exception.
     */
    public static void setUserInfo(push.PushTokenRequest token, push.PushEnabledRequest enabled,
                                   push.TokenSyncCallback onDone, final kotlin.jvm.functions.Function1 onError) {
        request.RequestPayload payload = token.toPayload();
        payload.params.putAll(enabled.toPayload().params);
        kotlin.jvm.functions.Function1 onErrorJson = json -> onError.invoke(new Exception("Response error: " + json));
        app.net.ApiClient.apiRequest("POST", app.net.ApiClient.USER_INFO_PATH, payload,
                new app.net.JsonResponseHandler(new app.ui.ActionCallback2(token, onDone, onError, 1), onErrorJson, onError, 1),
                onError);
    }
}
