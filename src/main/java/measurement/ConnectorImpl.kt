package measurement

import android.os.Bundle

/** Analytics connector. Named only by the library branches of app.reporting.CrashReporter; nothing in the app creates one. */
interface ConnectorImpl {
    fun logEvent(origin: String, name: String, params: Bundle)
}
