package imageloader;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.util.Log;
import android.widget.ImageView;

import java.io.InputStream;
import java.net.URL;

/**
 * Loads one request for an ImageView on a background thread: http(s) addresses are downloaded,
 * other Uris are opened through the ContentResolver. The bitmap goes to the memory cache under
 * key, and then to the view on the main thread.
 */
public final class ImageViewAction implements Runnable {
    public final ImageLoader loader;
    public final ImageView target;
    public final ImageRequest request;
    public final String key;
    volatile boolean cancelled;

    public ImageViewAction(ImageLoader loader, ImageView target, ImageRequest request, String key) {
        this.loader = loader;
        this.target = target;
        this.request = request;
        this.key = key;
    }

    @Override
    public void run() {
        Uri uri = this.request.uri;
        if (uri == null || this.cancelled) {
            return;
        }
        try {
            String scheme = uri.getScheme();
            InputStream stream = ("http".equals(scheme) || "https".equals(scheme))
                    ? new URL(uri.toString()).openStream()
                    : this.loader.context.getContentResolver().openInputStream(uri);
            Bitmap bitmap;
            try {
                bitmap = BitmapFactory.decodeStream(stream);
            } finally {
                if (stream != null) {
                    stream.close();
                }
            }
            if (bitmap == null) {
                return;
            }
            this.loader.cache.map.put(this.key, new CacheEntry(bitmap));
            this.loader.mainHandler.post(() -> this.loader.complete(this, bitmap));
        } catch (Exception e) {
            Log.w("ImageLoader", "cannot load " + uri + ": " + e);
        }
    }
}
