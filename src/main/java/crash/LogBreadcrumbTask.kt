package crash

/** Writes one breadcrumb, elapsedMillis after the core started, into the core's log. Named only by the library branches of app.reporting.CrashReporter; nothing in the app creates one. */
class LogBreadcrumbTask(val core: CrashController, val elapsedMillis: Long, val message: String, val kind: Int) : Runnable {
    override fun run() {
        core.writeToLog(elapsedMillis, message)
    }
}
