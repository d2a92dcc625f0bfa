/*
 * Declares the view fields of a firewall switch row binding and the subtitle and icon setters,
 * which SwitchItemBindingImpl implements; the title setter exists only on the implementation.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

/**
 * Binding of item_firewall: icon, title, description and a switch. Variables: title, subtitle,
 * icon.
 */
public abstract class SwitchItemBinding extends AppViewDataBinding {
    public final ImageView iconView;
    public final TextView titleText;
    public final TextView subtitleText;
    public final Switch switchView;

    public SwitchItemBinding(View root, ImageView iconView, TextView titleText, TextView subtitleText, Switch switchView) {
        // Null component and zero local fields: nothing is observed, so only the setters mark
        // changes.
        super(null, root, 0);
        this.iconView = iconView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.switchView = switchView;
    }

    public abstract void setSubtitle(String subtitle);

    public abstract void setIcon(Drawable icon);
}
