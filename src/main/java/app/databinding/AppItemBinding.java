/*
 * Declares the view fields and typed setters of a firewall app row binding, which
 * AppItemBindingImpl fills and implements; paddingStart has its setter only on the implementation.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Binding of item_firewall_app: app icon and label, and the bypass, Wi-Fi and mobile-data buttons.
 * Variables: icon, label, paddingStart, paddingEnd.
 */
public abstract class AppItemBinding extends AppViewDataBinding {
    public final ImageView iconView;
    public final TextView labelText;
    public final ImageView bypassButton;
    public final ImageView wifiButton;
    public final ImageView cellButton;

    public AppItemBinding(View root, ImageView iconView, TextView labelText, ImageView bypassButton, ImageView wifiButton, ImageView cellButton) {
        // There is no binding component and no observed fields, so the local field count is 0 and
        // only the setters mark changes.
        super(null, root, 0);
        this.iconView = iconView;
        this.labelText = labelText;
        this.bypassButton = bypassButton;
        this.wifiButton = wifiButton;
        this.cellButton = cellButton;
    }

    public abstract void setIcon(Drawable icon);

    public abstract void setLabel(String label);

    public abstract void setPaddingEnd(int paddingEnd);
}
