/*
 * Caches the first result of a wrapped Factory: value holds SENTINEL until delegate.get has
 * returned once, and after that the stored result is returned to every later caller.
 */
package app.di;

public final class ScopedProvider implements Provider {
    public static final Object SENTINEL = new Object();
    public volatile Object value;
    public volatile Factory delegate;

    public static Provider of(Factory delegate) {
        // An existing ScopedProvider is returned as is rather than wrapped again.
        if ((Object) delegate instanceof ScopedProvider) return delegate;
        ScopedProvider p = new ScopedProvider();
        p.value = SENTINEL;
        p.delegate = delegate;
        return p;
    }

    @Override
    public final Object get() {
        Object result = value;
        // Double-checked initialization: the delegate is asked once, then the value is cached.
        if (result == SENTINEL) {
            synchronized (this) {
                result = value;
                if (result == SENTINEL) {
                    // If this throws, value stays SENTINEL and the next get calls the delegate
                    // again.
                    result = delegate.get();
                    Object currentValue = value;
                    // The monitor is reentrant, so delegate.get can re-enter this get on the same
                    // thread and store a value first; a different result means a cycle.
                    if (currentValue != SENTINEL && currentValue != result) {
                        String message = "Scoped provider was invoked recursively returning "
                                + "different results: " + currentValue + " & " + result + ". "
                                + "This is likely due to a circular dependency.";
                        throw new IllegalStateException(message);
                    }
                    value = result;
                    delegate = null;
                }
            }
        }
        return result;
    }
}
