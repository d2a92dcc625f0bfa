package kr.co.tordedor.httpsguard.core.config;

/**
 * Outer class of the native config companion, which creates the root config and hands out the
 * VPN config inside it.
 */
public final class Config {
    public static final Config$Companion Companion = new Config$Companion();

    private Config() {
    }
}
