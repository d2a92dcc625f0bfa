package prefs

import android.content.Context

/** Store bound to a context. Named only by the library branches of app.reporting.CrashReporter; nothing in the app creates one. */
class ContextStore(val context: Context, val kind: Int)
