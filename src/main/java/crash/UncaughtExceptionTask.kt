package crash

import settings.SettingsProvider

/** The crash-time work for one uncaught exception. Named only by the library branches of app.reporting.CrashReporter; nothing in the app creates one. */
class UncaughtExceptionTask(
    val controller: CrashController,
    val timestamp: Long,
    val error: Throwable,
    val thread: Thread,
    val settingsProvider: SettingsProvider
)
