/*
 * Connects MainActivity to the views in its layout by storing each required view in a field on the
 * activity and attaching two click handlers. Tapping the on/off circle flips the switch to the
 * opposite of the VPN service's current running state. Tapping the menu image logs an analytics
 * event and opens MenuActivity. Every lookup is required, so a layout missing any of these ids
 * fails during construction.
 */
package kr.co.tordedor.httpsguard;

import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import kr.co.tordedor.httpsguard.vpn.UnicornVpnService;

public class MainActivity_ViewBinding implements Unbinder {
    public MainActivity_ViewBinding(final MainActivity target, View source) {
        target.mPulsator = Utils.castView(Utils.findRequiredView(source, R.id.pulsator, "field 'mPulsator'"), R.id.pulsator, "field 'mPulsator'", PulsatorLayout.class);
        // The same view is stored in onOffTextView as an ImageView and also receives the start
        // click handler.
        View view = Utils.findRequiredView(source, R.id.on_off_circle_image_view, "field 'onOffTextView' and method 'onStartClick'");
        target.onOffTextView = Utils.castView(view, R.id.on_off_circle_image_view, "field 'onOffTextView'", ImageView.class);
        ((View) view).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // If the service is running, the switch is unchecked; otherwise it is checked.
                // onOffSwitch is assigned further down, which works because the handler only reads
                // it on a click, after construction has finished.
                target.onOffSwitch.setChecked(!UnicornVpnService.isRunning());

            }
        });

        FrameLayout backgroundLayout = Utils.castView(Utils.findRequiredView(source, R.id.background_layout, "field 'backgroundLayout'"), R.id.background_layout, "field 'backgroundLayout'", FrameLayout.class);
        target.bottomTextView1 = Utils.castView(Utils.findRequiredView(source, R.id.bottom_text_view_1, "field 'bottomTextView1'"), R.id.bottom_text_view_1, "field 'bottomTextView1'", TextView.class);
        target.bottomTextView2 = Utils.castView(Utils.findRequiredView(source, R.id.bottom_text_view_2, "field 'bottomTextView2'"), R.id.bottom_text_view_2, "field 'bottomTextView2'", TextView.class);
        target.onOffSwitch = Utils.castView(Utils.findRequiredView(source, R.id.on_off_switch, "field 'onOffSwitch'"), R.id.on_off_switch, "field 'onOffSwitch'", Switch.class);
        // gradation is kept as a plain View, so no cast is made.
        target.gradation = Utils.findRequiredView(source, R.id.gradation, "field 'gradation'");
        target.popupLayout = Utils.castView(Utils.findRequiredView(source, R.id.popup_layout, "field 'popupLayout'"), R.id.popup_layout, "field 'popupLayout'", FrameLayout.class);
        target.onOffCircleLayout = Utils.castView(Utils.findRequiredView(source, R.id.on_off_circle_layout, "field 'onOffCircleLayout'"), R.id.on_off_circle_layout, "field 'onOffCircleLayout'", FrameLayout.class);
        target.popupTitleTextView = Utils.castView(Utils.findRequiredView(source, R.id.popup_title_text_view, "field 'popupTitleTextView'"), R.id.popup_title_text_view, "field 'popupTitleTextView'", TextView.class);
        target.popupDescriptionTextView = Utils.castView(Utils.findRequiredView(source, R.id.popup_description_text_view, "field 'popupDescriptionTextView'"), R.id.popup_description_text_view, "field 'popupDescriptionTextView'", TextView.class);
        target.popupBadgeTextView = Utils.castView(Utils.findRequiredView(source, R.id.popup_badge_text_view, "field 'popupBadgeTextView'"), R.id.popup_badge_text_view, "field 'popupBadgeTextView'", TextView.class);
        target.popupImageView = Utils.castView(Utils.findRequiredView(source, R.id.popup_image_view, "field 'popupImageView'"), R.id.popup_image_view, "field 'popupImageView'", ImageView.class);
        target.popupCloseView = Utils.castView(Utils.findRequiredView(source, R.id.popup_close_image_button, "field 'popupCloseView'"), R.id.popup_close_image_button, "field 'popupCloseView'", ImageView.class);
        // Only a click handler is attached here; the menu image is not stored in any field.
        view = Utils.findRequiredView(source, R.id.menu_image_view, "method 'showMenu'");
        ((View) view).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // The event is logged with no parameters before the menu screen starts.
                App.analytics.tracker.logEvent("more_button_click", null);
                // The activity itself serves as the Context for the explicit intent.
                target.startActivity(new Intent(target, MenuActivity.class));
            }
        });
    }

    /**
     * This is empty, so the bound fields and listeners stay in place after unbinding.
     */
    public void unbind() {

    }
}
