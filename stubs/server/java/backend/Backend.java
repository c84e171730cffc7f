// Stand-in for the app's backend: a small HTTP server on 127.0.0.1 that answers the app's service paths from memory and seed.json.
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class Backend {

    /** One request as received. */
    public static final class Request {
        public final String method, path, body;
        public final Map<String, String> query, headers;

        Request(String method, String path, String body, Map<String, String> query, Map<String, String> headers) {
            this.method = method;
            this.path = path;
            this.body = body;
            this.query = Collections.unmodifiableMap(query);
            this.headers = Collections.unmodifiableMap(headers);
        }

        public JsonObject json() {
            try {
                JsonElement e = JsonParser.parseString(body);
                return e.isJsonObject() ? e.getAsJsonObject() : null;
            } catch (RuntimeException e) {
                return null;
            }
        }

        @Override
        public String toString() {
            return method + " " + path + " " + query + " " + body;
        }
    }

    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    // 1x1 transparent PNG served for every image URL
    private static final byte[] PNG = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNkYPhfDwAChwGA60e6kgAAAABJRU5ErkJggg==");
    private static Backend instance;

    final String base;
    private final String seedText;
    private final AtomicInteger inFlight = new AtomicInteger();
    private final List<Request> log = Collections.synchronizedList(new ArrayList<>());
    private final Map<String, Routes.Route> routes;
    State state;

    private Backend(String base) throws IOException {
        this.base = base;
        this.seedText = readSeed().replace("{base}", base);
        this.state = new State(seedText, base);
        this.routes = Routes.table();
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", URI.create(base).getPort()), 0);
        server.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "backend");
            t.setDaemon(true);
            return t;
        }));
        server.createContext("/", this::exchange);
        // the dispatcher thread inherits the daemon flag of the thread that starts the server
        Thread starter = new Thread(server::start);
        starter.setDaemon(true);
        starter.start();
        try {
            starter.join();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    public static synchronized Backend start() {
        if (instance == null) {
            String base = System.getProperty("app.base.url", "http://127.0.0.1:18080/");
            try {
                instance = new Backend(base.endsWith("/") ? base : base + "/");
            } catch (IOException e) {
                throw new IllegalStateException("backend: cannot bind " + base, e);
            }
        }
        return instance;
    }

    public synchronized void reset() {
        state = new State(seedText, base);
        log.clear();
    }

    public boolean busy() {
        return inFlight.get() > 0;
    }

    public List<Request> received(String path) {
        List<Request> out = new ArrayList<>();
        synchronized (log) {
            for (Request r : log) if (r.path.equals(path)) out.add(r);
        }
        return out;
    }

    public synchronized String smsCode(String mobile) {
        return state.sms.get(mobile);
    }

    public synchronized String login(String mobile) {
        return state.issueToken(state.userByMobile(mobile));
    }

    /** The seed data the routes answer from, for a test to change an answer; reset() restores it. */
    public synchronized JsonObject seed() {
        return state.seed;
    }

    public static void main(String[] args) throws InterruptedException {
        Backend b = start();
        System.out.println("backend listening on " + b.base);
        Thread.currentThread().join();
    }

    private static String readSeed() throws IOException {
        try (InputStream in = Backend.class.getResourceAsStream("/backend/seed.json")) {
            if (in != null) return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        return new String(Files.readAllBytes(Paths.get("stubs/server/resources/backend/seed.json")), StandardCharsets.UTF_8);
    }

    private void exchange(HttpExchange ex) {
        inFlight.incrementAndGet();
        try {
            handle(ex);
        } catch (Throwable t) {
            t.printStackTrace();
            try {
                send(ex, 500, "text/plain", String.valueOf(t).getBytes(StandardCharsets.UTF_8));
            } catch (IOException ignored) {
            }
        } finally {
            ex.close();
            inFlight.decrementAndGet();
        }
    }

    private void handle(HttpExchange ex) throws Exception {
        String path = ex.getRequestURI().getPath().replaceFirst("^/+", "");
        Map<String, String> query = new LinkedHashMap<>();
        String raw = ex.getRequestURI().getRawQuery();
        if (raw != null) {
            for (String kv : raw.split("&")) {
                if (kv.isEmpty()) continue;
                int eq = kv.indexOf('=');
                query.putIfAbsent(URLDecoder.decode(eq < 0 ? kv : kv.substring(0, eq), "UTF-8"),
                        eq < 0 ? "" : URLDecoder.decode(kv.substring(eq + 1), "UTF-8"));
            }
        }
        Map<String, String> headers = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
        ex.getRequestHeaders().forEach((k, v) -> headers.put(k, v.isEmpty() ? "" : v.get(0)));
        byte[] bytes = ex.getRequestBody().readAllBytes();
        String type = headers.getOrDefault("Content-Type", "");
        String body = type.startsWith("multipart/") ? multipart(type, bytes) : new String(bytes, StandardCharsets.UTF_8);
        Request req = new Request(ex.getRequestMethod(), path, body, query, headers);
        log.add(req);

        if (path.startsWith("img/")) {
            send(ex, 200, "image/png", PNG);
            return;
        }
        // H5 and short-link URLs get a page whose title and heading are only the path, with no
        // real content.
        if (path.startsWith("h5/") || path.startsWith("s/")) {
            send(ex, 200, "text/html; charset=utf-8", ("<html><head><title>" + path + "</title></head><body><h3>" + path
                    + "</h3></body></html>").getBytes(StandardCharsets.UTF_8));
            return;
        }
        Routes.Route route = routes.get(path);
        JsonObject reply;
        int code = 200;
        if (route == null) {
            System.err.println("backend: no route for " + req);
            reply = Routes.fail("接口不存在: " + path);
            code = 404;
        } else {
            synchronized (this) {
                try {
                    reply = route.handle(new Routes.Call(req, state));
                } catch (Routes.Fail f) {
                    reply = f.reply;
                }
            }
        }
        send(ex, code, "application/json; charset=utf-8", GSON.toJson(reply).getBytes(StandardCharsets.UTF_8));
    }

    /** Multipart bodies are logged as "file=<name> bytes=<n>"; the size of the part "file" goes to the upload store. */
    private static String multipart(String type, byte[] bytes) {
        String boundary = type.replaceAll(".*boundary=\"?([^\";]+)\"?.*", "$1");
        String text = new String(bytes, StandardCharsets.ISO_8859_1);
        Matcher m = Pattern.compile("name=\"file\"(?:; filename=\"([^\"]*)\")?[^\\r]*\\r\\n(?:[^\\r]+\\r\\n)*\\r\\n").matcher(text);
        if (!m.find()) return "file=- bytes=0";
        int end = text.indexOf("\r\n--" + boundary, m.end());
        return "file=" + m.group(1) + " bytes=" + ((end < 0 ? text.length() : end) - m.end());
    }

    private static void send(HttpExchange ex, int code, String type, byte[] data) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, data.length);
        ex.getResponseBody().write(data);
    }
}
