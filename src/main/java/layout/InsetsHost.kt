package layout

import android.graphics.drawable.Drawable
import android.view.View
import viewcompat.Insets

/** A layout that keeps the last insets applied to it (w) and whether they had a top inset (x). Named only by the library branches of app.reporting.CrashReporter; nothing in the app creates one. */
interface InsetsHost {
    var w: Insets?
    var x: Boolean
    val background: Drawable?
    val childCount: Int
    fun getChildAt(index: Int): View
    fun setWillNotDraw(willNotDraw: Boolean)
    fun requestLayout()
}
