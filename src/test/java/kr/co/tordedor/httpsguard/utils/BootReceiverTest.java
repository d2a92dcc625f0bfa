package kr.co.tordedor.httpsguard.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import app.window.metrics.DnsChangeListener;

import kr.co.tordedor.httpsguard.VpnServiceDriver;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import kr.co.tordedor.httpsguard.vpn.VpnCommands;

/** Job 5: after a reboot the VPN starts again only when it was on and run-on-reboot is set. */
@RunWith(RobolectricTestRunner.class)
public class BootReceiverTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final VpnServiceDriver service = new VpnServiceDriver();

    @After
    public void stopService() {
        service.destroy();
    }

    private Intent boot() {
        new BootReceiver().onReceive(app, new Intent(Intent.ACTION_BOOT_COMPLETED));
        return shadowOf(app).getNextStartedService();
    }

    @Test
    public void bootStartsTheVpnOnlyWhenItWasOnAndRunOnRebootIsSet() {
        // The menu's run-on-reboot switch is on, but the VPN was never turned on.
        new DnsChangeListener(1).invoke(true);
        assertNull(boot());

        // The service records the start as the last state.
        VpnCommands.start(false);
        assertEquals("start", service.deliver());
        Intent start = boot();
        assertEquals("start", start.getAction());
        assertEquals("kr.co.tordedor.httpsguard.vpn.UnicornVpnService", start.getComponent().getClassName());

        // With the switch off, a boot leaves the VPN off.
        new DnsChangeListener(1).invoke(false);
        assertNull(boot());
    }
}
