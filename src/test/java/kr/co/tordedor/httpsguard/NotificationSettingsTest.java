package kr.co.tordedor.httpsguard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;

import apiserver.ApiServer;

import items.ToggleItem;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Job 13: the push toggle of the notification settings goes through the app's API server. */
@RunWith(RobolectricTestRunner.class)
public class NotificationSettingsTest {
    private ApiServer api;

    @Before
    public void startServer() throws Exception {
        api = ApiServer.start();
    }

    @After
    public void stopServer() {
        api.stop();
    }

    private static ToggleItem pushRow(NotificationSettingsActivity activity) {
        return (ToggleItem) activity.binding.recyclerView.getItems().get(1);
    }

    @Test
    public void pushToggleIsStoredOnlyAfterTheServerTookItAndSnapsBackWithoutTheServer() throws Exception {
        NotificationSettingsActivity activity = Robolectric.buildActivity(NotificationSettingsActivity.class).setup().get();
        SharedPreferences prefs = activity.getSharedPreferences("unicornHttps", 0);
        assertTrue(pushRow(activity).checked);

        // Off: the device is registered first (no stored id), then the flag is sent; the main
        // thread stores it only when the server's answer comes back.
        activity.binding.recyclerView.binding.recyclerView.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertFalse(prefs.contains("isPushEnabled"));
        VpnServiceDriver.await(() -> prefs.contains("isPushEnabled"));
        assertFalse(prefs.getBoolean("isPushEnabled", true));
        assertEquals("false", api.users.get(prefs.getString("userInfoId", null)).get("pushEnabled"));

        // On again with the server stopped: the call fails, nothing is stored and the row shows off.
        api.stop();
        activity.binding.recyclerView.binding.recyclerView.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertTrue(pushRow(activity).checked);
        VpnServiceDriver.await(() -> !pushRow(activity).checked);
        assertFalse(prefs.getBoolean("isPushEnabled", true));
    }
}
