// Stand-in for the app's API server (its maker's service, which cannot be had here): a small HTTPS
// server on this machine. It keeps the user infos it creates and updates, the push flags it is sent
// and the pushes marked read, and answers the version check and the recent event of each language
// from api-server-data.properties beside this file. Its key and certificate come from the JVM's
// javax.net.ssl.keyStore, which the build makes (tools/prepare-android.sh); the app's calls trust it
// through javax.net.ssl.trustStore. Tests and StartApp start it.
package apiserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

import javax.net.ssl.SSLContext;

public final class ApiServer {
    /** Per 2-letter language: LANG.min and LANG.rec builds, and the LANG.event.* fields of its recent event. */
    public static final File DATA = new File("stubs/server/apiserver/api-server-data.properties");

    /** User infos by id, each the form fields last sent for it. */
    public final Map<String, Map<String, String>> users = new ConcurrentHashMap<>();
    /** Ids of the pushes marked read. */
    public final Set<String> readPushes = ConcurrentHashMap.newKeySet();
    /** Each call handled, as "METHOD path" below /api/, in the order they came. */
    public final List<String> calls = new CopyOnWriteArrayList<>();
    /** The version and event answers, loaded from DATA; a test may change them. */
    public final Properties data = new Properties();
    private final AtomicInteger lastId = new AtomicInteger();
    private final HttpsServer server;

    private ApiServer() throws Exception {
        try (Reader in = new InputStreamReader(new FileInputStream(DATA), StandardCharsets.UTF_8)) {
            data.load(in);
        }
        server = HttpsServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(SSLContext.getDefault()));
        server.createContext("/api/", this::handle);
        server.start();
    }

    /** Starts on a free port of this machine and points the app at it (system property app.api.base.url). */
    public static ApiServer start() throws Exception {
        ApiServer api = new ApiServer();
        System.setProperty("app.api.base.url", "https://127.0.0.1:" + api.server.getAddress().getPort());
        return api;
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String call = exchange.getRequestMethod() + " " + exchange.getRequestURI().getPath().substring("/api/".length());
        String[] path = call.split("[ /]");
        calls.add(call);
        Map<String, String> form = form(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
        if (call.matches("GET hello/\\w+") && data.containsKey(path[2] + ".min")) {
            send(exchange, 200, "{\"appVersion\":{\"min\":{\"build\":" + data.getProperty(path[2] + ".min")
                    + "},\"rec\":{\"build\":" + data.getProperty(path[2] + ".rec") + "}}}");
        } else if (call.matches("GET events/recent/\\w+")) {
            send(exchange, data.containsKey(path[3] + ".event.id") ? 200 : 204, event(path[3] + ".event."));
        } else if (call.matches("PATCH push/\\w+/read-push")) {
            readPushes.add(path[2]);
            send(exchange, 204, "");
        } else if (call.equals("POST user-info")) {
            String id = String.valueOf(lastId.incrementAndGet());
            users.put(id, new ConcurrentHashMap<>(form));
            send(exchange, 201, "{\"id\":\"" + id + "\"}");
        } else if (call.matches("PUT user-info/[^/]+(/push-enabled)?") && users.containsKey(path[2])) {
            // push-enabled takes only the two flags; the user-info update takes every field sent
            form.keySet().removeIf(key -> path.length > 3 && !key.equals("pushEnabled") && !key.equals("adPushEnabled"));
            users.get(path[2]).putAll(form);
            send(exchange, 200, "{\"id\":\"" + path[2] + "\"}");
        } else if (call.matches("PUT user-info/[^/]+")) {
            // an id this server does not know: the fields become a new user, whose id the client retries with
            String id = String.valueOf(lastId.incrementAndGet());
            users.put(id, new ConcurrentHashMap<>(form));
            send(exchange, 400, "{\"errorCode\":-3,\"message\":\"unknown userInfoId\",\"result\":{\"userInfoId\":\"" + id + "\"}}");
        } else if (call.matches("PUT user-info/[^/]+/push-enabled")) {
            send(exchange, 400, "{\"errorCode\":-3,\"message\":\"unknown userInfoId\"}");
        } else {
            send(exchange, 404, "{\"message\":\"no such call, or no data for it: " + call + "\"}");
        }
    }

    /** The event's fields from the data file as JSON: id and isDirectlyClose as they are, the rest as strings. */
    private String event(String prefix) {
        StringBuilder json = new StringBuilder();
        for (String name : data.stringPropertyNames()) {
            if (name.startsWith(prefix)) {
                String key = name.substring(prefix.length());
                String value = data.getProperty(name);
                boolean plain = key.equals("id") || key.equals("isDirectlyClose");
                json.append(json.length() == 0 ? "{" : ",").append('"').append(key).append("\":")
                        .append(plain ? value : "\"" + value.replace("\\", "\\\\").replace("\"", "\\\"") + "\"");
            }
        }
        return json.length() == 0 ? "" : json.append('}').toString();
    }

    private static Map<String, String> form(String body) {
        Map<String, String> fields = new ConcurrentHashMap<>();
        for (String pair : body.split("&")) {
            String[] parts = pair.split("=", 2);
            if (parts.length == 2) {
                fields.put(URLDecoder.decode(parts[0], StandardCharsets.UTF_8), URLDecoder.decode(parts[1], StandardCharsets.UTF_8));
            }
        }
        return fields;
    }

    private static void send(HttpExchange exchange, int status, String json) throws IOException {
        byte[] body = json.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
