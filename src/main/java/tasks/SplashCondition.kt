package tasks

import androidx.core.splashscreen.SplashScreen
import kotlin.jvm.internal.Ref

/**
 * Keeps the splash screen up until both flags are set (the startup task's and the delay task's).
 * [kind] is the lambda-class selector of the original and is not used.
 */
class SplashCondition(val first: Ref.BooleanRef, val kind: Int, val second: Ref.BooleanRef) : SplashScreen.KeepOnScreenCondition {
    override fun shouldKeepOnScreen(): Boolean {
        return !(first.element && second.element)
    }
}
