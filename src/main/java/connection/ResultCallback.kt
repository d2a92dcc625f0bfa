package connection

import status.ResultStatus

/** Receives the result of a connection attempt. Named only by the library branches of app.reporting.CrashReporter; nothing in the app creates one. */
interface ResultCallback {
    fun onResult(result: ResultStatus)
}
