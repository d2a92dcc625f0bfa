package core;

import kr.co.tordedor.httpsguard.core.config.Config;
import kr.co.tordedor.httpsguard.core.config.Config$Companion;
import kr.co.tordedor.httpsguard.core.config.VpnConfig;
import kr.co.tordedor.httpsguard.core.config.VpnConfig$Companion;

/**
 * The names under which the config companions are reached: each field is the companion object of
 * its outer class.
 */
public final class AppContainer {
    public static final Config$Companion config = Config.Companion;
    public static final VpnConfig$Companion vpnConfig = VpnConfig.Companion;

    private AppContainer() {
    }
}
