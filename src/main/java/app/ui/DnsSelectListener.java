/*
 * Runs when a DNS entry is picked. It saves this listener's index under the "dnsId" preference,
 * then rebuilds and refreshes the settings list so the radio marks follow the new choice. If the
 * VPN is started, it also refreshes the VPN.
 */
package app.ui;

import android.content.SharedPreferences;

import kotlin.jvm.functions.Function1;

import runtime.KotlinIntrinsics;
import kotlin.Unit;
import kr.co.tordedor.httpsguard.DnsSettingActivity;
import kr.co.tordedor.httpsguard.vpn.UnicornVpnService;
import app.vpn.VpnController;
import kr.co.tordedor.httpsguard.vpn.VpnCommands;

public final class DnsSelectListener implements Function1 {
    public final DnsSettingActivity settingsActivity;
    public final int dnsIndex;

    public DnsSelectListener(DnsSettingActivity dnsSettingActivity, int i) {
        this.settingsActivity = dnsSettingActivity;
        this.dnsIndex = i;
    }

    /**
     * The Integer argument is only checked for null by getClass; the index saved is the one
     * captured at construction.
     */
    @Override
    public final Object invoke(Object obj) {
        ((Integer) obj).getClass();
        int defaultId = DnsSettingActivity.DEFAULT_ID;
        float scale = AppUtils.defaultRadiusPx;
            KotlinIntrinsics.checkParameter("context", this.settingsActivity);
            SharedPreferences.Editor editor = AppUtils.getPrefs(this.settingsActivity).edit();
            editor.putInt("dnsId", this.dnsIndex);
            // commit writes synchronously, so the new id is stored before the list and the VPN are
            // refreshed.
            editor.commit();
        // The list is rebuilt rather than only redrawn because each DnsItem fixes its checked
        // state when it is created.
        this.settingsActivity.getBinding().listView.setItems(this.settingsActivity.buildItems());
        this.settingsActivity.getBinding().listView.refresh();
        int i = UnicornVpnService.instanceCounter;
        // restart the VPN only while it is running
        if (VpnController.vpnStarted) {
            VpnCommands.refresh();
        }
        return Unit.INSTANCE;
    }
}
