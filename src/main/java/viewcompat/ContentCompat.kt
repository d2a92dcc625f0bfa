package viewcompat

import android.content.ClipData
import android.view.ContentInfo

/** Read side of a content payload. Named only by the library branches of app.reporting.CrashReporter; nothing in the app creates one. */
interface ContentCompat {
    fun getClip(): ClipData
    fun getFlags(): Int
    fun getContentInfo(): ContentInfo
    fun getSource(): Int
}
