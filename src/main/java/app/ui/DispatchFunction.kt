/*
 * Groups unrelated two-argument callbacks: a branch that turns on network logging, branches that
 * apply window insets to a view, branches that report failed requests to Logcat and Crashlytics,
 * and fold steps over coroutine context elements where o is the accumulator and b the next
 * element. Every branch casts its arguments first, so a caller passing the wrong types gets
 * ClassCastException, even where a value is otherwise unused. The non-fold branches return Unit,
 * and the fold branches return the new accumulator.
 */
package app.ui

import android.content.DialogInterface
import android.util.Log
import android.view.View
import android.widget.LinearLayout
import androidx.core.view.WindowInsetsCompat
import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kr.co.tordedor.httpsguard.App
import kr.co.tordedor.httpsguard.core.config.VpnConfig
import kotlinx.coroutines.ThreadContextElement
import kr.co.tordedor.httpsguard.vpn.VpnCommands

/**
 * Several two-argument callbacks in one class; [branch] selects which one runs.
 */
class DispatchFunction(val branch: Int) : Function2<Any?, Any?, Any?> {

    override fun invoke(o: Any?, b: Any?): Any? {
        return when (branch) {
            0 -> {
                o as DialogInterface
                b as Int
                // Logging is switched on in two places, through VpnCommands first and then on the
                // config behind vpnConfig.pointer.
                VpnCommands.send("enable_log")
                VpnConfig.setNetworkLogging(App.coreHandle.container.vpnConfig.pointer, true)
                Unit
            }
            1 -> {
                val view = o as View
                val insetsCompat = b as WindowInsetsCompat
                val insets = insetsCompat.getInsets(130)
                val layoutParams = view.layoutParams as LinearLayout.LayoutParams
                // Left, right and bottom insets become margins and the top margin is forced to 0;
                // the view's layoutParams must be LinearLayout.LayoutParams.
                layoutParams.setMargins(insets.left, 0, insets.right, insets.bottom)
                Unit
            }
            2 -> {
                val status = o as Int
                val data = b as String
                // Only a status of exactly 204 counts as success; status 500 with body err logs
                // the message ending in 500, a newline and err, then records a generic exception.
                if (status != 204) {
                    val s = "Except on readPushNotification: response not ok: " + status + "\n" + data
                    Log.e("CrashLog", s)
                    FirebaseCrashlytics.getInstance().log(s)
                    val e = Exception("Response Not OK")
                    Log.e("CrashLog", e.toString())
                    // A fresh exception is recorded so the failed response shows up as a non-fatal
                    // report, since no thrown exception exists to pass on.
                    FirebaseCrashlytics.getInstance().recordException(e)
                }
                Unit
            }
            3 -> {
                val e = o as Exception
                val success = b as Boolean
                // This branch and the next report the exception only when the flag is false.
                if (!success) {
                    Log.e("CrashLog", "Except on readPushNotification: failed to request")
                    FirebaseCrashlytics.getInstance().log("Except on readPushNotification: failed to request")
                    Log.e("CrashLog", e.toString())
                    FirebaseCrashlytics.getInstance().recordException(e)
                }
                Unit
            }
            4 -> {
                val e = o as Exception
                val success = b as Boolean
                if (!success) {
                    Log.e("CrashLog", "Except on getRecentEvent: failed to request")
                    FirebaseCrashlytics.getInstance().log("Except on getRecentEvent: failed to request")
                    Log.e("CrashLog", e.toString())
                    FirebaseCrashlytics.getInstance().recordException(e)
                }
                Unit
            }
            5 -> {
                val e = o as Exception
                val flag = b as Boolean
                if (flag) {
                    Log.e("CrashLog", "Except on hello: failed to request")
                    FirebaseCrashlytics.getInstance().log("Except on hello: failed to request")
                    Log.e("CrashLog", e.toString())
                    FirebaseCrashlytics.getInstance().recordException(e)
                }
                Unit
            }
            6 -> {
                val win = o as View
                val windowInsets = b as WindowInsetsCompat
                val insets = windowInsets.getInsets(135)
                // Left and right insets go to start and end padding, bottom to bottom padding, and
                // the top padding is cleared; branch 7 mirrors this for the top edge.
                win.setPaddingRelative(insets.left, 0, insets.right, insets.bottom)
                Unit
            }
            7 -> {
                val win = o as View
                val windowInsets = b as WindowInsetsCompat
                val insets = windowInsets.getInsets(135)
                win.setPaddingRelative(insets.left, insets.top, insets.right, 0)
                Unit
            }
            8 -> {
                val s = o as String
                val element = b as CoroutineContext.Element
                // Joins element strings with commas: folding A and then B from an empty string
                // gives A, then A, B.
                if (s.length == 0) element.toString() else s + ", " + element
            }
            9 -> {
                // Adds the element to the context, keeping the interceptor last
                val acc = o as CoroutineContext
                val element = b as CoroutineContext.Element
                // If removing the element's key leaves nothing, the element alone is the result.
                var plus_result: CoroutineContext = element
                val minusKey = acc.minusKey(element.key)
                val emptyContext = EmptyCoroutineContext
                if (minusKey !== emptyContext) {
                    val interceptorKey = ContinuationInterceptor.Key
                    val interceptor = minusKey[interceptorKey]
                    if (interceptor == null) {
                        plus_result = CombinedElements(minusKey, element)
                    } else {
                        val minus_minusKey = minusKey.minusKey(interceptorKey)
                        plus_result = if (minus_minusKey === emptyContext) {
                            CombinedElements(element, interceptor)
                        } else {
                            // For example, an accumulator holding a Job and a dispatcher, plus a
                            // new name element, becomes ((Job, name), dispatcher).
                            CombinedElements(CombinedElements(minus_minusKey, element), interceptor)
                        }
                    }
                }
                plus_result
            }
            10 -> {
                val flag = o as Boolean
                b as CoroutineContext.Element
                // The flag passes through unchanged; the element only has to be a context element.
                flag
            }
            11 -> (o as CoroutineContext).plus(b as CoroutineContext.Element)
            12 -> (o as CoroutineContext).plus(b as CoroutineContext.Element)
            13 -> {
                val count = o as Int
                b as CoroutineContext.Element
                // Counts elements: starting from 0, three elements give 3.
                count + 1
            }
            14 -> {
                val element = b as CoroutineContext.Element
                if (element is ThreadContextElement<*>) {
                    // A non-Int accumulator counts as 1, and an accumulator of 0 is replaced by
                    // the element. For example, null then a ThreadContextElement gives 2.
                    val count = (o as? Int) ?: 1
                    if (count == 0) element else count + 1
                } else {
                    // Elements that are not a ThreadContextElement leave the accumulator as it
                    // was.
                    o
                }
            }
            15 -> {
                val found = o as ThreadContextElement<*>?
                val element = b as CoroutineContext.Element
                // The first ThreadContextElement found is kept, and later elements never replace it.
                found ?: if (element is ThreadContextElement<*>) element else null
            }
            else -> {
                val state = o as Any
                b as CoroutineContext.Element
                // The accumulator is returned unchanged for any other branch value.
                state
            }
        }
    }
}
