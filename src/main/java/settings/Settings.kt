package settings

/** Crash-report settings. Named only by the library branches of app.reporting.CrashReporter; nothing in the app creates one. */
interface Settings
