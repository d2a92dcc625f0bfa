package kr.co.tordedor.httpsguard.vpn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.net.ConnectivityManager;
import android.net.LinkProperties;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.widget.Switch;

import app.ui.DispatchFunction;
import app.ui.AppUtils;
import app.ui.MultiCallback3;
import app.ui.SwitchItem;
import app.vpn.VpnController;

import kr.co.tordedor.httpsguard.App;
import kr.co.tordedor.httpsguard.AdvancedSettingActivity;
import kr.co.tordedor.httpsguard.DnsSettingActivity;
import kr.co.tordedor.httpsguard.Screens;
import kr.co.tordedor.httpsguard.ShadowVpnBuilder;
import kr.co.tordedor.httpsguard.VpnServiceDriver;
import kr.co.tordedor.httpsguard.core.config.VpnConfig$Companion;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/** Jobs 3 and 9: the VPN service's DNS map and network-logging commands reach the native core. */
@RunWith(RobolectricTestRunner.class)
public class VpnServiceTest {
    private final VpnServiceDriver service = new VpnServiceDriver();
    private final File files = RuntimeEnvironment.getApplication().getFilesDir();

    @Before
    public void startVpn() throws Exception {
        VpnCommands.start(false);
        assertEquals("start", service.deliver());
        // The DNS map is the last step of the start.
        VpnServiceDriver.await(() -> VpnController.vpnStarted && new File(files, "dns_map.json").exists());
    }

    @After
    public void stopService() {
        service.destroy();
    }

    /** The DNS map that the core holds; empty while it has none. */
    private String dnsMap() {
        try {
            return new String(Files.readAllBytes(new File(files, "dns_map.json").toPath()), StandardCharsets.UTF_8);
        } catch (IOException e) {
            return "";
        }
    }

    private static boolean networkLogging() {
        return VpnConfig$Companion.getNetworkLogging(App.coreHandle.container.getVpnConfig().pointer);
    }

    @Test
    public void dnsMapOfTheChosenProviderReachesTheCoreAndFollowsAChange() throws Exception {
        // Cloudflare is the default provider; its first server sits behind the first virtual address.
        assertTrue(dnsMap(), dnsMap().matches("(?s).*\"161\\.161\\.161\\.161\"\\s*:\\s*\"1\\.1\\.1\\.1\".*"));

        DnsSettingActivity settings = Robolectric.buildActivity(DnsSettingActivity.class).setup().get();
        Screens.click(settings, "8.8.8.8(Google)");
        assertEquals(2, AppUtils.getPrefs(settings).getInt("dnsId", 1));
        assertEquals("refresh", service.deliver());
        VpnServiceDriver.await(() -> dnsMap().matches("(?s).*\"161\\.161\\.161\\.161\"\\s*:\\s*\"8\\.8\\.8\\.8\".*"));
    }

    /** Plays the system: the active network now has these DNS servers, and the service's callbacks hear of it. */
    private static void networkDnsChangesTo(String... servers) throws Exception {
        ConnectivityManager connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        Network network = connectivity.getActiveNetwork();
        LinkProperties properties = new LinkProperties();
        for (String server : servers) {
            properties.addDnsServer(InetAddress.getByName(server));
        }
        shadowOf(connectivity).setLinkProperties(network, properties);
        for (ConnectivityManager.NetworkCallback callback : shadowOf(connectivity).getNetworkCallbacks()) {
            callback.onCapabilitiesChanged(network, new NetworkCapabilities());
        }
    }

    @Test
    public void aNetworkDnsServerThatIsAddedOrDroppedRefreshesTheMap() throws Exception {
        networkDnsChangesTo("10.0.0.53", "10.0.0.54");
        assertEquals("refresh", service.deliver());
        VpnServiceDriver.await(() -> dnsMap().contains("\"10.0.0.54\""));

        networkDnsChangesTo("10.0.0.53");
        assertEquals("refresh", service.deliver());
        VpnServiceDriver.await(() -> dnsMap().contains("\"10.0.0.53\"") && !dnsMap().contains("\"10.0.0.54\""));
    }

    @Test
    public void networkLoggingCommandsStartAndStopThePacketDumper() throws Exception {
        File pcap = new File(files, "sl/packets.pcap");
        AdvancedSettingActivity advanced = Robolectric.buildActivity(AdvancedSettingActivity.class).setup().get();
        // The confirm dialog's button of the logging switch.
        new DispatchFunction(0).invoke(new AlertDialog.Builder(advanced).create(), DialogInterface.BUTTON_POSITIVE);
        assertEquals("enable_log", service.deliver());
        VpnServiceDriver.await(pcap::exists);
        assertTrue(networkLogging());

        // A packet read from the tunnel while the dumper runs is recorded after the 24-byte header.
        try (FileOutputStream tunnel = new FileOutputStream(ShadowVpnBuilder.lastTunnel, true)) {
            tunnel.write(new byte[] {0x45, 0, 0, 20});
        }
        VpnServiceDriver.await(() -> pcap.length() > 24);

        // The logging switch turned off.
        MultiCallback3 onToggle = new MultiCallback3(0, advanced);
        onToggle.invoke(new SwitchItem(advanced, "log", "", true, onToggle), new Switch(advanced), false);
        assertEquals("disable_log", service.deliver());
        assertFalse(networkLogging());
        // The command thread has taken the command once the queue is empty; it stops the dumper at once.
        VpnServiceDriver.await(() -> service.get().getVpnManager().getDnsCallback().getCommands().isEmpty());
        Thread.sleep(300);
        long recorded = pcap.length();
        try (FileOutputStream tunnel = new FileOutputStream(ShadowVpnBuilder.lastTunnel, true)) {
            tunnel.write(new byte[] {0x45, 0, 0, 20});
        }
        Thread.sleep(600);
        assertEquals(recorded, pcap.length());
    }
}
