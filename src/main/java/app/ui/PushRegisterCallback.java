package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import push.PushEnabledRequest;
import push.PushTokenRequest;
import push.UserInfoUpdateHandler;

/**
 * Error callbacks of updateUserInfoId. An even kind takes the JSON error response, an odd kind the
 * exception; both are handled by UserInfoUpdateHandler (errorCode -3 saves the new id and retries,
 * anything else is logged). Nothing waits for the outcome, so its final callback does nothing.
 */
public final class PushRegisterCallback implements Function1 {
    public final String userInfoId;
    public final PushTokenRequest tokenRequest;
    public final PushEnabledRequest enabledRequest;
    public final int kind;

    public PushRegisterCallback(String userInfoId, PushTokenRequest tokenRequest, PushEnabledRequest enabledRequest, int kind) {
        this.userInfoId = userInfoId;
        this.tokenRequest = tokenRequest;
        this.enabledRequest = enabledRequest;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        Function1 done = error -> Unit.INSTANCE;
        return new UserInfoUpdateHandler(this.tokenRequest, this.enabledRequest, done, this.kind % 2).invoke(obj);
    }
}
