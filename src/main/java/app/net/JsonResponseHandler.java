/*
 * Routes an HTTP status code and its response body to one of three callbacks, with rules chosen by
 * kind. A 200 response, or a 201 when kind is not 0, parses the body as JSON and goes to
 * onSuccess. A 400 whose JSON has errorCode goes to onErrorCode. Any other 400, any other status
 * and any thrown exception go to onFailure. Every failure path first writes a message under the
 * CrashLog tag and to the Crashlytics log.
 */
package app.net;

import kotlin.Unit;

import android.util.Log;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import org.json.JSONObject;

public final class JsonResponseHandler implements Function2 {
    /**
     * 0 selects the updateUserInfoId rules; any other value selects the setUserInfoId rules, which
     * also accept 201.
     */
    public final int kind;
    public final Function1 onErrorCode;
    public final Function1 onFailure;
    public final Function1 onSuccess;

    /**
     * Arguments come in the order success, error code, failure, then kind.
     */
    public JsonResponseHandler(Function1 onSuccess, Function1 onErrorCode, Function1 onFailure, int kind) {
        this.kind = kind;
        this.onSuccess = onSuccess;
        this.onErrorCode = onErrorCode;
        this.onFailure = onFailure;
    }

    @Override
    public final Object invoke(Object obj, Object body) {
        switch (kind) {
            case 0:
                // The caller must pass an Integer code and a String body; other types throw
                // ClassCastException here.
                int statusCode = ((Integer) obj).intValue();
                String data = (String) body;
                // A null body throws before the try, so it reaches the caller instead of
                // onFailure.
                Intrinsics.checkNotNullParameter(data, "data");
                try {
                    if (statusCode == 200) {
                        onSuccess.invoke(new JSONObject(data));
                    } else if (statusCode == 400) {
                        JSONObject response400 = new JSONObject(data);
                        // For example, a 400 body of {"errorCode":5} goes to onErrorCode, while a
                        // 400 body of {} goes to onFailure.
                        if (response400.has("errorCode")) {
                            String m = "Except on updateUserInfoId: response 400 from server: ".concat(data);
                            Intrinsics.checkNotNull(m);
                            Log.e("CrashLog", m);
                            FirebaseCrashlytics.getInstance().log(m);
                            onErrorCode.invoke(response400);
                        } else {
                            String m = "Except on updateUserInfoId: response 400 from server without errorCode: ".concat(data);
                            Intrinsics.checkNotNull(m);
                            Log.e("CrashLog", m);
                            FirebaseCrashlytics.getInstance().log(m);
                            onFailure.invoke(new Exception("Error without errorCode"));
                        }
                    } else {
                        // Any other code lands here, so with kind 0 even a 201 is reported as
                        // fatal.
                        String m = "Except on updateUserInfoId: fatal status: " + statusCode;
                        Intrinsics.checkNotNull(m);
                        Log.e("CrashLog", m);
                        FirebaseCrashlytics.getInstance().log(m);
                        onFailure.invoke(new Exception("Fatal status"));
                    }
                } catch (Exception e) {
                    String m = "Except on updateUserInfoId: failed to parse json data: ".concat(data);
                    Intrinsics.checkNotNull(m);
                    Log.e("CrashLog", m);
                    FirebaseCrashlytics.getInstance().log(m);
                    onFailure.invoke(e);
                }
                // Always returns Unit; results reach the caller only through the callbacks.
                return Unit.INSTANCE;
            default:
                int statusCode2 = ((Integer) obj).intValue();
                String data2 = (String) body;
                Intrinsics.checkNotNullParameter(data2, "data");
                try {
                    // Same flow as kind 0, except that 201 also counts as success and the 400
                    // failure carries a different exception message.
                    if (statusCode2 == 200 || statusCode2 == 201) {
                        onSuccess.invoke(new JSONObject(data2));
                    } else if (statusCode2 == 400) {
                        JSONObject response400 = new JSONObject(data2);
                        if (response400.has("errorCode")) {
                            String m = "Except on setUserInfoId: response 400 from server: ".concat(data2);
                            Intrinsics.checkNotNull(m);
                            Log.e("CrashLog", m);
                            FirebaseCrashlytics.getInstance().log(m);
                            onErrorCode.invoke(response400);
                        } else {
                            String m = "Except on setUserInfoId: response 400 from server without errorCode: ".concat(data2);
                            Intrinsics.checkNotNull(m);
                            Log.e("CrashLog", m);
                            FirebaseCrashlytics.getInstance().log(m);
                            onFailure.invoke(new Exception("400 without errorCode"));
                        }
                    } else {
                        String m = "Except on setUserInfoId: fatal status: " + statusCode2;
                        Intrinsics.checkNotNull(m);
                        Log.e("CrashLog", m);
                        FirebaseCrashlytics.getInstance().log(m);
                        onFailure.invoke(new Exception("Fatal status"));
                    }
                } catch (Exception e) {
                    String m = "Except on setUserInfoId: failed to parse json data: ".concat(data2);
                    Intrinsics.checkNotNull(m);
                    Log.e("CrashLog", m);
                    FirebaseCrashlytics.getInstance().log(m);
                    onFailure.invoke(e);
                }
                return Unit.INSTANCE;
        }
    }
}
