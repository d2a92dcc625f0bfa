package kr.co.tordedor.httpsguard.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job 5: after a reboot the VPN starts again only when it was on and run-on-reboot is set. */
@RunWith(RobolectricTestRunner.class)
public class BootReceiverTest {
    private final Application app = RuntimeEnvironment.getApplication();

    private Intent bootWith(boolean lastState, boolean runOnReboot) {
        app.getSharedPreferences(app.getPackageName(), 0).edit()
                .putBoolean("vpn.last.state", lastState)
                .putBoolean("config.should.run.on.reboot", runOnReboot)
                .commit();
        new BootReceiver().onReceive(app, new Intent(Intent.ACTION_BOOT_COMPLETED));
        return shadowOf(app).getNextStartedService();
    }

    @Test
    public void bootStartsTheVpnOnlyWhenItWasOnAndRunOnRebootIsSet() {
        assertNull(bootWith(true, false));
        assertNull(bootWith(false, true));
        Intent start = bootWith(true, true);
        assertEquals("start", start.getAction());
        assertEquals("kr.co.tordedor.httpsguard.vpn.UnicornVpnService", start.getComponent().getClassName());
    }
}
