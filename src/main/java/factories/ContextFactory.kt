package factories

/** Holds a context source and a time source. Named only by the library branches of app.reporting.CrashReporter; nothing in the app creates one. */
interface ContextFactory {
    val contextSource: Any?
    val timeSource: Any?
}
