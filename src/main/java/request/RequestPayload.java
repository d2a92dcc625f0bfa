package request;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Form parameters of a push/user-info API request, kept in insertion order. The kind argument is
 * not read; every caller passes 1.
 */
public final class RequestPayload {
    public final int kind;
    public final Map<String, String> params = new LinkedHashMap<>();

    public RequestPayload(int kind) {
        this.kind = kind;
    }

    /** The params as an application/x-www-form-urlencoded body, UTF-8: "a=1&b=x+y". */
    public final String toFormBody() {
        StringBuilder body = new StringBuilder();
        try {
            for (Map.Entry<String, String> entry : params.entrySet()) {
                if (body.length() > 0) {
                    body.append('&');
                }
                body.append(URLEncoder.encode(entry.getKey(), "UTF-8")).append('=');
                body.append(URLEncoder.encode(String.valueOf(entry.getValue()), "UTF-8"));
            }
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
        return body.toString();
    }
}
