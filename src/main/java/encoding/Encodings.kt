package encoding

import java.nio.charset.Charset

/** Charsets the app's HTTPS helper uses. */
object Encodings {
    @JvmField
    val UTF8: Charset = Charsets.UTF_8
}
