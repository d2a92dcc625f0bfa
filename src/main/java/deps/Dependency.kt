package deps

/** A dependency of a component. Named only by the library branches of app.reporting.CrashReporter; nothing in the app creates one. */
interface Dependency
