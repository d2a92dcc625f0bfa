package tasks

import android.view.View

/**
 * A Runnable posted on a view; kind selects what it does. Kind 1 (the event popup with no image,
 * one second after it was bound) lays the view out again, since nothing else will once the
 * popup is shown without an image to wait for.
 */
class ViewTask(val kind: Int, val view: View) : Runnable {
    override fun run() {
        view.requestLayout()
        view.invalidate()
    }
}
