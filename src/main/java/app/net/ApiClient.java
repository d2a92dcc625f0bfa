package app.net;

/**
 * The app's API client: the server's base URL and the requests to it.
 */
public final class ApiClient {
    private ApiClient() {
    }

    /**
     * The base URL of the app's API server: the system property "app.api.base.url", by default
     * https://127.0.0.1:8443, a server on this machine. No outside address is used.
     */
    public static String g() {
        return System.getProperty("app.api.base.url", "https://127.0.0.1:8443");
    }

    /**
     * updateUserInfoId: PUT {base}/api/user-info/{userInfoId} with the token fields and push flags
     * as form fields. onSuccess gets the 200 JSON, onErrorJson a 400 JSON with errorCode, onError
     * any exception.
     */
    public static void r(String userInfoId, push.PushTokenRequest token, push.PushEnabledRequest enabled,
                         kotlin.jvm.functions.Function1 onSuccess, kotlin.jvm.functions.Function1 onErrorJson,
                         kotlin.jvm.functions.Function1 onError) {
        request.RequestPayload payload = token.toPayload();
        payload.params.putAll(enabled.toPayload().params);
        apiRequest("PUT", com.google.android.gms.internal.measurement.F1_2.USER_INFO_PATH + "/" + userInfoId, payload,
                new JsonResponseHandler(onSuccess, onErrorJson, onError, 0), onError);
    }

    /**
     * sendEnable: PUT {base}/api/user-info/{userInfoId}/push-enabled with params (pushEnabled or
     * adPushEnabled) as form fields. Callbacks as for r.
     */
    public static void s(String userInfoId, request.RequestPayload params, kotlin.jvm.functions.Function1 onSuccess,
                         kotlin.jvm.functions.Function1 onErrorJson, kotlin.jvm.functions.Function1 onError) {
        apiRequest("PUT", com.google.android.gms.internal.measurement.F1_2.USER_INFO_PATH + "/" + userInfoId + "/push-enabled", params,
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
                    (javax.net.ssl.HttpsURLConnection) new java.net.URL(g() + path).openConnection();
            connection.setHostnameVerifier(new ApiHostnameVerifier());
            connection.setConnectTimeout(1000);
            new app.reporting.CrashReporter(19, connection).sendRequest(method, payload.toFormBody(), onResponse,
                    (error, reachable) -> onError.invoke(error));
        } catch (Exception e) {
            onError.invoke(e);
        }
    }
}
