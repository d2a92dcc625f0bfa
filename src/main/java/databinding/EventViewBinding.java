/*
 * Base of the event popup's binding: it keeps the card's views in public final fields, filled from
 * the references a subclass passes in, and declares the desc and subtitle setters that the
 * subclass implements. The constructor passes the root to the parent with no component and zero
 * observed fields.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.databinding.AppViewDataBinding;

/**
 * Binding of event_view: the popup card (container, also called popupView) with image, title,
 * subtitle, description and close button. Variables: title, desc, subtitle.
 */
public abstract class EventViewBinding extends AppViewDataBinding {
    public final LinearLayout container;
    public final LinearLayout popupView;
    public final ImageView image;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView descText;
    public final ImageView button;

    public EventViewBinding(View root, LinearLayout container, ImageView image, TextView titleText, TextView subtitleText, TextView descText, ImageView button) {
        super(null, root, 0);
        this.container = container;
        // popupView and container are the same LinearLayout, so either name reaches one view.
        this.popupView = container;
        this.image = image;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.descText = descText;
        this.button = button;
    }

    public abstract void setDesc(String desc);

    public abstract void setSubtitle(String subtitle);
}
