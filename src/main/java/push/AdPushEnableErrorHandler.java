/*
 * Has the same two failure paths as AdPushEnableCallback, but the completion action is a
 * PushFailureCallback. Variant 0 logs a JSON error response and any other variant logs an
 * Exception, to logcat and Crashlytics, before invoking onDone.
 */
package push;

import android.util.Log;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import app.ui.PushFailureCallback;

import runtime.KotlinIntrinsics;

import kotlin.jvm.functions.Function1;

import org.json.JSONObject;

import kotlin.Unit;

public final class AdPushEnableErrorHandler implements Function1 {
    /**
     * 0 expects a JSONObject and any other value expects an Exception; the cast fails if the
     * argument does not match.
     */
    public final int variant;
    public final PushFailureCallback onDone;

    public AdPushEnableErrorHandler(PushFailureCallback pushFailureCallback, int i) {
        this.variant = i;
        this.onDone = pushFailureCallback;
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
                this.onDone.invoke();
                unit = Unit.INSTANCE;
                break;
            default:
                Exception it2 = (Exception) obj;
                KotlinIntrinsics.checkNotNullParameter("it", it2);
                // The exception path names sendPushEnable, not sendAdPushEnable, so a log search
                // for this failure has to match that text.
                String str2 = "Except on sendPushEnable: failed to sendEnable: " + it2;
                KotlinIntrinsics.checkNotNull(str2);
                Log.e("CrashLog", str2);
                FirebaseCrashlytics.getInstance().log(str2);
                // Called after logging on both paths, so each failure reaches onDone exactly once.
                this.onDone.invoke();
                unit = Unit.INSTANCE;
                break;
        }
        return unit;
    }
}
