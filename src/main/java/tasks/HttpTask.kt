package tasks

import app.reporting.CrashReporter

/**
 * The name main/MainActivity gives the app's HTTPS helper: CrashReporter holding an
 * HttpsURLConnection, with execute being its sendMethodRequest.
 */
class HttpTask(kind: Int, connection: Any?) : CrashReporter(kind, connection) {
    fun execute(method: String?, onSuccess: Function2<*, *, *>?, onFailure: Function2<*, *, *>?) {
        sendMethodRequest(method, onSuccess, onFailure)
    }
}
