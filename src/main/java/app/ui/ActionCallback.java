/*
 * Runs one of five unrelated UI actions from a single Function1, picked by kind, and casts the two
 * captured objects to whatever that kind needs. Kind 0 flips a switch row and reports the new
 * state to the row's toggle callback. Kind 1 opens the app detail screen with the package name and
 * bypass list. Kind 2 builds a push registration from the token and the device locale, and sends
 * it unless it matches the copy stored in preferences. Kind 3 applies the push choice and records
 * it. Kind 4 flips a toggle item. Any other kind throws.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.widget.Switch;

import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import kr.co.tordedor.httpsguard.App;
import kr.co.tordedor.httpsguard.AppDetailActivity;
import kr.co.tordedor.httpsguard.AppManagementActivity;
import kr.co.tordedor.httpsguard.main.MainActivity;

import kr.co.tordedor.httpsguard.core.Resource;
import app.window.metrics.DnsChangeListener;
import app.databinding.SwitchBaseBinding;
import databinding.SwitchRegularBinding;
import intents.IntentUtils;
import push.PushEnabledRequest;
import push.PushTokenRequest;
import items.ToggleItem;

/**
 * Each kind casts first, second and the argument to its own types, so the constructor call must
 * pair the kind with matching objects, or invoke throws ClassCastException.
 */
public final class ActionCallback implements Function1 {
    public final int kind;
    public final Object first;
    public final Object second;

    /**
     * The kind sits between the two captured objects; SwitchItem.bind, for example, passes
     * (binding, 0, this).
     */
    public ActionCallback(Object first, int i, Object second) {
        this.kind = i;
        this.first = first;
        this.second = second;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        PushTokenRequest savedRequest;
        Unit unit = Unit.INSTANCE;
        Object firstValue = this.first;
        Object secondValue = this.second;
        switch (this.kind) {
            case 0:
                ((Integer) obj).getClass();
                Switch onOffSwitch = ((SwitchRegularBinding) firstValue).onOffSwitch;
                // The switch is flipped before the callback runs, so the callback gets the new
                // state: a switch that was unchecked reports true.
                onOffSwitch.setChecked(!onOffSwitch.isChecked());
                SwitchItem switchItem = (SwitchItem) secondValue;
                switchItem.onToggle.invoke(switchItem, onOffSwitch, Boolean.valueOf(onOffSwitch.isChecked()));
                return unit;
            case 1:
                ((Integer) obj).getClass();
                AppItem appItem = (AppItem) firstValue;
                Context context = appItem.context;
                Intrinsics.checkNotNullParameter(context, "context");
                Intent intent = new Intent(context, AppDetailActivity.class);
                intent.putExtra("packageName", appItem.packageName);
                // The bypass list is read from the activity's field. If that field is still null,
                // the uninitialized-property exception is thrown and no activity starts.
                Resource resourceHolder = ((AppManagementActivity) secondValue).bypassList;
                if (resourceHolder != null) {
                    intent.putExtra("bypassList", resourceHolder);
                    context.startActivity(intent);
                    return unit;
                }
                Intrinsics.throwUninitializedPropertyAccessException("bypassList");
                throw null;
            case 2:
                // Builds the registration from the token, "android", the SDK level, the two-letter
                // language code (e.g. "ko") and the country. An empty country becomes "NONE".
                String token = (String) obj;
                int sdkInt = Build.VERSION.SDK_INT;
                String substring = Locale.getDefault().getLanguage();
                Intrinsics.checkNotNullExpressionValue(substring, "getLanguage(...)");
                if (substring.length() == 0) {
                    substring = "NONE";
                }
                String country = Locale.getDefault().getCountry();
                if (country == null || country.length() == 0) {
                    country = "NONE";
                }
                PushTokenRequest request = new PushTokenRequest(token, "android", sdkInt, substring, country);
                PushEnabledRequest enabledRequest = (PushEnabledRequest) secondValue;
                String savedToken = (String) firstValue;
                // With no saved token, the registration goes through IntentUtils.setUserInfo.
                // Otherwise the last values that were sent are rebuilt from preferences and
                // compared with the new ones.
                if (savedToken == null) {
                    IntentUtils.setUserInfo(request, enabledRequest, null, new DnsChangeListener(2));
                } else {
                    Context appContext = App.appContext;
                    Context prefsContext = App.appContext;
                    String savedPushToken = AppUtils.getPrefs(prefsContext).getString("pushToken", null);
                    String savedOsType = AppUtils.getPrefs(prefsContext).getString("osType", null);
                    int savedOsVersion = AppUtils.getPrefs(prefsContext).getInt("osVersion", -1);
                    String savedLanguage = AppUtils.getPrefs(prefsContext).getString("languageCode", null);
                    String savedCountry = AppUtils.getPrefs(prefsContext).getString("countryCode", null);
                    // If any stored field is missing, savedRequest stays null, so equals is false
                    // and the update is sent. An osVersion of -1 marks a missing version.
                    if (savedPushToken == null || savedOsType == null || savedOsVersion == -1 || savedLanguage == null || savedCountry == null) {
                        savedRequest = null;
                    } else {
                        savedRequest = new PushTokenRequest(savedPushToken, savedOsType, savedOsVersion, savedLanguage, savedCountry);
                    }
                    // Only re-send the registration when the stored request differs.
                    if (!request.equals(savedRequest)) {
                        // The update receives the saved token, the new request and the push
                        // setting, plus three callbacks built from the same token and request.
                        app.net.ApiClient.updateUserInfo(savedToken, request, enabledRequest, new PushTokenCallback(savedToken, request, 1), new PushRegisterCallback(savedToken, request, enabledRequest, 2), new PushRegisterCallback(savedToken, request, enabledRequest, 3));
                    }
                }
                return unit;
            case 3:
                boolean enabled = ((Boolean) obj).booleanValue();
                float radius = AppUtils.defaultRadiusPx;
                Context mainContext = (MainActivity) firstValue;
                // Applies the chosen ad-push state and shows a toast for it, then writes
                // isPushEnabled as true for either choice.
                AppUtils.setAdPushEnabled(mainContext, enabled);
                AppUtils.showPushToast(mainContext, enabled);
                SharedPreferences.Editor pushEditor = AppUtils.getPrefs(mainContext).edit();
                pushEditor.putBoolean("isPushEnabled", true);
                // commit writes this flag synchronously, while the access flag below is written
                // with apply in the background.
                pushEditor.commit();
                // This flag goes to the preferences file named unicornHttps, opened in private
                // mode (0), and not to the file returned by AppUtils.getPrefs.
                SharedPreferences sharedPreferences = mainContext.getSharedPreferences("unicornHttps", 0);
                Intrinsics.checkNotNullExpressionValue(sharedPreferences, "getSharedPreferences(...)");
                SharedPreferences.Editor accessEditor = sharedPreferences.edit();
                accessEditor.putBoolean("isSetAccessPermission", true);
                accessEditor.apply();
                ((DeferredAction) secondValue).invoke();
                return unit;
            case 4:
                ((Integer) obj).intValue();
                ToggleItem toggleItem = (ToggleItem) firstValue;
                // The item is flipped first, then the view, then the listener, so all three hold
                // the same new value.
                boolean checked = !toggleItem.checked;
                toggleItem.checked = checked;
                ((SwitchBaseBinding) secondValue).toggle.setChecked(checked);
                toggleItem.onCheckedChange.invoke(Boolean.valueOf(toggleItem.checked));
                return unit;
            // Kinds 5 to 7 are library callbacks; no app code creates them.
            default:
                throw new IllegalArgumentException("kind " + this.kind);
        }
    }
}
