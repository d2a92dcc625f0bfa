package remote;

import android.content.Context;

import kotlin.jvm.functions.Function0;

import app.ui.AppUtils;
import push.AdPushEnableCallback;
import push.PushPreferenceSaver;
import push.SendEnableErrorHandler;
import push.UserInfoSyncAction;
import push.PushToken;
import request.RequestPayload;

/**
 * Server calls of the notification settings that the push area does not make itself.
 */
public final class IntentUtils {
    private IntentUtils() {
    }

    /**
     * Sends the ad-push flag as "adPushEnabled" through the sendEnable call, the same way the push
     * toggle sends "pushEnabled". Success stores is.ad.push.enabled; a JSON error or a failure
     * logs and calls onFail. Without a stored user id the device is registered first.
     */
    public static void sendAdPushEnable(Context context, boolean enabled, Function0 onFail) {
        RequestPayload requestParams = new RequestPayload(1);
        requestParams.params.put("adPushEnabled", String.valueOf(enabled));
        PushPreferenceSaver saver = new PushPreferenceSaver(1, context, enabled);
        AdPushEnableCallback jsonErrorHandler = new AdPushEnableCallback(onFail, 0);
        AdPushEnableCallback errorHandler = new AdPushEnableCallback(onFail, 1);
        String userInfoId = AppUtils.getUserInfoId();
        if (userInfoId != null) {
            app.net.ApiClient.sendPushEnabled(userInfoId, requestParams, saver, jsonErrorHandler, new SendEnableErrorHandler(0, errorHandler));
        } else {
            PushToken.fetch(new UserInfoSyncAction(requestParams, saver, jsonErrorHandler, errorHandler, 0));
        }
    }
}
