package async;

/**
 * Receives a failure passed through a function reference.
 */
public interface ThrowableHandler {
    void handle(Throwable throwable);
}
