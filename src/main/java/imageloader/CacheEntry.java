/*
 * Wraps one decoded bitmap, which ImageViewAction stores in the memory cache by request key.
 */
package imageloader;

import android.graphics.Bitmap;

/** A cached image. */
public final class CacheEntry {
    public final Bitmap bitmap;

    public CacheEntry(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
