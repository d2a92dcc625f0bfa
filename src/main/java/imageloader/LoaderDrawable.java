package imageloader;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

/**
 * The loaded image as set on the view. placeholder is what the view showed before; loadedFrom
 * tells where the bitmap came from (0 network or disk, 1 memory cache).
 */
public final class LoaderDrawable extends BitmapDrawable {
    public final Drawable placeholder;
    public final int loadedFrom;

    public LoaderDrawable(Context context, Bitmap bitmap, Drawable placeholder, int loadedFrom) {
        super(context.getResources(), bitmap);
        this.placeholder = placeholder;
        this.loadedFrom = loadedFrom;
    }
}
