package viewcompat

import android.net.Uri
import android.os.Bundle

/** Builder of a content payload. Named only by the library branches of app.reporting.CrashReporter; nothing in the app creates one. */
interface ContentBuilder {
    fun build(): ContentPayload
    fun setExtras(extras: Bundle?)
    fun setLinkUri(linkUri: Uri?)
    fun setFlags(flags: Int)
}
