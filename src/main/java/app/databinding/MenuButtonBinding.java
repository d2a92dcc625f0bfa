package app.databinding;

import android.view.View;
import android.widget.ImageView;

/**
 * Binding of menu_button: the menu icon and the dot that shows while "selected" is true.
 */
public abstract class MenuButtonBinding extends AppViewDataBinding {
    public final ImageView icon;
    public final View badge;

    public MenuButtonBinding(View root, ImageView icon, View badge) {
        super(null, root, 0);
        this.icon = icon;
        this.badge = badge;
    }
}
