/*
 * A list row with a title, a subtitle and a switch whose checked state is kept in enabled, so
 * rebinding restores it. bind fills the switch_regular layout, attaches SwitchCheckListener for
 * presses on the switch, and sets ActionCallback kind 0 as the row click. Both paths report
 * through onToggle with the item, the switch view and the new state.
 */
package app.ui;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import databinding.SwitchRegularBinding;
import databinding.SwitchRegularBindingImpl;

import kr.co.tordedor.httpsguard.AdvancedSettingActivity;
import kr.co.tordedor.httpsguard.R;

import app.list.BindingItem;
import kotlin.jvm.internal.Intrinsics;

public final class SwitchItem extends BindingItem {
    public final MultiCallback3 onToggle;
    public final String subtitle;
    public final String title;
    public boolean enabled;

    /**
     * onToggle is called with the item, the switch view and the new checked state.
     */
    public SwitchItem(AdvancedSettingActivity advancedSettingActivity, String title, String subtitle, boolean enabled, MultiCallback3 onToggle) {
        this.title = title;
        this.subtitle = subtitle;
        this.enabled = enabled;
        this.onToggle = onToggle;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.switch_regular;
    }

    @Override
    public final void bind(View view, ViewDataBinding binding, int position, int endPadding) {
        Intrinsics.checkNotNullParameter(binding, "binding");
        SwitchRegularBinding switchBinding = (SwitchRegularBinding) binding;
        // position is used as the start padding and endPadding as the end padding, in
        // layout-direction order.
        switchBinding.getRoot().setPaddingRelative(position, 0, endPadding, 0);
        SwitchRegularBindingImpl bindingImpl = (SwitchRegularBindingImpl) switchBinding;
        bindingImpl.setTitle(this.title);
        switchBinding.setSubtitle(this.subtitle);
        // setChecked runs before the new listener is attached, so a listener left from an earlier
        // bind may see this change; SwitchCheckListener ignores it because the switch is not
        // pressed.
        switchBinding.onOffSwitch.setChecked(this.enabled);
        switchBinding.onOffSwitch.setOnCheckedChangeListener(new SwitchCheckListener(this, binding));
        // A row click goes through ActionCallback kind 0, which flips the switch and calls
        // onToggle directly.
        this.clickHandler = new ActionCallback(binding, 0, this);
        super.bind(view, binding, position, endPadding);
    }
}
