/*
 * Logs a failed ad push enable request and then runs a completion action, so the caller's flow
 * goes on whether the server answered with an error or the call threw. Variant 0 takes the JSON
 * error response and any other variant takes an Exception. Both write the message to logcat under
 * the "CrashLog" tag and to Crashlytics before invoking onDone.
 */
package push;

import android.util.Log;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import runtime.KotlinIntrinsics;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import org.json.JSONObject;

import kotlin.Unit;

public final class AdPushEnableCallback implements Function1 {
    /**
     * 0 expects a JSONObject argument and every other value expects an Exception; a mismatched
     * argument fails the cast with ClassCastException.
     */
    public final int variant;
    public final Function0 onDone;

    public AdPushEnableCallback(Function0 function0, int i) {
        this.variant = i;
        this.onDone = function0;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Unit unit;
        switch (this.variant) {
            case 0:
                JSONObject it = (JSONObject) obj;
                KotlinIntrinsics.checkNotNullParameter("it", it);
                String str = "Except on sendAdPushEnable: response error: " + it;
                KotlinIntrinsics.checkNotNull(str);
                Log.e("CrashLog", str);
                FirebaseCrashlytics.getInstance().log(str);
                // onDone runs only after logging, and it runs on both paths, so the caller is
                // released once per failure whichever kind it was.
                this.onDone.invoke();
                unit = Unit.INSTANCE;
                break;
            default:
                Exception it2 = (Exception) obj;
                KotlinIntrinsics.checkNotNullParameter("it", it2);
                String str2 = "Except on sendAdPushEnable: failed to sendEnable: " + it2;
                KotlinIntrinsics.checkNotNull(str2);
                Log.e("CrashLog", str2);
                FirebaseCrashlytics.getInstance().log(str2);
                this.onDone.invoke();
                unit = Unit.INSTANCE;
                break;
        }
        return unit;
    }
}
