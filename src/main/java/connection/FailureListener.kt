package connection

import status.ResultStatus

/** Connection failure listener. Named only by the library branches of app.reporting.CrashReporter; nothing in the app creates one. */
interface FailureListener {
    fun onConnectionFailed(result: ResultStatus)
}
