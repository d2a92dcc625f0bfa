package kr.co.tordedor.httpsguard.core;

/**
 * Outer class of the native core's context companion, whose initialize() hands the files
 * directory to the native core.
 */
public final class Context {
    public static final Context$Companion Companion = new Context$Companion();

    private Context() {
    }
}
