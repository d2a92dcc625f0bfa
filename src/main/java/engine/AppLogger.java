package engine;

import kr.co.tordedor.httpsguard.core.Firewall;

/**
 * Start-up step of the firewall: moves the block lists into the internal files directory,
 * converts old uid lists and loads the lists in the native core.
 */
public final class AppLogger {
    public static final AppLogger INSTANCE = new AppLogger();

    private AppLogger() {
    }

    public final void start() {
        Firewall.Companion.initialize();
    }
}
