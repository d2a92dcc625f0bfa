package crash

/** Writes analytics breadcrumbs into the crash core's log. Named only by the library branches of app.reporting.CrashReporter; nothing in the app creates one. */
class BreadcrumbReceiver(val core: CrashController)
