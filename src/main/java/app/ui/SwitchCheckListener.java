/*
 * Forwards user presses on a switch row's on/off switch to the row's toggle callback, after
 * storing the new state in the item.
 */
package app.ui;

import android.widget.CompoundButton;
import android.widget.Switch;

import androidx.databinding.ViewDataBinding;

import databinding.SwitchRegularBinding;
import kotlin.jvm.internal.Intrinsics;

public final class SwitchCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final ViewDataBinding binding;
    public final SwitchItem item;

    public SwitchCheckListener(SwitchItem switchItem, ViewDataBinding binding) {
        this.item = switchItem;
        this.binding = binding;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // Only react to changes made by the user, not programmatic ones.
        if (compoundButton.isPressed()) {
            SwitchItem switchItem = this.item;
            // enabled is updated before the callback runs, so a later rebind shows the same state
            // the callback was given.
            switchItem.enabled = isChecked;
            // binding must be a SwitchRegularBinding; SwitchItem.bind passes its own binding here.
            Switch onOffSwitch = ((SwitchRegularBinding) this.binding).onOffSwitch;
            Intrinsics.checkNotNullExpressionValue(onOffSwitch, "onOffSwitch");
            switchItem.onToggle.invoke(switchItem, onOffSwitch, Boolean.valueOf(isChecked));
        }
    }
}
