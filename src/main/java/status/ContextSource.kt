package status

/** Source of a context. Named only by the library branches of app.reporting.CrashReporter; nothing in the app creates one. */
interface ContextSource
