package startup

/** The startup work of the crash controller. Named only by the library branches of app.reporting.CrashReporter; nothing in the app creates one. */
interface StartupTask {
    val controller: Any?
}
