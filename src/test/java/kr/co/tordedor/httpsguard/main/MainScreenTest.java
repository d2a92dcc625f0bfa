package kr.co.tordedor.httpsguard.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import app.vpn.VpnController;

import kr.co.tordedor.httpsguard.vpn.UnicornVpnService;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowVpnService;

import java.util.function.BooleanSupplier;

/** Job 2: the main screen's power button turns the VPN on through consent and off again. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    private ServiceController<UnicornVpnService> service;

    @After
    public void stopService() {
        if (service != null) {
            service.destroy();
        }
    }

    /** Waits for the service's command thread, idling the main looper for the UI broadcasts. */
    static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(condition.getAsBoolean());
    }

    /** Hands the next intent the app sent to the VPN service to a running service instance. */
    private Intent deliverToService() {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertNotNull(intent);
        assertEquals(UnicornVpnService.class.getName(), intent.getComponent().getClassName());
        if (service == null) {
            service = Robolectric.buildService(UnicornVpnService.class, intent).create();
        }
        service.withIntent(intent).startCommand(0, 1);
        return intent;
    }

    @Test
    public void powerButtonAsksConsentThenStartsAndStopsTheVpn() throws Exception {
        ShadowVpnService.setPrepareResult(new Intent("android.net.vpn.action.CONSENT"));
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertFalse(activity.binding.toggleSwitch.isChecked());

        activity.binding.iconView.performClick();
        ShadowActivity.IntentForResult consent = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(2, consent.requestCode);
        ShadowVpnService.setPrepareResult(null);
        shadowOf(activity).receiveResult(consent.intent, Activity.RESULT_OK, null);

        assertEquals("start", deliverToService().getAction());
        await(() -> VpnController.vpnStarted && service.get().getVpnManager().getLocalVpn() != null);
        assertTrue(activity.binding.toggleSwitch.isChecked());

        activity.binding.iconView.performClick();
        assertEquals("stop", deliverToService().getAction());
        await(() -> !VpnController.vpnStarted && service.get().getVpnManager().getLocalVpn() == null);
        assertFalse(activity.binding.toggleSwitch.isChecked());
    }

    @Test
    public void cancelledConsentFromTheSwitchShowsItsDialogAndLeavesTheVpnOff() {
        ShadowVpnService.setPrepareResult(new Intent("android.net.vpn.action.CONSENT"));
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.binding.toggleSwitch.setPressed(true);
        activity.binding.toggleSwitch.performClick();
        ShadowActivity.IntentForResult consent = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(2, consent.requestCode);
        shadowOf(activity).receiveResult(consent.intent, Activity.RESULT_CANCELED, null);
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService());
        assertFalse(VpnController.vpnStarted);
    }
}
