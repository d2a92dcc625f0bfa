package analytics

import crash.BreadcrumbReceiver

/** Source of analytics breadcrumbs for crash reports. Named only by the library branches of app.reporting.CrashReporter; nothing in the app creates one. */
interface BreadcrumbSource {
    fun registerBreadcrumbReceiver(receiver: BreadcrumbReceiver?)
}
