package viewcompat

import android.view.View

/** Listener for window insets. Named only by the library branches of app.reporting.CrashReporter; nothing in the app creates one. */
interface InsetsListener {
    fun onApplyWindowInsets(view: View, insets: Insets): Insets
}
