/*
 * Returns the app's private SharedPreferences file, which is named after the package name.
 */
package app.network2;

import android.content.Context;
import android.content.SharedPreferences;

import kr.co.tordedor.httpsguard.App;

import runtime.KotlinIntrinsics;

public final class PreferenceUtils {
    
    public static SharedPreferences getPreferences() {
        Context appContext = App.appContext;
        // Mode 0 is MODE_PRIVATE; each call looks the file up again through App.appContext.
        SharedPreferences prefs = App.appContext.getSharedPreferences(App.appContext.getPackageName(), 0);
        KotlinIntrinsics.checkResultNotNull("getSharedPreferences(...)", prefs);
        return prefs;
    }
}
