/*
 * Handles failures of the step that sets the user info id: variant 0 gets a JSON error response
 * and any other variant gets an exception. An errorCode of -3 carries a replacement userInfoId,
 * which the handler saves and then uses to call ApiClient.updateUserInfo with the same two
 * payloads, passing UserInfoErrorHandler for that call's failures. Every other outcome is logged
 * through AppHelpers or Crashlytics and passes an Exception to $callback.
 */
package push;

import app.ui.AppUtils;
import app.ui.PushTokenCallback;

import app.util.AppHelpers;

import android.util.Log;

import app.net.ApiClient;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import runtime.KotlinIntrinsics;

import kotlin.jvm.functions.Function1;

import org.json.JSONException;
import org.json.JSONObject;

import kotlin.Unit;

public final class UserInfoUpdateHandler implements Function1 {
    public final int variant;
    public final PushTokenRequest $tokenPayload;
    public final PushEnabledRequest $enabledPayload;
    public final Function1 $callback;

    public UserInfoUpdateHandler(PushTokenRequest tokenPayload, PushEnabledRequest enabledPayload,
                                 Function1 callback, int variant) {
        this.variant = variant;
        this.$tokenPayload = tokenPayload;
        this.$enabledPayload = enabledPayload;
        this.$callback = callback;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Unit unit;
        switch (this.variant) {
            case 0:
                JSONObject error = (JSONObject) obj;
                KotlinIntrinsics.checkNotNullParameter("error", error);
                try {
                    // getInt throws JSONException if errorCode is missing or not a number, and the
                    // catch below then hands that exception to $callback.
                    int code = error.getInt("errorCode");
                    // Only -3 takes the retry path; any other code is treated as fatal.
                    if (code == -3) {
                        // A missing result or userInfoId also throws JSONException and ends in the
                        // catch before anything is saved.
                        String newId = error.getJSONObject("result").getString("userInfoId");
                        // Saved before the update call, so the new id stays stored even if that
                        // call fails.
                        AppUtils.saveUserInfo(newId, null);
                        KotlinIntrinsics.checkNotNull(newId);
                        ApiClient.updateUserInfo(
                                newId, $tokenPayload, $enabledPayload,
                                new PushTokenCallback(newId, $tokenPayload, 2),
                                new UserInfoErrorHandler(newId, $tokenPayload, $enabledPayload, $callback, 0),
                                new UserInfoErrorHandler(newId, $tokenPayload, $enabledPayload, $callback, 1)
                        );
                    } else {
                        // The word "resposne" is spelled this way in the log text, so log searches
                        // have to match it.
                        String msg = "Except on updateUserInfoId: resposne fatal errorCode: " + code;
                        AppHelpers.logCrashMessage(msg);
                        // The id is logged as null here because the response supplied none.
                        AppHelpers.logUserInfo(null, $tokenPayload, $enabledPayload);
                        $callback.invoke(new Exception("Fatal error"));
                    }
                } catch (JSONException ex) {
                    // The whole response is logged because its errorCode could not be read.
                    String msg = "Except on updateUserInfoId: failed to get errorCode from response: " + error;
                    KotlinIntrinsics.checkNotNull(msg);
                    Log.e("CrashLog", msg);
                    FirebaseCrashlytics.getInstance().log(msg);
                    // Unlike the fatal branch, the JSONException itself goes to the callback.
                    $callback.invoke(ex);
                }
                unit = Unit.INSTANCE;
                break;

            default:
                Exception ex = (Exception) obj;
                KotlinIntrinsics.checkNotNullParameter("it", ex);
                AppHelpers.logCrashMessage("Except on updateUserInfoId: failed to setUserInfoId: " + ex);
                // No id is known on this path, so null is logged with the two payloads.
                AppHelpers.logUserInfo(null, $tokenPayload, $enabledPayload);
                $callback.invoke(ex);
                unit = Unit.INSTANCE;
                break;
        }
        return unit;
    }
}
