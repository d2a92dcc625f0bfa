/*
 * Routes a switch or checkbox change to the object in target, chosen by type. Types 0 and 1 copy
 * the new state into a toggle item and call its callback. Type 2 turns the VPN on or off from the
 * main screen. Types 0 and 2 react only to changes the user makes by pressing, so programmatic
 * setChecked calls during binding are ignored.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.net.VpnService;
import android.widget.CompoundButton;

import com.google.android.material.chip.Chip;

import kr.co.tordedor.httpsguard.App;
import kr.co.tordedor.httpsguard.main.MainActivity;
import kr.co.tordedor.httpsguard.vpn.UnicornVpnService;

import app.vpn.VpnController;
import kr.co.tordedor.httpsguard.vpn.VpnCommands;

/**
 * One listener for several kinds of checkable. The type decides the target: a ToggleItem for 0, a
 * items.ToggleItem for 1, MainActivity for 2, a Chip otherwise (no app code uses that one).
 */
public final class CheckChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final int type;
    /**
     * Cast to the class that type selects; a mismatch throws ClassCastException when the listener
     * fires.
     */
    public final Object target;

    public CheckChangeListener(int i, Object obj) {
        this.type = i;
        this.target = obj;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        Object obj = this.target;
        switch (this.type) {
            case 0:
                if (compoundButton.isPressed()) {
                    // Stores the opposite of the switch state because ToggleItem displays its flag
                    // inverted: switching on stores false and passes false to onToggle.
                    boolean unchecked = !isChecked;
                    ToggleItem toggleItem = (ToggleItem) obj;
                    toggleItem.checked = unchecked;
                    toggleItem.onToggle.invoke(Boolean.valueOf(unchecked));
                    return;
                }
                return;
            case 1:
                // A null button is accepted here, so the change can be fired directly without a
                // view.
                if (compoundButton == null || compoundButton.isPressed()) {
                    items.ToggleItem item = (items.ToggleItem) obj;
                    item.checked = isChecked;
                    item.onCheckedChange.invoke(Boolean.valueOf(isChecked));
                    return;
                }
                return;
            case 2:
                int i = MainActivity.DEFAULT_VALUE;
                if (compoundButton.isPressed()) {
                    MainActivity mainActivity = (MainActivity) obj;
                    if (isChecked) {
                        mainActivity.getClass();
                        Context context = App.appContext;
                        // The enabled flag is recorded and the on state shown before permission is
                        // known, so both are already set while the consent dialog is open.
                        App.firebase.setVpnEnabled(true);
                        mainActivity.showVpnOnState();
                        // prepare returns an Intent when the user must still grant VPN permission,
                        // and its result comes back to the activity under request code 2. Null
                        // means permission is already held, so the service starts at once.
                        Intent prepare = VpnService.prepare(mainActivity);
                        if (prepare != null) {
                            mainActivity.startActivityForResult(prepare, 2);
                            return;
                        }
                        int vpnIndex = UnicornVpnService.defaultIndex;
                        VpnCommands.start(false);
                        return;
                    }
                    mainActivity.getClass();
                    Context context2 = App.appContext;
                    App.firebase.setVpnEnabled(false);
                    mainActivity.showVpnOffState();
                    int vpnIndex2 = UnicornVpnService.defaultIndex;
                    // Stop is sent only when the VPN is running; otherwise turning off just
                    // updates the flag and the screen.
                    if (VpnController.vpnStarted) {
                        VpnCommands.send("stop");
                        return;
                    }
                    return;
                }
                return;
            default:
                Chip chip = (Chip) obj;
                CompoundButton.OnCheckedChangeListener onCheckedChangeListener = null; // the Chip's internal listener is private in material
                if (onCheckedChangeListener != null) {
                    onCheckedChangeListener.onCheckedChanged(compoundButton, isChecked);
                    return;
                }
                return;
        }
    }
}
