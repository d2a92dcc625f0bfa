/*
 * Error handler for the three stages of the push enable flow. Each variant logs a message naming
 * its stage to logcat and Crashlytics, then passes the same exception on to callback.
 * TokenSyncCallback uses variant 2 around the caller's fallback and variant 0 around that for
 * sendPushEnabled, and UserInfoSyncAction uses variant 1 for setUserInfo failures.
 */
package push;

import android.util.Log;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import runtime.KotlinIntrinsics;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class SendEnableErrorHandler implements Function1 {
    /**
     * 0 labels an updateUserInfoId failure, 1 a setUserInfo failure and any other value a
     * sendEnable failure.
     */
    public final int variant;
    public final Function1 callback;

    public SendEnableErrorHandler(int i, Function1 function1) {
        this.variant = i;
        this.callback = function1;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Unit unit;
        switch (this.variant) {
            case 0:
                Exception it = (Exception) obj;
                KotlinIntrinsics.checkNotNullParameter("it", it);
                String str = "Except on sendEnable: failed to updateUserInfoId: " + it;
                KotlinIntrinsics.checkNotNull(str);
                Log.e("CrashLog", str);
                FirebaseCrashlytics.getInstance().log(str);
                // The exception is passed on unchanged, so with nested handlers, for example
                // variant 0 wrapping variant 2, one failure gives two log lines and then reaches
                // the outer callback once.
                this.callback.invoke(it);
                unit = Unit.INSTANCE;
                break;
            case 1:
                Exception it2 = (Exception) obj;
                KotlinIntrinsics.checkNotNullParameter("it", it2);
                String str2 = "Except on sendEnable: failed to setUserInfo: " + it2;
                KotlinIntrinsics.checkNotNull(str2);
                Log.e("CrashLog", str2);
                FirebaseCrashlytics.getInstance().log(str2);
                this.callback.invoke(it2);
                unit = Unit.INSTANCE;
                break;
            default:
                Exception it3 = (Exception) obj;
                KotlinIntrinsics.checkNotNullParameter("it", it3);
                String str3 = "Except on sendEnable: failed to sendEnable: " + it3;
                KotlinIntrinsics.checkNotNull(str3);
                Log.e("CrashLog", str3);
                FirebaseCrashlytics.getInstance().log(str3);
                this.callback.invoke(it3);
                unit = Unit.INSTANCE;
                break;
        }
        return unit;
    }
}
