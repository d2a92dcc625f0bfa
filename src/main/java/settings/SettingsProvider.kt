package settings

/** Provides crash-report settings. Named only by the library branches of app.reporting.CrashReporter; nothing in the app creates one. */
interface SettingsProvider
