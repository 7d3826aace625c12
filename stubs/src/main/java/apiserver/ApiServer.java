/*
 * Stand-in for the app's API server, the backend that data/api/*Service.java call: a small HTTP
 * server on the JDK's com.sun.net.httpserver, bound to 127.0.0.1, answering each declared endpoint
 * at its path and method in the envelope the app reads, {"code": <int>, "msg": <string>, "data": ...},
 * with the result codes of model/annotation/ResultCode. State is in memory, seeded at start from
 * apiserver/seed.json; the routes are in CommonRoutes, ImRoutes, LiveRoutes and EntrustRoutes.
 *
 * In-process (tests):
 *     ApiServer server = ApiServer.start(0);               // 0 = any free port
 *     hostSelectionInterceptor.setHost(server.baseUrl());  // "http://127.0.0.1:<port>/", as saveDoMainUrl does
 *     ...
 *     server.stop();
 * As a program: java -cp <classes>:<gson.jar> apiserver.ApiServer [port]
 *     (or -Dapiserver.port=<port>; default 0 = any free port). Prints the base URL, serves until killed.
 */
package apiserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public final class ApiServer {
    static final int SUCCESS = 200;
    static final int BAD_REQUEST = 401;
    static final int UNAUTHORIZED = 402;
    static final int NOT_FOUND = 404;
    static final int INTERNAL_SERVER_ERROR = 500;
    static final int BUSINESS_EXCEPTION = 501;

    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    interface Handler {
        Object handle(Call call);
    }

    /** An answer other than success: its code and message go into the envelope. */
    static final class ApiException extends RuntimeException {
        final int code;

        ApiException(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    /** One request: its headers, and the query, form and JSON body fields merged in one object. */
    static final class Call {
        final Headers headers;
        final JsonObject params;

        Call(Headers headers, JsonObject params) {
            this.headers = headers;
            this.params = params;
        }

        String str(String key) {
            return Store.s(params, key);
        }

        /** A required field: missing, empty or "null" answers BAD_REQUEST. */
        String need(String key) {
            String value = str(key);
            if (value == null || value.trim().isEmpty() || "null".equalsIgnoreCase(value)) {
                throw new ApiException(BAD_REQUEST, "参数" + key + "不能为空");
            }
            return value;
        }

        int integer(String key, int defaultValue) {
            String value = str(key);
            try {
                return value == null ? defaultValue : (int) Double.parseDouble(value);
            } catch (NumberFormatException e) {
                throw new ApiException(BAD_REQUEST, "参数" + key + "格式错误");
            }
        }

        String header(String name) {
            return headers.getFirst(name);
        }
    }

    final Store store;
    private final HttpServer mServer;
    private final Map<String, Handler> mRoutes = new HashMap<>();

    private ApiServer(int port) throws IOException {
        try (InputStream in = ApiServer.class.getResourceAsStream("seed.json")) {
            store = new Store(JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject());
        }
        CommonRoutes.register(this);
        ImRoutes.register(this);
        LiveRoutes.register(this);
        EntrustRoutes.register(this);
        mServer = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        mServer.createContext("/", this::serve);
        mServer.start();
    }

    public static ApiServer start(int port) throws IOException {
        return new ApiServer(port);
    }

    public int port() {
        return mServer.getAddress().getPort();
    }

    /** The host the app's setting takes (PrefManager domain / HostSelectionInterceptor.setHost). */
    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public void stop() {
        mServer.stop(0);
    }

    public static void main(String[] args) throws IOException {
        int port = Integer.parseInt(args.length > 0 ? args[0] : System.getProperty("apiserver.port", "0"));
        System.out.println("API server at " + start(port).baseUrl());
    }

    void post(String path, Handler handler) {
        mRoutes.put("POST " + path, handler);
    }

    void get(String path, Handler handler) {
        mRoutes.put("GET " + path, handler);
    }

    private void serve(HttpExchange exchange) throws IOException {
        int status = 200;
        JsonObject envelope = new JsonObject();
        try {
            String path = exchange.getRequestURI().getRawPath().substring(1);
            String method = exchange.getRequestMethod();
            Handler handler = mRoutes.get(method + " " + path);
            if (handler == null) {
                status = NOT_FOUND;
                throw new ApiException(NOT_FOUND, "接口不存在：" + method + " /" + path);
            }
            JsonObject params = new JsonObject();
            addFields(params, exchange.getRequestURI().getRawQuery());
            String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).trim();
            if (body.startsWith("{")) {
                for (Map.Entry<String, JsonElement> entry : JsonParser.parseString(body).getAsJsonObject().entrySet()) {
                    params.add(entry.getKey(), entry.getValue());
                }
            } else {
                addFields(params, body);
            }
            Object data = handler.handle(new Call(exchange.getRequestHeaders(), params));
            envelope.addProperty("code", SUCCESS);
            envelope.addProperty("msg", "操作成功");
            envelope.add("data", GSON.toJsonTree(data));
        } catch (JsonParseException e) {
            envelope.addProperty("code", BAD_REQUEST);
            envelope.addProperty("msg", "请求格式错误");
            envelope.add("data", null);
        } catch (ApiException e) {
            envelope.addProperty("code", e.code);
            envelope.addProperty("msg", e.getMessage());
            envelope.add("data", null);
        } catch (RuntimeException e) {
            envelope.addProperty("code", INTERNAL_SERVER_ERROR);
            envelope.addProperty("msg", "服务器内部错误：" + e);
            envelope.add("data", null);
        }
        envelope.add("ext", Store.obj("serverTime", Store.now()));
        byte[] bytes = GSON.toJson(envelope).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** Query strings and form bodies: a=1&b=2, percent-encoded. */
    private static void addFields(JsonObject params, String encoded) {
        if (encoded == null || encoded.isEmpty()) {
            return;
        }
        for (String pair : encoded.split("&")) {
            int equals = pair.indexOf('=');
            if (equals > 0) {
                params.add(URLDecoder.decode(pair.substring(0, equals), StandardCharsets.UTF_8),
                        new JsonPrimitive(URLDecoder.decode(pair.substring(equals + 1), StandardCharsets.UTF_8)));
            }
        }
    }
}
