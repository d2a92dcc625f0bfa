package support;

import android.content.Context;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * Process-wide analytics holder made at start.
 */
public final class FirebaseHolder {
    public final FirebaseAnalytics analytics;

    public FirebaseHolder(Context context) {
        this.analytics = FirebaseAnalytics.getInstance(context);
    }

    /** Records that the user switched the VPN on or off. */
    public final void setVpnEnabled(boolean enabled) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("enabled", enabled);
        this.analytics.logEvent("vpn_switch", bundle);
    }

    /** Records a click on the menu row with the given number. */
    public final void logMenuClick(int item) {
        Bundle bundle = new Bundle();
        bundle.putInt("item", item);
        this.analytics.logEvent("menu_click", bundle);
    }
}
