package bridge;

import kr.co.tordedor.httpsguard.core.Resource;
import kr.co.tordedor.httpsguard.core.Resource$Companion;

/**
 * The name under which the native list companion is reached: instance is Resource.Companion.
 */
public final class ResourceHolder {
    public static final Resource$Companion instance = Resource.Companion;

    private ResourceHolder() {
    }
}
