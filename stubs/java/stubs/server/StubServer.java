// Stand-in for the app's backend (the API in data/remote/APIInterface): a small HTTP server on
// 127.0.0.1 that answers from the JSON files in stubs/server-data and serves the font, mask and
// template files they name (under /files/). "{base}" in the JSON becomes this server's base URL.
// Subscriptions are kept in memory per Authorization header; nothing stored means an unpaid user.
// Point the app at it with -Dsquarecrop.api.baseUrl=<baseUrl()>.
// Run alone: java -cp <classes>:<gson.jar> stubs.server.StubServer [port] (data dir from
// -Dstubs.server.data, default stubs/server-data relative to the working directory).
package stubs.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class StubServer {
    private final HttpServer server;
    private final Path data;
    private final String baseUrl;
    private final Map<String, JsonObject> subscriptions = new ConcurrentHashMap<>();

    private StubServer(int port) throws IOException {
        data = Paths.get(System.getProperty("stubs.server.data", "stubs/server-data")).toAbsolutePath().normalize();
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        baseUrl = "http://127.0.0.1:" + server.getAddress().getPort();
        server.createContext("/", this::handle);
    }

    /** Starts listening on 127.0.0.1 ({@code port} 0 = any free port). */
    public static StubServer start(int port) throws IOException {
        StubServer s = new StubServer(port);
        s.server.start();
        return s;
    }

    public String baseUrl() {
        return baseUrl;
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) throws IOException {
        StubServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("Stub server at " + s.baseUrl());
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            String method = ex.getRequestMethod();
            if (path.equals("/api/subscription")) {
                subscription(ex, method);
            } else if (!method.equals("GET")) {
                send(ex, 405, "{\"message\":\"Method not allowed\"}");
            } else if (path.equals("/api/colors")) {
                json(ex, "colors.json");
            } else if (path.equals("/api/fonts")) {
                json(ex, "fonts.json");
            } else if (path.equals("/api/masks/prefetch")) {
                json(ex, "masks-prefetch.json");
            } else if (path.equals("/api/masks")) {
                masks(ex);
            } else if (path.equals("/api/templates/home")) {
                json(ex, "templates-home.json");
            } else if (path.startsWith("/files/")) {
                file(ex, path.substring("/files/".length()));
            } else {
                send(ex, 404, "{\"message\":\"Not found\"}");
            }
        } catch (IOException | RuntimeException e) {
            send(ex, 500, "{\"message\":\"" + e.getClass().getSimpleName() + "\"}");
        } finally {
            ex.close();
        }
    }

    /** The app sends "category=" then "category=<name>" (see ApiEndPoint); the last non-empty one counts. */
    private void masks(HttpExchange ex) throws IOException {
        String category = null;
        String query = ex.getRequestURI().getRawQuery();
        for (String pair : query == null ? new String[0] : query.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0 && pair.substring(0, eq).equals("category") && eq < pair.length() - 1) {
                category = URLDecoder.decode(pair.substring(eq + 1), "UTF-8");
            }
        }
        if (category == null) {
            send(ex, 422, "{\"message\":\"category is required\"}");
            return;
        }
        JsonElement found = JsonParser.parseString(read("masks-by-category.json")).getAsJsonObject().get(category);
        if (found == null) {
            send(ex, 404, "{\"message\":\"No such category\"}");
        } else {
            send(ex, 200, found.toString());
        }
    }

    private void subscription(HttpExchange ex, String method) throws IOException {
        String key = String.valueOf(ex.getRequestHeaders().getFirst("Authorization"));
        if (method.equals("GET")) {
            JsonObject stored = subscriptions.get(key);
            send(ex, 200, "{\"data\":" + (stored != null ? stored.toString()
                    : "{\"status\":\"inactive\",\"amount\":null,\"plan\":null,\"expires_at\":null}") + "}");
            return;
        }
        if (!method.equals("POST") && !method.equals("PUT")) {
            send(ex, 405, "{\"message\":\"Method not allowed\"}");
            return;
        }
        JsonObject body;
        try {
            body = JsonParser.parseString(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (RuntimeException e) {
            body = new JsonObject();
        }
        if (!body.has("token") || !body.has("plan") || body.get("token").isJsonNull() || body.get("plan").isJsonNull()) {
            send(ex, 422, "{\"message\":\"token and plan are required\"}");
            return;
        }
        String plan = body.get("plan").getAsString();
        Calendar expires = Calendar.getInstance();
        expires.add(plan.contains("weekly") ? Calendar.DAY_OF_YEAR : Calendar.YEAR, plan.contains("weekly") ? 7 : 1);
        JsonObject stored = new JsonObject();
        stored.addProperty("status", "active");
        stored.add("amount", null);
        stored.addProperty("plan", plan);
        stored.addProperty("expires_at", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(expires.getTime()));
        stored.addProperty("token", body.get("token").getAsString());
        subscriptions.put(key, stored);
        send(ex, 200, "{\"data\":" + stored + "}");
    }

    private void json(HttpExchange ex, String name) throws IOException {
        send(ex, 200, read(name));
    }

    private String read(String name) throws IOException {
        return new String(Files.readAllBytes(data.resolve(name)), StandardCharsets.UTF_8).replace("{base}", baseUrl);
    }

    private void file(HttpExchange ex, String relative) throws IOException {
        Path root = data.resolve("files");
        Path f = root.resolve(URLDecoder.decode(relative, "UTF-8")).normalize();
        if (!f.startsWith(root) || !Files.isRegularFile(f)) {
            send(ex, 404, "{\"message\":\"Not found\"}");
            return;
        }
        String name = f.getFileName().toString();
        ex.getResponseHeaders().set("Content-Type", name.endsWith(".png") ? "image/png"
                : name.endsWith(".ttf") ? "font/ttf" : "application/octet-stream");
        byte[] bytes = Files.readAllBytes(f);
        ex.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static void send(HttpExchange ex, int code, String json) throws IOException {
        byte[] bytes = json.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }
}
