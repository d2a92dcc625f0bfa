package callbacks

/** Connection callbacks of a service client. Named only by the library branches of app.reporting.CrashReporter; nothing in the app creates one. */
interface ApiConnectionCallbacks {
    fun onConnectionSuspended(cause: Int)
    fun onConnected()
}
