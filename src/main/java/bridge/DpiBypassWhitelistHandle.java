package bridge;

import kr.co.tordedor.httpsguard.core.DpiBypassWhitelist;
import kr.co.tordedor.httpsguard.core.DpiBypassWhitelist$Companion;

/**
 * A native DPI-bypass whitelist addressed by its pointer; instance is DpiBypassWhitelist.Companion.
 */
public final class DpiBypassWhitelistHandle {
    public static final DpiBypassWhitelist$Companion instance = DpiBypassWhitelist.Companion;

    public final long pointer;

    public DpiBypassWhitelistHandle(long pointer) {
        this.pointer = pointer;
    }
}
