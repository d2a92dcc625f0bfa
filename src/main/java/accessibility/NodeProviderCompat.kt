package accessibility

import app.reporting.CrashReporter

/** Accessibility node provider below API 26, backed by host. Named only by the library branches of app.reporting.CrashReporter; nothing in the app creates one. */
class NodeProviderCompat(val host: CrashReporter)
