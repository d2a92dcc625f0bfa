package container;

import kr.co.tordedor.httpsguard.core.config.Config$Companion;
import kr.co.tordedor.httpsguard.core.config.VpnConfig;

/**
 * Holds the pointer of the native root config made at process start. Its VPN config is reached
 * through resolve() and the accessors below, which all give the same VPN config pointer.
 */
public final class AppContainer {
    public long config;

    public final AppContainer resolve() {
        return this;
    }

    public final VpnConfig getCertObtainManager() {
        return new VpnConfig(Config$Companion.getVpnState(this.config));
    }

    public final VpnConfig getConfig() {
        return getCertObtainManager();
    }

    public final VpnConfig configRepository() {
        return getCertObtainManager();
    }

    public final VpnConfig settings() {
        return getCertObtainManager();
    }
}
