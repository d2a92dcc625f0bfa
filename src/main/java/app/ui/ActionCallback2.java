/*
 * Runs one of two callbacks chosen by type and returns Unit. Type 0 receives a Boolean from a
 * toggle on the app detail screen. False adds a text line to a stored list and true removes it; a
 * short toast then names the app and the VPN service is told to refresh. Any other type receives a
 * JSON response, whose "id" becomes the user id for crash reports and saved user info before a
 * token-sync callback is signalled. A missing id goes to an error handler instead.
 */
package app.ui;

import android.util.Log;
import android.widget.Toast;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import kotlin.jvm.functions.Function1;

import kr.co.tordedor.httpsguard.AppDetailActivity;
import kr.co.tordedor.httpsguard.R;
import kr.co.tordedor.httpsguard.core.Resource$Companion;
import kr.co.tordedor.httpsguard.vpn.UnicornVpnService;

import org.json.JSONException;
import org.json.JSONObject;

import kotlin.Unit;
import kr.co.tordedor.httpsguard.core.Resource;
import push.PushTokenRequest;
import push.TokenSyncCallback;
import runtime.KotlinIntrinsics;
import kr.co.tordedor.httpsguard.vpn.VpnCommands;

public final class ActionCallback2 implements Function1 {
    public final int type;
    /**
     * For type 0 the list Resource; for other types the PushTokenRequest passed to
     * AppUtils.saveUserInfo.
     */
    public final Object first;
    /**
     * For type 0 the line of text to add or remove; for other types a TokenSyncCallback, which may
     * be null.
     */
    public final Object second;
    /**
     * For type 0 the AppDetailActivity used for toasts; for other types a Function1 that receives
     * the JSONException when "id" cannot be read.
     */
    public final Object third;

    public ActionCallback2(Object obj, Object obj2, Object obj3, int i) {
        this.type = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        Object obj2 = this.second;
        Object obj3 = this.first;
        Object obj4 = this.third;
        switch (this.type) {
            case 0:
                boolean booleanValue = ((Boolean) obj).booleanValue();
                int i = AppDetailActivity.defaultIndex;
                Resource listResource = (Resource) obj3;
                String str = (String) obj2;
                AppDetailActivity appDetailActivity = (AppDetailActivity) obj4;
                // False means add and true means remove: invoke(false) adds the line under
                // listResource.key and shows the "added" message.
                if (!booleanValue) {
                    listResource.getClass();
                    KotlinIntrinsics.checkNotNullParameter("line", str);
                    Resource$Companion.add(listResource.key, str);
                    Toast.makeText(appDetailActivity, appDetailActivity.getString(R.string.unblocked_app_has_been_added, appDetailActivity.appName), 0).show();
                } else {
                    listResource.getClass();
                    KotlinIntrinsics.checkNotNullParameter("line", str);
                    Resource$Companion.removeByText(listResource.key, str);
                    Toast.makeText(appDetailActivity, appDetailActivity.getString(R.string.unblocked_app_has_been_removed, appDetailActivity.appName), 0).show();
                }
                int vpnIndex = UnicornVpnService.defaultIndex;
                // Runs after either branch so the running VPN picks up the changed list.
                VpnCommands.refresh();
                return unit;
            default:
                JSONObject jSONObject = (JSONObject) obj;
                KotlinIntrinsics.checkNotNullParameter("it", jSONObject);
                try {
                    // getString throws JSONException when "id" is absent, which jumps to the catch
                    // below before the user id, saved info or callback are touched.
                    String string = jSONObject.getString("id");
                    FirebaseCrashlytics.getInstance().setUserId(string);
                    AppUtils.saveUserInfo(string, (PushTokenRequest) obj3);
                    TokenSyncCallback tokenSyncCallback = (TokenSyncCallback) obj2;
                    if (tokenSyncCallback != null) {
                        tokenSyncCallback.invoke();
                    }
                } catch (JSONException e) {
                    String str2 = "Except on setUserInfo: failed to get id from response: " + jSONObject;
                    System.out.println(str2);
                    Log.e("CrashLog", str2);
                    FirebaseCrashlytics.getInstance().log(str2);
                    ((Function1) obj4).invoke(e);
                }
                return unit;
        }
    }
}
