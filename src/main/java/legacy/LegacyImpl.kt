package legacy

/** Implementation chosen below API 24 by CrashReporter(7). Named only by the library branches of app.reporting.CrashReporter; nothing in the app creates one. */
class LegacyImpl(val kind: Int)
