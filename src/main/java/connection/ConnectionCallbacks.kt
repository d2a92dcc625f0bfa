package connection

/** Connection callbacks of a service client. Named only by the library branches of app.reporting.CrashReporter; nothing in the app creates one. */
interface ConnectionCallbacks {
    fun onConnectionSuspended(cause: Int)
    fun onConnected()
}
