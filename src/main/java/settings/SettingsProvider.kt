package settings

/** Provides crash-report settings. Named only by the shrinker-merged library branches of app.reporting.CrashReporter; nothing in the app creates one. */
interface SettingsProvider
