package app.ui2

import android.widget.ImageView
import android.view.View
import app.image.DrawableUtils

suspend fun loadImage(view: ImageView, imageURI: String) {
    try {
        // The view is shown first, and any load failure hides it again.
        view.visibility = View.VISIBLE
        view.setImageDrawable(DrawableUtils.loadDrawable(view.context, imageURI))
    } catch (ignored: Exception) {
        view.visibility = View.GONE
    }
}

/**
 * The coroutine block that PromotionItemBinding launches to load the banner icon into its view.
 * The third argument is the continuation slot of the compiled lambda; it is unused.
 */
class LoadImageCoroutine(val view: ImageView, val imageURI: String, val completion: Any?) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        loadImage(view, imageURI)
    }
}
