package lifecycle

/** Listener told about network changes. Named only by the library branches of app.reporting.CrashReporter; nothing in the app creates one. */
interface Listener
