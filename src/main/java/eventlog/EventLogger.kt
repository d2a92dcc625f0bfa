package eventlog

import android.os.Bundle

/** Logs an analytics event. Named only by the library branches of app.reporting.CrashReporter; nothing in the app creates one. */
interface EventLogger {
    fun logEvent(params: Bundle)
}
