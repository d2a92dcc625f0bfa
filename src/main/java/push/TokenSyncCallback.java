/*
 * Carries one request and its success, error and fallback callbacks through the push enable flow,
 * wrapping the fallback so each failure path logs before reaching it. On the branch without an id,
 * the UserInfoSyncAction it creates builds another TokenSyncCallback with the same request and
 * callbacks. That new callback is passed to setUserInfo, so control comes back here after that
 * step succeeds.
 */
package push;

import app.ui.AppUtils;

import request.RequestPayload;

import app.net.ApiClient;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kr.co.tordedor.httpsguard.UnicornFirebaseMessagingService;

import kotlin.Unit;

/**
 * Passed as setUserInfo's success callback. When a user info id is stored, it goes straight to
 * ApiClient.sendPushEnabled. Without one, it hands a new UserInfoSyncAction to PushToken.fetch.
 */
public final class TokenSyncCallback implements Function0 {
    public final RequestPayload $request;
    public final Function1 $successCallback;
    public final Function1 $errorCallback;
    public final Function1 $fallbackHandler;

    public TokenSyncCallback(RequestPayload req, Function1 success, Function1 error, Function1 fallback) {
        this.$request = req;
        this.$successCallback = success;
        this.$errorCallback = error;
        this.$fallbackHandler = fallback;
    }

    @Override
    public final Object invoke() {
        // Both branches share this variant 2 wrapper. Each pass through invoke adds one more
        // wrapper, so after one round through setUserInfo a failure is logged by two variant 2
        // handlers before it reaches the fallback.
        SendEnableErrorHandler innerFallback = new SendEnableErrorHandler(2, $fallbackHandler);
        String uid = AppUtils.getUserInfoId();
        if (uid != null) {
            // Exceptions from this call go through variant 0, then variant 2, then the caller's
            // fallback, giving two log lines for one failure.
            ApiClient.sendPushEnabled(uid, $request,
                    $successCallback,
                    $errorCallback,
                    new SendEnableErrorHandler(0, innerFallback));
        } else {
            int attempts = UnicornFirebaseMessagingService.defaultIndex;
            PushToken.fetch(new UserInfoSyncAction($request, $successCallback, $errorCallback, innerFallback, 0));
        }
        return Unit.INSTANCE;
    }
}
