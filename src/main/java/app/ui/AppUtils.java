/*
 * Static helpers built on the global application context. They give the files-directory path and a
 * data folder under it, and use the private "unicornHttps" preferences that hold the user id, push
 * token details and ad push flag. They also build a locale-based product page URL and show a dated
 * toast for push consent. saveUserInfo writes what getUserInfoId later reads.
 */
package app.ui;

import android.content.Context;
import android.content.SharedPreferences;
import android.widget.Toast;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import dimens.DimensUtils;
import push.PushTokenRequest;
import runtime.KotlinIntrinsics;
import kr.co.tordedor.httpsguard.App;
import kr.co.tordedor.httpsguard.R;
import strings.StringUtils;

public abstract class AppUtils {
    /**
     * Computed once when the class loads, converting 500 dp to pixels.
     */
    public static final float defaultRadiusPx = DimensUtils.dpToPx(500);

    public static String getFilesDirPath() {
        Context context = App.appContext;
        File filesDir = App.appContext.getFilesDir();
        KotlinIntrinsics.checkNotNullExpressionValue("getFilesDir(...)", filesDir);
        String absolutePath = filesDir.getAbsolutePath();
        KotlinIntrinsics.checkNotNullExpressionValue("getAbsolutePath(...)", absolutePath);
        return absolutePath;
    }

    public static File getDataFolder() {
        // Only builds the path, e.g. files dir "/x/files" gives "/x/files/sl"; nothing is created
        // on disk.
        return new File(getFilesDirPath().concat("/sl"));
    }

    public static SharedPreferences getPrefs(Context context) {
        KotlinIntrinsics.checkNotNullParameter("context", context);
        // All preference reads and writes in this class go through this one file, opened in
        // private mode 0.
        SharedPreferences sharedPreferences = context.getSharedPreferences("unicornHttps", 0);
        KotlinIntrinsics.checkNotNullExpressionValue("getSharedPreferences(...)", sharedPreferences);
        return sharedPreferences;
    }

    public static String getProductUrl() {
        // The two-letter language code becomes the path segment, e.g. "en", "ko" or "ja".
        String substring = Locale.getDefault().getLanguage();
        KotlinIntrinsics.checkNotNullExpressionValue("getLanguage(...)", substring);
        // An empty language code yields the path segment "NONE" instead of a double slash.
        return StringUtils.concat("https://product.example/", substring.length() == 0 ? "NONE" : substring, "/product/unicorn-pro/android");
    }

    public static String getUserInfoId() {
        Context context = App.appContext;
        // Null until saveUserInfo has stored an id.
        return getPrefs(App.appContext).getString("userInfoId", null);
    }

    public static void setAdPushEnabled(Context context, boolean isConsent) {
        KotlinIntrinsics.checkNotNullParameter("context", context);
        SharedPreferences.Editor edit = getPrefs(context).edit();
        edit.putBoolean("is.ad.push.enabled", isConsent);
        // commit writes synchronously, unlike the apply in saveUserInfo.
        edit.commit();
    }

    public static void saveUserInfo(String userId, PushTokenRequest data) {
        Context context = App.appContext;
        SharedPreferences.Editor edit = getPrefs(App.appContext).edit();
        // Null arguments leave the stored values as they are, so the id and the token fields can
        // be updated separately.
        if (userId != null) {
            edit.putString("userInfoId", userId);
        }
        if (data != null) {
            edit.putString("pushToken", data.pushToken);
            edit.putString("osType", data.osType);
            edit.putInt("osVersion", data.osVersion);
            edit.putString("languageCode", data.languageCode);
            edit.putString("countryCode", data.countryCode);
        }
        edit.apply();
    }

    public static void showPushToast(Context context, boolean isConsent) {
        KotlinIntrinsics.checkNotNullParameter("context", context);
        // The pattern ends in a literal ')' that is appended to the formatted date.
        String format = new SimpleDateFormat("yyyy. MM. dd)", Locale.getDefault()).format(new Date());
        if (isConsent) {
            Toast.makeText(context, context.getString(R.string.push_msgs_allowed) + " " + format, 0).show();
            return;
        }
        Toast.makeText(context, context.getString(R.string.push_msgs_not_allowed) + " " + format, 0).show();
    }
}
