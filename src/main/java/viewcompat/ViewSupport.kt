package viewcompat

import android.view.View
import java.util.WeakHashMap

/** Per-view data of the insets branch. Named only by the library branches of app.reporting.CrashReporter; nothing in the app creates one. */
object ViewSupport {
    @JvmField
    val viewMap: MutableMap<View, Any?> = WeakHashMap()
}
