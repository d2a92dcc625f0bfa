/*
 * log2 sends each message to both Crashlytics and native logf; the init block loads the library
 * that logf and logs need.
 */
package kr.co.tordedor.httpsguard.utils

import com.google.firebase.crashlytics.FirebaseCrashlytics

object Logger {
    external fun logf(message: String)
    external fun logs(message: String)

    fun log2(log: String) {
        FirebaseCrashlytics.getInstance().log(log)
        logf(log)
    }

    init {
        System.loadLibrary("unicorn-https-core")
    }
}
