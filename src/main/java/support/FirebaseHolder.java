package support;

import android.content.Context;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * Process-wide analytics holder made at start. k and analytics are the same FirebaseAnalytics.
 */
public final class FirebaseHolder {
    public final FirebaseAnalytics k;
    public final FirebaseAnalytics analytics;

    public FirebaseHolder(Context context) {
        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(context);
        this.k = firebaseAnalytics;
        this.analytics = firebaseAnalytics;
    }

    /** Records that the user switched the VPN on or off. */
    public final void setVpnEnabled(boolean enabled) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("enabled", enabled);
        this.k.logEvent("vpn_switch", bundle);
    }

    public final void q(boolean enabled) {
        setVpnEnabled(enabled);
    }

    /** Records a click on the menu row with the given number. */
    public final void o(int item) {
        Bundle bundle = new Bundle();
        bundle.putInt("item", item);
        this.k.logEvent("menu_click", bundle);
    }
}
