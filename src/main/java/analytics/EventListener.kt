package analytics

import android.os.Bundle

/** Receives analytics events by name. Named only by the library branches of app.reporting.CrashReporter; nothing in the app creates one. */
interface EventListener {
    fun onEvent(name: String, params: Bundle)
}
