package connection

/** A service client with its scopes and failure listener. Named only by the library branches of app.reporting.CrashReporter; nothing in the app creates one. */
interface Client {
    val failureListener: FailureListener?
    fun getScopes(): Set<Any?>?
    fun getRemoteService(accessor: Any?, scopes: Set<Any?>?)
}
