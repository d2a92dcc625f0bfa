/*
 * Applies a per-app firewall switch from the app detail screen. Type 0 sets whether the app's
 * cellular traffic is blocked, and any other type sets its Wi-Fi traffic. Both then refresh the
 * VPN and show a short toast naming the app. The toast reflects the value read back from the
 * firewall store, not the Boolean received.
 */
package app.ui;

import android.widget.Toast;

import kotlin.jvm.functions.Function1;

import kr.co.tordedor.httpsguard.AppDetailActivity;
import kr.co.tordedor.httpsguard.R;
import kr.co.tordedor.httpsguard.core.Firewall$Companion;
import kr.co.tordedor.httpsguard.vpn.UnicornVpnService;

import kotlin.Unit;
import kr.co.tordedor.httpsguard.vpn.VpnCommands;
import kr.co.tordedor.httpsguard.core.FirewallRule;

public final class FirewallToggleCallback implements Function1 {
    public final int type;
    /**
     * Supplies the package name used as the key for both settings.
     */
    public final FirewallRule holder;
    public final AppDetailActivity activity;

    public FirewallToggleCallback(FirewallRule valueHolder, AppDetailActivity appDetailActivity, int i) {
        this.type = i;
        this.holder = valueHolder;
        this.activity = appDetailActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.type) {
            case 0:
                // True means block: invoke(true) on type 0 blocks cellular data for
                // holder.packageName.
                boolean booleanValue = ((Boolean) obj).booleanValue();
                int i = AppDetailActivity.defaultIndex;
                String str = this.holder.packageName;
                Firewall$Companion.setShouldBlockCell(str, booleanValue);
                int vpnIndex = UnicornVpnService.defaultIndex;
                // The refresh comes after the write so the running VPN applies the new rule.
                VpnCommands.refresh();
                boolean shouldBlockCell = Firewall$Companion.getShouldBlockCell(str);
                AppDetailActivity appDetailActivity = this.activity;
                if (shouldBlockCell) {
                    Toast.makeText(appDetailActivity, appDetailActivity.getString(R.string.cellular_network_is_blocked, appDetailActivity.appName), 0).show();
                    break;
                } else {
                    Toast.makeText(appDetailActivity, appDetailActivity.getString(R.string.cellular_network_is_allowed, appDetailActivity.appName), 0).show();
                    break;
                }
            default:
                // Any type other than 0 lands here, so type 1 and every other value control Wi-Fi.
                boolean booleanValue2 = ((Boolean) obj).booleanValue();
                int i2 = AppDetailActivity.defaultIndex;
                String str2 = this.holder.packageName;
                Firewall$Companion.setShouldBlockWifi(str2, booleanValue2);
                int vpnIndex2 = UnicornVpnService.defaultIndex;
                VpnCommands.refresh();
                boolean shouldBlockWifi = Firewall$Companion.getShouldBlockWifi(str2);
                AppDetailActivity appDetailActivity2 = this.activity;
                if (shouldBlockWifi) {
                    Toast.makeText(appDetailActivity2, appDetailActivity2.getString(R.string.wifi_network_is_blocked, appDetailActivity2.appName), 0).show();
                    break;
                } else {
                    Toast.makeText(appDetailActivity2, appDetailActivity2.getString(R.string.wifi_network_is_allowed, appDetailActivity2.appName), 0).show();
                    break;
                }
        }
        return unit;
    }
}
