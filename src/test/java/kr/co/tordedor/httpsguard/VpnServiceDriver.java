package kr.co.tordedor.httpsguard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import kr.co.tordedor.httpsguard.vpn.UnicornVpnService;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

import java.util.function.BooleanSupplier;

/**
 * Plays the system's part for the VPN service in tests: hands each intent the app sent to the
 * service to one running instance, and waits for the service's command thread.
 */
public final class VpnServiceDriver {
    private ServiceController<UnicornVpnService> service;

    /**
     * Waits up to 5 s for work on other threads, running the main looper's messages and frames
     * meanwhile, so that the UI broadcasts and the bindings arrive.
     */
    public static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            Thread.sleep(50);
            Screens.settle();
        }
        Screens.settle();
        assertTrue(condition.getAsBoolean());
    }

    /** Delivers the next intent that the app sent to the VPN service and returns its action. */
    public String deliver() {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertNotNull(intent);
        assertEquals(UnicornVpnService.class.getName(), intent.getComponent().getClassName());
        if (service == null) {
            service = Robolectric.buildService(UnicornVpnService.class, intent).create();
        }
        service.withIntent(intent).startCommand(0, 1);
        return intent.getAction();
    }

    public UnicornVpnService get() {
        return service.get();
    }

    public void destroy() {
        if (service != null) {
            service.destroy();
        }
    }
}
