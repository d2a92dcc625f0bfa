package callbacks

import status.ResultStatus

/** Connection failure listener of a service client. Named only by the library branches of app.reporting.CrashReporter; nothing in the app creates one. */
interface ApiFailureListener {
    fun onConnectionFailed(result: ResultStatus)
}
