/*
 * Holds the user's general and ad push settings and turns them into request parameters with the
 * text "true" or "false".
 */
package push;

import request.RequestPayload;

public final class PushEnabledRequest implements PushRequestPayload {
    public boolean pushEnabled;
    public boolean adPushEnabled;

    @Override // push.PushRequestPayload
    public final RequestPayload toPayload() {
        RequestPayload payload = new RequestPayload(1);
        payload.params.put("pushEnabled", String.valueOf(this.pushEnabled));
        payload.params.put("adPushEnabled", String.valueOf(this.adPushEnabled));
        return payload;
    }

    @Override // java.lang.Object
    public final String toString() {
        // Used in log lines; for example, both flags true gives "isPushEnabled: true,
        // isAdPushEnabled: true".
        return "isPushEnabled: " + this.pushEnabled + ", isAdPushEnabled: " + this.adPushEnabled;
    }
}
