/*
 * A zero-argument task whose behaviour is picked by type at construction. Some types produce a new
 * object (PreferenceUtils or ListState). Others act for their side effect and return Unit: asking
 * a running VPN to reload its bypassed-app list, sending the stored push preferences along with a
 * push-token fetch, or reporting a failed ad-push update. Callers must know which type they built,
 * since what comes back differs.
 */
package app.ui;

import android.content.Context;
import android.util.Log;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kr.co.tordedor.httpsguard.App;
import kr.co.tordedor.httpsguard.AppManagementActivity;
import kr.co.tordedor.httpsguard.MenuActivity;
import kr.co.tordedor.httpsguard.UnicornFirebaseMessagingService;
import kr.co.tordedor.httpsguard.vpn.UnicornVpnService;

import app.network2.PreferenceUtils;
import app.vpn.VpnController;
import kotlin.Lazy;
import model.ListState;
import push.PushEnabledRequest;
import kr.co.tordedor.httpsguard.vpn.VpnCommands;
import push.PushToken;

public final class DeferredAction implements Function0 {
    public final int type;

    public DeferredAction(int i) {
        this.type = i;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.type) {
            case 0:
                int i = AppManagementActivity.defaultIndex;
                int vpnIndex = UnicornVpnService.defaultIndex;
                // Types 0 and 5 do the same thing; with the VPN stopped there is nothing to update
                // and the call does nothing.
                if (VpnController.vpnStarted) {
                    VpnCommands.send("update_censorship_bypassing_app_list");
                }
                return unit;
            case 1:
                Lazy lazyHolder = MenuActivity.FACTORY;
                return new PreferenceUtils();
            case 2:
                String userInfoId = AppUtils.getUserInfoId();
                Context context = App.appContext;
                Context context2 = App.appContext;
                // Push defaults to on and ad push to off when these preferences were never
                // written.
                boolean pushEnabled = AppUtils.getPrefs(context2).getBoolean("isPushEnabled", true);
                boolean adPushEnabled = AppUtils.getPrefs(context2).getBoolean("is.ad.push.enabled", false);
                PushEnabledRequest pushEnabledRequest = new PushEnabledRequest();
                pushEnabledRequest.pushEnabled = pushEnabled;
                pushEnabledRequest.adPushEnabled = adPushEnabled;
                int i3 = UnicornFirebaseMessagingService.defaultIndex;
                // The id and request are handed to an ActionCallback of type 2 that is passed to
                // PushToken.fetch; this method sends nothing itself.
                PushToken.fetch(new ActionCallback(userInfoId, 2, pushEnabledRequest));
                return unit;
            case 3:
                Log.e("CrashLog", "Except on updatePushInfoIfOldAdPushIsTrue: failed to sendAdPushEnable");
                FirebaseCrashlytics.getInstance().log("Except on updatePushInfoIfOldAdPushIsTrue: failed to sendAdPushEnable");
                // A fresh exception is built so Crashlytics records a non-fatal entry even though
                // nothing was thrown here.
                Exception exc = new Exception("Response error");
                Log.e("CrashLog", exc.toString());
                FirebaseCrashlytics.getInstance().recordException(exc);
                return unit;
            case 4:
                return new ListState();
            case 5:
                int vpnIndex2 = UnicornVpnService.defaultIndex;
                if (VpnController.vpnStarted) {
                    VpnCommands.send("update_censorship_bypassing_app_list");
                }
                return unit;
            case 6:
                return unit;
            case 7:
                int vpnIndex3 = UnicornVpnService.defaultIndex;
                return new PreferenceUtils();
            // Types 1 and 7 and any unlisted type each return a new PreferenceUtils instance.
            default:
                return new PreferenceUtils();
        }
    }
}
