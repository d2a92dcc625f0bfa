package app.net;

/**
 * The app's API client: the server's base URL, the API paths and the requests to them.
 */
public final class ApiClient {
    /** API path of the push notifications: {base}{PUSH_PATH}/{pushId}/read-push. */
    public static final String PUSH_PATH = "/api/push";

    /** API path of the recent event, followed by the two-letter language. */
    public static final String RECENT_EVENT_PATH = "/api/events/recent/";

    /** API path of hello (version check), followed by the two-letter language. */
    public static final String HELLO_PATH = "/api/hello/";

    /**
     * API path of the user info: POST creates one (setUserInfo), PUT {path}/{id} updates it
     * (updateUserInfo) and PUT {path}/{id}/push-enabled sends the push flags (sendPushEnabled).
     */
    public static final String USER_INFO_PATH = "/api/user-info";

    private ApiClient() {
    }

    /**
     * The base URL of the app's API server: the system property "app.api.base.url", by default
     * https://127.0.0.1:8443, a server on this machine. No outside address is used.
     */
    public static String baseUrl() {
        return System.getProperty("app.api.base.url", "https://127.0.0.1:8443");
    }

    /**
     * PUT {base}/api/user-info/{userInfoId} with the token fields and push flags as form fields.
     * onSuccess gets the 200 JSON, onErrorJson a 400 JSON with errorCode, onError any exception.
     */
    public static void updateUserInfo(String userInfoId, push.PushTokenRequest token, push.PushEnabledRequest enabled,
                                      kotlin.jvm.functions.Function1 onSuccess, kotlin.jvm.functions.Function1 onErrorJson,
                                      kotlin.jvm.functions.Function1 onError) {
        request.RequestPayload payload = token.toPayload();
        payload.params.putAll(enabled.toPayload().params);
        apiRequest("PUT", USER_INFO_PATH + "/" + userInfoId, payload,
                new JsonResponseHandler(onSuccess, onErrorJson, onError, 0), onError);
    }

    /**
     * PUT {base}/api/user-info/{userInfoId}/push-enabled with params (pushEnabled or adPushEnabled)
     * as form fields. Callbacks as for updateUserInfo.
     */
    public static void sendPushEnabled(String userInfoId, request.RequestPayload params, kotlin.jvm.functions.Function1 onSuccess,
                                       kotlin.jvm.functions.Function1 onErrorJson, kotlin.jvm.functions.Function1 onError) {
        apiRequest("PUT", USER_INFO_PATH + "/" + userInfoId + "/push-enabled", params,
                new JsonResponseHandler(onSuccess, onErrorJson, onError, 0), onError);
    }

    /**
     * Sends payload form-encoded with method to {base}{path} through the app's HTTPS helper, the
     * way the main screen makes its requests (host check, 1000 ms connect timeout). onResponse gets
     * the status code and body; a failure, also one in making the connection, goes to onError.
     */
    public static void apiRequest(String method, String path, request.RequestPayload payload,
                                  kotlin.jvm.functions.Function2 onResponse, final kotlin.jvm.functions.Function1 onError) {
        try {
            javax.net.ssl.HttpsURLConnection connection =
                    (javax.net.ssl.HttpsURLConnection) new java.net.URL(baseUrl() + path).openConnection();
            connection.setHostnameVerifier(new ApiHostnameVerifier());
            connection.setConnectTimeout(1000);
            new app.reporting.CrashReporter(19, connection).sendRequest(method, payload.toFormBody(), onResponse,
                    (error, reachable) -> onError.invoke(error));
        } catch (Exception e) {
            onError.invoke(e);
        }
    }
}
