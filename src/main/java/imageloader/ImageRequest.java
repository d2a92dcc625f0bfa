package imageloader;

import android.net.Uri;

/** A built request: the image's Uri and the priority. */
public final class ImageRequest {
    public final Uri uri;
    public final int priority;

    public ImageRequest(Uri uri, int priority) {
        this.uri = uri;
        this.priority = priority;
    }
}
