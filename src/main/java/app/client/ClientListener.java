/*
 * An ApiClient that is also told when it disconnects.
 */
package app.client;

import api.ApiClient;

public interface ClientListener extends ApiClient {
    void onDisconnect();
}
