package kr.co.tordedor.httpsguard.vpn;

import android.content.Intent;

import app.util.AppHelpers;
import app.vpn.VpnController;

/**
 * Writers of the VPN running flag, VpnController.vpnStarted, and of the current network
 * transport. A change of the flag is sent to the UI as the main.activity.ui.on / ui.off local
 * broadcast; setting the same value again sends nothing.
 */
public final class VpnManager {
    /** Transport bits of the active network when the VPN last started: 1 cell, 2 Wi-Fi, 4 LAN. */
    public static volatile int transport;

    private VpnManager() {
    }

    public static synchronized void setRunning(boolean running) {
        if (VpnController.vpnStarted != running) {
            VpnController.vpnStarted = running;
            if (running) {
                AppHelpers.sendLocalBroadcast(new Intent("main.activity.ui.on"));
            } else {
                AppHelpers.sendUiOffBroadcast();
            }
        }
    }

    public static void setActive(boolean active) {
        setRunning(active);
    }

    public static void setTransport(int transportFlags) {
        transport = transportFlags;
    }

    public static boolean isRunning() {
        return VpnController.vpnStarted;
    }
}
