/*
 * A Boolean callback for the notification settings toggles, using the activity as context. Kind 0
 * sends the push-enabled choice to the server, saves it through PushPreferenceSaver, and reports
 * failures through a PushFailureCallback of kind 1. Any other kind shows the consent toast and
 * sends the ad push choice, with a kind 0 failure callback.
 */
package app.ui;


import kotlin.jvm.functions.Function1;

import kotlin.Unit;
import kr.co.tordedor.httpsguard.NotificationSettingsActivity;
import kr.co.tordedor.httpsguard.UnicornFirebaseMessagingService;
import push.AdPushEnableErrorHandler;
import push.PushPreferenceSaver;
import push.SendEnableErrorHandler;
import push.UserInfoSyncAction;
import remote.IntentUtils;
import request.RequestPayload;
import runtime.KotlinIntrinsics;
import push.PushToken;

public final class NotificationToggleCallback implements Function1 {
    public final int kind;
    public final NotificationSettingsActivity activity;

    public NotificationToggleCallback(NotificationSettingsActivity notificationSettingsActivity, int i) {
        kind = i;
        activity = notificationSettingsActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        RequestPayload requestParams;
        Unit unit = Unit.INSTANCE;
        NotificationSettingsActivity activity = this.activity;
        int i = kind;
        // The argument must be a non-null Boolean; unboxing null throws.
        boolean isConsent = (Boolean) obj;
        switch (i) {
            case 0:
                int i2 = NotificationSettingsActivity.NONE;
                PushFailureCallback failureCallback = new PushFailureCallback(activity, 1);
                KotlinIntrinsics.checkNotNullParameter("context", activity);
                requestParams = new RequestPayload(1);
                // Sent as the string "true" or "false".
                String enabled = String.valueOf(isConsent);
                requestParams.params.put("pushEnabled", enabled);
                PushPreferenceSaver saver = new PushPreferenceSaver(0, activity, isConsent);
                // Both handlers wrap the same failure callback, so either error path ends in
                // populateSettings on the activity.
                AdPushEnableErrorHandler primaryHandler = new AdPushEnableErrorHandler(failureCallback, 0);
                AdPushEnableErrorHandler secondaryHandler = new AdPushEnableErrorHandler(failureCallback, 1);
                String userInfoId = AppUtils.getUserInfoId();
                // With a stored user id the request goes out straight away. Without one, a push
                // token is fetched first and UserInfoSyncAction carries the same payload, saver
                // and handlers.
                if (userInfoId != null) {
                    app.net.ApiClient.sendPushEnabled(userInfoId, requestParams, saver, primaryHandler, new SendEnableErrorHandler(0, secondaryHandler));
                } else {
                    int serviceIndex = UnicornFirebaseMessagingService.defaultIndex;
                    PushToken.fetch(new UserInfoSyncAction(requestParams, saver, primaryHandler, secondaryHandler, 0));
                }
                return unit;
            default:
                int i3 = NotificationSettingsActivity.NONE;
                float dpToPx = AppUtils.defaultRadiusPx;
                // The toast appears before the request is sent, whatever its outcome.
                AppUtils.showPushToast(activity, isConsent);
                IntentUtils.sendAdPushEnable(activity, isConsent, new PushFailureCallback(activity, 0));
                return unit;
        }
    }
}
