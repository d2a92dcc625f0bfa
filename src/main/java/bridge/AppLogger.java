package bridge;

import kr.co.tordedor.httpsguard.core.Firewall;
import kr.co.tordedor.httpsguard.core.Firewall$Companion;
import kr.co.tordedor.httpsguard.core.Logger;
import kr.co.tordedor.httpsguard.core.Logger$Companion;

/**
 * The names under which callers reach the logger and firewall companions: each field is the
 * companion object of its outer class, not a copy.
 */
public final class AppLogger {
    public static final Logger$Companion logger = Logger.Companion;
    public static final Firewall$Companion firewall = Firewall.Companion;
    public static final Firewall$Companion allowedApps = Firewall.Companion;

    private AppLogger() {
    }
}
