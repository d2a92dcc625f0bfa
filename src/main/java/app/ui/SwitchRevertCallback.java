/*
 * A two-argument dialog callback that turns a switch row back off: it clears the item's enabled
 * flag and unchecks the switch view, ignoring the button index.
 */
package app.ui;

import android.content.DialogInterface;
import android.widget.Switch;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kr.co.tordedor.httpsguard.AdvancedSettingActivity;

public final class SwitchRevertCallback implements Function2 {
    public final SwitchItem item;
    public final Switch switchView;

    public SwitchRevertCallback(SwitchItem switchItem, Switch switchView) {
        this.item = switchItem;
        this.switchView = switchView;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        DialogInterface dialogInterface = (DialogInterface) p1;
        ((Integer) p2).intValue();
        int marker = AdvancedSettingActivity.STATIC_MARKER;
        Intrinsics.checkNotNullParameter(dialogInterface, "dialog_");
        // The item and the view are both reset so that a later rebind from enabled matches what is
        // shown. This setChecked call does not reach SwitchCheckListener's work, because the
        // switch is not pressed.
        this.item.enabled = false;
        this.switchView.setChecked(false);
        return Unit.INSTANCE;
    }
}
