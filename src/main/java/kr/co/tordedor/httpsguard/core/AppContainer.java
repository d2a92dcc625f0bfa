package kr.co.tordedor.httpsguard.core;

import kr.co.tordedor.httpsguard.core.config.Config$Companion;
import kr.co.tordedor.httpsguard.core.config.VpnConfig;

/**
 * Holds the pointer of the native root config made at process start, and gives the VPN config
 * inside it.
 */
public final class AppContainer {
    public long config;

    public final VpnConfig getVpnConfig() {
        return new VpnConfig(Config$Companion.getVpnState(this.config));
    }
}
