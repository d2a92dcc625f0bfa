/*
 * Failure handler for ApiClient.updateUserInfo, created by UserInfoUpdateHandler once the server
 * has issued a new user info id. Variant 0 turns a JSON error response into a generic exception,
 * and any other variant forwards the Exception it receives. Both log a message, then the id with
 * both request bodies, through AppHelpers before invoking callback, so the caller always receives
 * an Exception.
 */
package push;

import app.util.AppHelpers;

import runtime.KotlinIntrinsics;

import kotlin.jvm.functions.Function1;

import org.json.JSONObject;

import kotlin.Unit;

public final class UserInfoErrorHandler implements Function1 {
    public final int variant;
    public final String userInfoId;
    /**
     * Kept only so the failure log can show the exact bodies that were sent.
     */
    public final PushTokenRequest request;
    public final PushEnabledRequest payload;
    public final Function1 callback;

    public UserInfoErrorHandler(String str, PushTokenRequest pushTokenRequest,
                                PushEnabledRequest pushEnabledRequest, Function1 function1, int i) {
        this.variant = i;
        this.userInfoId = str;
        this.request = pushTokenRequest;
        this.payload = pushEnabledRequest;
        this.callback = function1;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Unit unit;
        switch (this.variant) {
            case 0:
                JSONObject it = (JSONObject) obj;
                KotlinIntrinsics.checkNotNullParameter("it", it);
                AppHelpers.logCrashMessage(("Except on setUserInfo: updateUserInfoId response error: " + it));
                AppHelpers.logUserInfo(this.userInfoId, this.request, this.payload);
                // The JSON body is logged only; callback gets the fixed text "Response error", not
                // the server's details.
                Exception exception = new Exception("Response error");
                this.callback.invoke(exception);
                unit = Unit.INSTANCE;
                break;
            default:
                Exception exception2 = (Exception) obj;
                KotlinIntrinsics.checkNotNullParameter("it", exception2);
                AppHelpers.logCrashMessage(("Except on updateUserInfoId: failed to updateUserInfoId: " + exception2));
                AppHelpers.logUserInfo(this.userInfoId, this.request, this.payload);
                // The original exception is forwarded, so the caller sees the real cause on this
                // path.
                this.callback.invoke(exception2);
                unit = Unit.INSTANCE;
                break;
        }
        return unit;
    }
}
