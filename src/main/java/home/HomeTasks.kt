package home

import app.promotion.Promotion
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kr.co.tordedor.httpsguard.main.MainActivity

/**
 * Coroutine blocks of the main screen, launched in its lifecycleScope (or run in withContext).
 * The second constructor argument is the continuation slot of the compiled lambda; it is unused.
 */

/** Runs on every return to the foreground after the first: reloads the footer promotion. */
class ForegroundTask(val activity: MainActivity, val completion: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.loadPromotion()
    }
}

/** Fetches the footer promotion from Remote Config (run on the IO dispatcher); null when there is none. */
class PromotionFetchTask(val kind: Int, val completion: Any?) : suspend (CoroutineScope) -> Promotion? {
    override suspend fun invoke(scope: CoroutineScope): Promotion? {
        return Promotion.Companion.fetchPromo()
    }
}

/** Holds the splash screen for a minimum time, then sets its flag. */
class SplashDelayTask(val done: Ref.BooleanRef, val completion: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(MIN_SPLASH_MILLIS)
        done.element = true
    }

    companion object {
        /** The original delay is not known; half a second keeps the splash brief. */
        const val MIN_SPLASH_MILLIS = 500L
    }
}

/** First load behind the splash screen: the footer promotion, then the flag. */
class StartupTask(val activity: MainActivity, val done: Ref.BooleanRef, val completion: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            activity.loadPromotion()
        } finally {
            done.element = true
        }
    }
}
