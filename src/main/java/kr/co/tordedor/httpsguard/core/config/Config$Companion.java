package kr.co.tordedor.httpsguard.core.config;

import core.AppContainer;

public final class Config$Companion {

    private final native long native_new();

    private final native long native_GetVpn(long ref);

    /**
     * Both methods forward to native code through the shared AppContainer.config instance.
     */
    public static final long getVpnState(long ref) {
        return AppContainer.config.native_GetVpn(ref);
    }

    public static final long createConfig() {
        return AppContainer.config.native_new();
    }
}
