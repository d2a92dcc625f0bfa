package kr.co.tordedor.httpsguard.core;

/**
 * Outer class of the native logger companion. Its static forwarders let Kotlin callers write
 * Logger.logMessage(..) and Logger.logStandard(..).
 */
public final class Logger {
    public static final Logger$Companion Companion = new Logger$Companion();

    private Logger() {
    }

    public static void logMessage(String log) {
        Logger$Companion.logMessage(log);
    }

    public static void logStandard(String log) {
        Companion.logStandard(log);
    }
}
