package compat

/** Implementation chosen on API 24 and up by CrashReporter(7). Named only by the library branches of app.reporting.CrashReporter; nothing in the app creates one. */
class ModernImpl
