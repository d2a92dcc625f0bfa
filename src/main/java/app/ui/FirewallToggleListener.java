/*
 * Click handler for the Wi-Fi button (variant 0) and the mobile data button (any other variant) of
 * an AppItem row. Each click flips the block flag stored under the owner's firewall rule package
 * name and asks the VPN to refresh. It then shows a short toast with the app label and swaps the
 * button image. The flag is written first and read again afterwards, so the toast and image follow
 * the stored value. owner.firewallRule must be non-null; AppItem attaches this listener only when
 * a rule exists.
 */
package app.ui;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.content.res.AppCompatResources;

import kr.co.tordedor.httpsguard.core.FirewallRule;
import kr.co.tordedor.httpsguard.App;
import kr.co.tordedor.httpsguard.core.Firewall$Companion;
import kr.co.tordedor.httpsguard.vpn.UnicornVpnService;
import kr.co.tordedor.httpsguard.vpn.VpnCommands;

public final class FirewallToggleListener implements View.OnClickListener {
    public final int variant;
    public final AppItem owner;
    public final ImageView imageView;

    public FirewallToggleListener(AppItem owner, ImageView imageView, int i) {
        this.variant = i;
        this.owner = owner;
        this.imageView = imageView;
    }

    @Override
    public final void onClick(View view) {
        ImageView imageView = this.imageView;
        AppItem owner = this.owner;
        switch (this.variant) {
            case 0:
                FirewallRule firewallRule = owner.firewallRule;
                // Example: if Wi-Fi was blocked (true) it is stored as false, and the toast and
                // image below then take their unblocked branches.
                Firewall$Companion.setShouldBlockWifi(firewallRule.packageName, !Firewall$Companion.getShouldBlockWifi(firewallRule.packageName));
                int counter = UnicornVpnService.instanceCounter;
                VpnCommands.refresh();

                FirewallRule firewallRule2 = owner.firewallRule;
                // The flag is read again rather than reusing the negated value, so the message
                // shows what the firewall store now returns.
                if (Firewall$Companion.getShouldBlockWifi(firewallRule2.packageName)) {
                    // Duration 0 is Toast.LENGTH_SHORT; the string resource gets the app label as
                    // its format argument.
                    Toast.makeText(
                            imageView.getContext(),
                            imageView.getContext().getString(2131886334, owner.appLabel), 0)
                            .show();
                } else {
                    Toast.makeText(
                            imageView.getContext(),
                            imageView.getContext().getString(2131886333, owner.appLabel), 0)
                            .show();
                }
                Context context = App.appContext;
                // Same drawable pair AppItem.bind picks for the Wi-Fi button, so a later bind
                // shows the same image.
                imageView.setImageDrawable(AppCompatResources.getDrawable(App.appContext,
                        Firewall$Companion.getShouldBlockWifi(firewallRule2.packageName)
                                ? 2131230919
                                : 2131230920));
                return;
            // Any variant other than 0 (AppItem passes 1) toggles the mobile data flag with the
            // same steps.
            default:
                FirewallRule firewallRule3 = owner.firewallRule;
                Firewall$Companion.setShouldBlockCell(firewallRule3.packageName, !Firewall$Companion.getShouldBlockCell(firewallRule3.packageName));
                int counter2 = UnicornVpnService.instanceCounter;
                VpnCommands.refresh();
                FirewallRule firewallRule4 = owner.firewallRule;
                if (Firewall$Companion.getShouldBlockCell(firewallRule4.packageName)) {
                    Toast.makeText(
                            imageView.getContext(),
                            imageView.getContext().getString(2131886332, owner.appLabel), 0)
                            .show();
                } else {
                    Toast.makeText(
                            imageView.getContext(),
                            imageView.getContext().getString(2131886331, owner.appLabel), 0)
                            .show();
                }
                Context context2 = App.appContext;
                // Same drawable pair AppItem.bind picks for the cell button.
                imageView.setImageDrawable(AppCompatResources.getDrawable(App.appContext,
                        Firewall$Companion.getShouldBlockCell(firewallRule4.packageName)
                                ? 2131230901
                                : 2131230902));
                return;
        }
    }
}
