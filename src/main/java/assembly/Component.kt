package assembly

/** A component of a dependency graph. Named only by the library branches of app.reporting.CrashReporter; nothing in the app creates one. */
interface Component
