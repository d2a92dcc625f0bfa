package async;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.GlobalScope;

/**
 * The scope the app's HTTPS helper runs its requests on: kotlinx.coroutines' GlobalScope, whose
 * default dispatcher is a background pool.
 */
public final class BackgroundScope {
    public static final CoroutineScope INSTANCE = GlobalScope.INSTANCE;

    private BackgroundScope() {
    }
}
