package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import push.PushTokenRequest;

/**
 * Success callback of updateUserInfoId: stores userInfoId with the token data that was sent. The
 * response JSON is not read. The kind argument only tells the call sites apart.
 */
public final class PushTokenCallback implements Function1 {
    public final String userInfoId;
    public final PushTokenRequest request;
    public final int kind;

    public PushTokenCallback(String userInfoId, PushTokenRequest request, int kind) {
        this.userInfoId = userInfoId;
        this.request = request;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object response) {
        AppUtils.saveUserInfo(this.userInfoId, this.request);
        return Unit.INSTANCE;
    }
}
