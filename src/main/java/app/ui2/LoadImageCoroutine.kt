package app.ui2

import android.widget.ImageView
import androidx.core.view.isVisible
import app.image.DrawableUtils

suspend fun loadImage(view: ImageView, imageURI: String) {
    try {
        // The view is shown first, and any load failure hides it again.
        view.isVisible = true
        view.setImageDrawable(DrawableUtils.loadDrawable(view.context, imageURI))
    } catch (ignored: Exception) {
        view.isVisible = false
    }
}
