package app.image

import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.PictureDrawable
import com.bumptech.glide.Glide
import com.caverock.androidsvg.SVG
import java.net.URL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Loads the promotion icons off the main thread. The source is either SVG markup (the icon's
 * `svg` value), the address of an SVG file, or the address of a bitmap, which Glide loads.
 */
object DrawableUtils {

    @JvmStatic
    suspend fun loadDrawable(context: Context, source: String): Drawable = withContext(Dispatchers.IO) {
        if (source.trimStart().startsWith("<")) {
            PictureDrawable(SVG.getFromString(source).renderToPicture())
        } else if (source.substringBefore('?').endsWith(".svg", ignoreCase = true)) {
            URL(source).openStream().use { PictureDrawable(SVG.getFromInputStream(it).renderToPicture()) }
        } else {
            Glide.with(context.applicationContext).load(source).submit().get()
        }
    }
}
