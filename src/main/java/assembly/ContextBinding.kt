package assembly

import clock.TimeSource
import status.ContextSource

/** Binds a context source to a time source. Named only by the library branches of app.reporting.CrashReporter; nothing in the app creates one. */
class ContextBinding(val contextSource: ContextSource, val timeSource: TimeSource)
