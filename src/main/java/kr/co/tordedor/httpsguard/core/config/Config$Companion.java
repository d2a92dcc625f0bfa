package kr.co.tordedor.httpsguard.core.config;

public final class Config$Companion {

    private final native long native_new();

    private final native long native_GetVpn(long ref);

    /**
     * Both methods forward to native code through the Config.Companion instance.
     */
    public static final long getVpnState(long ref) {
        return Config.Companion.native_GetVpn(ref);
    }

    public static final long createConfig() {
        return Config.Companion.native_new();
    }
}
