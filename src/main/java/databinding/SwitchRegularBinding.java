/*
 * Base of the settings-row binding: it keeps the title, description and switch views that the
 * subclass passes in, and declares the subtitle setter the subclass implements. The root goes to
 * the parent with no component and zero observed fields.
 */
package databinding;

import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import app.databinding.AppViewDataBinding;

/**
 * Binding of switch_regular (log_setting_item): title, description and a switch. Variables: title,
 * subtitle.
 */
public abstract class SwitchRegularBinding extends AppViewDataBinding {
    public final TextView titleText;
    public final TextView subtitleText;
    public final Switch onOffSwitch;

    public SwitchRegularBinding(View root, TextView titleText, TextView subtitleText, Switch onOffSwitch) {
        super(null, root, 0);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.onOffSwitch = onOffSwitch;
    }

    public abstract void setSubtitle(String subtitle);
}
