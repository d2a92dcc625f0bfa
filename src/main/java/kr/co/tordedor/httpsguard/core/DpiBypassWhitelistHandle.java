package kr.co.tordedor.httpsguard.core;

/**
 * A native DPI-bypass whitelist addressed by its pointer.
 */
public final class DpiBypassWhitelistHandle {
    public final long pointer;

    public DpiBypassWhitelistHandle(long pointer) {
        this.pointer = pointer;
    }
}
