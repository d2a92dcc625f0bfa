package kr.co.tordedor.httpsguard.vpn;

/**
 * Starts the VPN service and sends it commands (the intent action).
 */
public final class VpnCommands {
    private VpnCommands() {
    }

    /**
     * Starts the VPN service with the "start" action. With isForeground on API 26 and later it is
     * started as a foreground service, which then shows its notice.
     */
    public static void start(boolean isForeground) {
        android.content.Context context = kr.co.tordedor.httpsguard.App.appContext;
        android.content.Intent intent = new android.content.Intent(context, UnicornVpnService.class);
        intent.setAction("start");
        intent.putExtra("isForeground", isForeground);
        if (isForeground && android.os.Build.VERSION.SDK_INT >= 26) {
            context.startForegroundService(intent);
        } else {
            context.startService(intent);
        }
    }

    /** Sends a command (the intent action) to the VPN service. */
    public static void send(String action) {
        android.content.Context context = kr.co.tordedor.httpsguard.App.appContext;
        android.content.Intent intent = new android.content.Intent(context, UnicornVpnService.class);
        intent.setAction(action);
        context.startService(intent);
    }

    /** Asks the VPN service to rebuild the tunnel with the current settings; ignored while it is off. */
    public static void refresh() {
        send("refresh");
    }
}
