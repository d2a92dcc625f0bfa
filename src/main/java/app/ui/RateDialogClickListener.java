/*
 * A click listener whose kind picks the action. Kinds 0 to 2 expect a MainActivity and serve the
 * rate prompt; other kinds expect an AppManagementActivity. Kind 0 opens the store listing and
 * then opts out, kind 1 defers the prompt, and kind 2 opts out without rating. Any other kind
 * dismisses the dialog and refreshes the firewall, VPN and app list.
 */
package app.ui;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import java.util.Date;

import kr.co.tordedor.httpsguard.core.Firewall;
import kr.co.tordedor.httpsguard.AppManagementActivity;
import kr.co.tordedor.httpsguard.main.MainActivity;
import kr.co.tordedor.httpsguard.vpn.UnicornVpnService;
import kr.co.tordedor.httpsguard.vpn.VpnCommands;

public final class RateDialogClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final FragmentActivity activity;

    public RateDialogClickListener(FragmentActivity fragmentActivity, int i) {
        kind = i;
        activity = fragmentActivity;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        FragmentActivity fragmentActivity = activity;
        switch (kind) {
            case 0:
                Date installDate = RateThisAppState.installDate;
                Context context = (MainActivity) fragmentActivity;
                String str = "market://details?id=" + context.getPackageName();
                RateThisAppState.config.getClass();
                if (!TextUtils.isEmpty(null)) {
                    RateThisAppState.config.getClass();
                    str = null;
                }
                try {
                    context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(str)));
                } catch (ActivityNotFoundException unused) {
                    context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("http://play.google.com/store/apps/details?id=" + context.getPackageName())));
                }
                // Rating marks the prompt as opted out, stores the VERSION marker and records the
                // review time.
                SharedPreferences.Editor putBoolean = context.getSharedPreferences("kr.co.tordedor.httpsguard.RateThisApp", 0).edit().putBoolean("rta_opt_out", true);
                putBoolean.apply();
                SharedPreferences.Editor putInt = context.getSharedPreferences("HttpsGuard", 0).edit().putInt("VERSION", 181);
                putInt.apply();
                // The review time is written through RateThisAppState.activity rather than the
                // listener's activity, so that static field must be set before this click.
                SharedPreferences.Editor putLong = RateThisAppState.activity.getSharedPreferences("HttpsGuard", 0).edit().putLong("review", System.currentTimeMillis());
                putLong.apply();
                return;
            case 1:
                Date installDate2 = RateThisAppState.installDate;
                Context context2 = (MainActivity) fragmentActivity;
                // Same writes as cancelling the prompt: the install date is removed and the
                // ask-later time is set to now.
                SharedPreferences.Editor remove = context2.getSharedPreferences("kr.co.tordedor.httpsguard.RateThisApp", 0).edit().remove("rta_install_date");
                remove.apply();
                SharedPreferences.Editor putLong2 = context2.getSharedPreferences("kr.co.tordedor.httpsguard.RateThisApp", 0).edit().putLong("rta_ask_later_date", System.currentTimeMillis());
                putLong2.apply();
                return;
            case 2:
                Date installDate3 = RateThisAppState.installDate;
                Context context3 = (MainActivity) fragmentActivity;
                // Declining writes the VERSION marker and the opt-out flag, but no review time,
                // and opens nothing.
                SharedPreferences.Editor putInt2 = context3.getSharedPreferences("HttpsGuard", 0).edit().putInt("VERSION", 181);
                putInt2.apply();
                SharedPreferences.Editor putBoolean2 = context3.getSharedPreferences("kr.co.tordedor.httpsguard.RateThisApp", 0).edit().putBoolean("rta_opt_out", true);
                putBoolean2.apply();
                return;
            default:
                // A null dialog interface skips the dismiss; the resets still run.
                if (dialogInterface != null) {
                    dialogInterface.dismiss();
                }
                Firewall.Companion.reset();
                int serviceState = UnicornVpnService.serviceState;
                VpnCommands.refresh();
                ((AppManagementActivity) fragmentActivity).queryListener.refresh();
                return;
        }
    }
}
