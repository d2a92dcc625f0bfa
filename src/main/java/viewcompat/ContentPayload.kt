package viewcompat

/** A content payload. Named only by the library branches of app.reporting.CrashReporter; nothing in the app creates one. */
class ContentPayload(val compat: ContentCompat)
