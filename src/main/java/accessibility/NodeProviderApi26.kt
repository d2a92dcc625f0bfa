package accessibility

import app.reporting.CrashReporter

/** Accessibility node provider for API 26 and up, backed by host. Named only by the library branches of app.reporting.CrashReporter; nothing in the app creates one. */
class NodeProviderApi26(val host: CrashReporter)
