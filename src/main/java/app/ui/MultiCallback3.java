/*
 * Three-argument callbacks picked by kind. Kind 0 handles the network-logging switch on the
 * advanced settings screen: turning it on asks for confirmation unless the activity's logConfirmed
 * flag is set, and turning it off sends the VPN a disable_log command and stores logging as off.
 * Kind 1 passes its first argument, cast to Throwable, to a captured ActionCallback. Other kinds
 * throw.
 */
package app.ui;

import android.content.Context;
import android.widget.Switch;


import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import kr.co.tordedor.httpsguard.AdvancedSettingActivity;
import kr.co.tordedor.httpsguard.App;
import kr.co.tordedor.httpsguard.core.config.VpnConfig$Companion;
import kr.co.tordedor.httpsguard.vpn.UnicornVpnService;
import kr.co.tordedor.httpsguard.vpn.VpnCommands;

public final class MultiCallback3 implements Function3 {
    public final int kind;
    public final Object captured;

    public MultiCallback3(int i, Object obj) {
        this.kind = i;
        this.captured = obj;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object p1, Object p2, Object p3) {
        Unit unit = Unit.INSTANCE;
        Object target = this.captured;
        switch (this.kind) {
            case 0:
                SwitchItem switchItem = (SwitchItem) p1;
                Switch switchView = (Switch) p2;
                boolean booleanValue = ((Boolean) p3).booleanValue();
                int marker = AdvancedSettingActivity.STATIC_MARKER;
                Intrinsics.checkNotNullParameter(switchItem, "item");
                Intrinsics.checkNotNullParameter(switchView, "switchView");
                if (booleanValue) {
                    AdvancedSettingActivity advancedSettingActivity = (AdvancedSettingActivity) target;
                    // Without prior confirmation the dialog is shown, and its second callback,
                    // SwitchRevertCallback, turns the item and the switch back off. If the flag is
                    // already set, it is consumed here, so the following enable asks again.
                    if (!advancedSettingActivity.logConfirmed) {
                        advancedSettingActivity.showConfirmDialog(new DispatchFunction(0), new SwitchRevertCallback(switchItem, switchView));
                    } else {
                        advancedSettingActivity.logConfirmed = false;
                    }
                } else {
                    // Turning logging off needs no confirmation: network logging is stored as
                    // false right away, and the next enable asks again.
                    ((AdvancedSettingActivity) target).logConfirmed = false;
                    int counter = UnicornVpnService.instanceCounter;
                    // The disable command goes to the VPN service before the stored config is
                    // changed.
                    VpnCommands.send("disable_log");
                    Context context = App.appContext;
                    VpnConfig$Companion.setNetworkLogging(App.coreHandle.container.getVpnConfig().pointer, false);
                }
                return unit;
            case 1:
                ((ActionCallback) target).invoke((Throwable) p1);
                return unit;
            // Kind 2 is a library callback; no app code creates it.
            default:
                throw new IllegalArgumentException("kind " + this.kind);
        }
    }
}
