package imageloader;

/** The shared builder of memory-cache keys (used on the main thread only). */
public final class RequestKeys {
    public static final StringBuilder keyBuilder = new StringBuilder();

    private RequestKeys() {
    }
}
