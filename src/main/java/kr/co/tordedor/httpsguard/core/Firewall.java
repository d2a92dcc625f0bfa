package kr.co.tordedor.httpsguard.core;

/**
 * Outer class of the native firewall companion (per-package Wi-Fi and cellular block flags).
 */
public final class Firewall {
    public static final Firewall$Companion Companion = new Firewall$Companion();

    private Firewall() {
    }
}
