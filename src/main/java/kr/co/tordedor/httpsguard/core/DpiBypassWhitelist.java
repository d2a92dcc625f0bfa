package kr.co.tordedor.httpsguard.core;

/**
 * Outer class of the native DPI-bypass whitelist companion: the engine's view of the bypass app
 * list, reloaded by refresh.
 */
public final class DpiBypassWhitelist {
    public static final DpiBypassWhitelist$Companion Companion = new DpiBypassWhitelist$Companion();

    private DpiBypassWhitelist() {
    }

    public static void refresh(long ptr) {
        DpiBypassWhitelist$Companion.refresh(ptr);
    }

    public static void destroy(long ptr) {
        DpiBypassWhitelist$Companion.destroy(ptr);
    }
}
