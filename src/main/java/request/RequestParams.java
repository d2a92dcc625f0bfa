package request;

/**
 * The name NotificationToggleCallback gives RequestPayload; one form-params class, so the push
 * callbacks that cast to RequestPayload accept it.
 */
public final class RequestParams extends RequestPayload {
    public RequestParams(int kind) {
        super(kind);
    }
}
