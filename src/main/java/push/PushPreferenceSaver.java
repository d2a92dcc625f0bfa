/*
 * Success callback that stores a push setting on the device once the server has accepted it.
 * Variant 0 writes the general flag to the "isPushEnabled" preference, and any other variant
 * passes it to AppUtils.setAdPushEnabled. The JSON response is only checked for null, never read.
 */
package push;

import app.ui.AppUtils;

import android.content.Context;
import android.content.SharedPreferences;

import runtime.KotlinIntrinsics;

import kotlin.jvm.functions.Function1;

import org.json.JSONObject;

import kotlin.Unit;

public final class PushPreferenceSaver implements Function1 {
    public final int variant;
    public final Context context;
    /**
     * The value to persist is fixed at construction, so one instance always saves the same
     * setting.
     */
    public final boolean enabled;

    public PushPreferenceSaver(int i, Context context, boolean enabled) {
        this.variant = i;
        this.context = context;
        this.enabled = enabled;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        boolean enabled = this.enabled;
        Context context = this.context;
        // The cast runs before the switch, so an argument that is not a JSONObject fails for both
        // variants.
        JSONObject it = (JSONObject) obj;
        switch (this.variant) {
            case 0:
                KotlinIntrinsics.checkNotNullParameter("it", it);
                float f = AppUtils.defaultRadiusPx;
                KotlinIntrinsics.checkNotNullParameter("context", context);
                SharedPreferences.Editor prefs = AppUtils.getPrefs(context).edit();
                prefs.putBoolean("isPushEnabled", enabled);
                // commit writes synchronously, so the value is on disk before the callback
                // returns.
                prefs.commit();
                return unit;
            default:
                KotlinIntrinsics.checkNotNullParameter("it", it);
                float f2 = AppUtils.defaultRadiusPx;
                AppUtils.setAdPushEnabled(context, enabled);
                return unit;
        }
    }
}
