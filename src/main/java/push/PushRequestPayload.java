/*
 * Lets each push request body convert itself into a RequestPayload for sending.
 */
package push;

import request.RequestPayload;

public interface PushRequestPayload {
    RequestPayload toPayload();
}
