package clock

/** A clock. Named only by the library branches of app.reporting.CrashReporter; nothing in the app creates one. */
interface TimeSource
