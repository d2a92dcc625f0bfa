/*
 * Holds the icon and badge views plus the title, highlighted and subtitle values that
 * ItemTextBinding reads in executeBindings. Writing these fields directly raises no dirty bit,
 * while the setters do.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ItemTextBindingBase extends AppViewDataBinding {
    public final ImageView iconView;
    public final TextView badgeText;
    public String title;
    public Boolean highlighted;
    public String subtitle;

    public ItemTextBindingBase(final View view, final ImageView iconView, final TextView badgeText) {
        super(null, view, 0);
        this.iconView = iconView;
        this.badgeText = badgeText;
    }

    public abstract void setSubtitle(final String subtitle);

    public abstract void setHighlighted(final Boolean highlighted);
}
