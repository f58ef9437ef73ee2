/*
 * Stand-in for the app's backend: a small HTTP server on 127.0.0.1 that speaks the app's protocol
 * (GET, form POST and JSON POST; answers shaped {success, msg, data, code}) and answers from its
 * own store (Store), seeded at start from zzss-server/data.json on the class path. The handlers
 * for the endpoints are in ShopApi (home, machines, goods, cart, orders, coupons) and UserApi
 * (login, user, addresses, tasks, sign-in, questionnaires, community, messages), and the
 * endpoints of the further screens in MoreApi.
 *
 * Run on its own: java -cp <stubs classes>:<gson jar> zzss.server.StandInServer
 * (port from the system property zzss.server.port, default 8480). In-process: start(port)/stop().
 */
package zzss.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;

public class StandInServer {

    public static final int DEFAULT_PORT = 8480;
    static final String DATA = "zzss-server/";
    /** Opening hours and sign-in days are in the machines' time zone. */
    static final java.time.ZoneId ZONE = java.time.ZoneId.of("Asia/Shanghai");

    /** One endpoint: computes the answer from the store and the request. */
    public interface Handler {
        JsonElement handle(Req r);
    }

    private static HttpServer server;
    private static java.util.concurrent.ExecutorService pool;
    private static Store store;
    private static final Map<String, Handler> routes = new HashMap<>();
    private static final Gson gson = new GsonBuilder().disableHtmlEscaping().serializeNulls().create();

    public static void main(String[] args) throws IOException {
        int port = Integer.getInteger("zzss.server.port", DEFAULT_PORT);
        start(port);
        System.out.println("stand-in server on http://127.0.0.1:" + port);
    }

    /** Starts the server on 127.0.0.1:port with a store freshly seeded from the data file. */
    public static synchronized void start(int port) throws IOException {
        if (server != null) {
            return;
        }
        store = Store.load();
        routes.clear();
        ShopApi.register(store);
        UserApi.register(store);
        MoreApi.register(store);
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", ex -> {
            answering.incrementAndGet();
            try {
                serve(ex);
            } finally {
                lastAnswer = System.currentTimeMillis();
                answering.decrementAndGet();
            }
        });
        // daemon threads, so a program that started the server in-process can still end
        pool = Executors.newFixedThreadPool(4, task -> {
            Thread t = new Thread(task, "stand-in-server");
            t.setDaemon(true);
            return t;
        });
        server.setExecutor(pool);
        server.start();
    }

    public static synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
            pool.shutdownNow();
        }
    }

    /** Requests being answered now, and when the last answer went out (the start runner waits while the app waits on the server). */
    private static final java.util.concurrent.atomic.AtomicInteger answering = new java.util.concurrent.atomic.AtomicInteger();
    private static volatile long lastAnswer;

    /** Whether a request is being answered, or an answer went out within the last ms milliseconds. */
    public static boolean busy(long ms) {
        return answering.get() > 0 || System.currentTimeMillis() - lastAnswer < ms;
    }

    public static int getPort() {
        return server == null ? -1 : server.getAddress().getPort();
    }

    /** The store of the running server (tests read sent SMS codes and state from it). */
    public static Store getStore() {
        return store;
    }

    /** The SMS code last sent to this mobile and not yet used, or null (the SMS "phone"). */
    public static String sentCode(String mobile) {
        return store == null ? null : store.smsCodes.get(mobile);
    }

    static void route(String path, Handler h) {
        routes.put(path, h);
    }

    /** The handler of a path already routed (to answer another path the same way). */
    static Handler routeOf(String path) {
        return routes.get(path);
    }

    // ---------------------------------------------------------------- request

    /** A request: path, the path segments after the matched endpoint, and all parameters. */
    public static class Req {
        public final String path;
        public final List<String> segs = new ArrayList<>();
        public final JsonObject p = new JsonObject();
        public final Map<String, String> headers = new HashMap<>();
        String base;

        Req(String path) {
            this.path = path;
        }

        public String s(String key) {
            JsonElement e = p.get(key);
            if (e == null || e.isJsonNull()) return "";
            return e.isJsonPrimitive() ? e.getAsString() : e.toString();
        }

        public String s(String key, String def) {
            String v = s(key);
            return v.isEmpty() ? def : v;
        }

        public int i(String key, int def) {
            try {
                return (int) Double.parseDouble(s(key));
            } catch (NumberFormatException e) {
                return def;
            }
        }

        public double d(String key, double def) {
            try {
                return Double.parseDouble(s(key));
            } catch (NumberFormatException e) {
                return def;
            }
        }

        public String seg(int i) {
            return i < segs.size() ? segs.get(i) : "";
        }

        /** The user: the uid, userId or my parameter, else the first path segment. */
        public String uid() {
            for (String k : new String[]{"uid", "userId", "my"}) {
                if (!s(k).isEmpty()) return s(k);
            }
            return seg(0);
        }

        /** Location of the request: parameters first, then the common headers. */
        public double lon() {
            double v = d("longitude", Double.NaN);
            if (Double.isNaN(v)) v = parse(headers.get("longitude"));
            return v;
        }

        public double lat() {
            double v = d("latitude", Double.NaN);
            if (Double.isNaN(v)) v = parse(headers.get("latitude"));
            return v;
        }

        private static double parse(String s) {
            try {
                return s == null ? Double.NaN : Double.parseDouble(s);
            } catch (NumberFormatException e) {
                return Double.NaN;
            }
        }

        /** A parameter that holds ids, sent as a JSON array or a comma string. */
        public List<String> list(String key) {
            List<String> out = new ArrayList<>();
            JsonElement e = p.get(key);
            if (e == null || e.isJsonNull()) return out;
            if (e.isJsonArray()) {
                for (JsonElement x : e.getAsJsonArray()) out.add(x.getAsString());
            } else {
                for (String x : e.getAsString().replace("[", "").replace("]", "").replace("\"", "").split(",")) {
                    if (!x.trim().isEmpty()) out.add(x.trim());
                }
            }
            return out;
        }

        /** A parameter that holds a JSON object, sent as an object or as its text. */
        public JsonObject obj(String key) {
            JsonElement e = p.get(key);
            try {
                if (e != null && e.isJsonPrimitive()) e = JsonParser.parseString(e.getAsString());
            } catch (RuntimeException ignored) {
                e = null;
            }
            return e != null && e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
        }
    }

    // ---------------------------------------------------------------- answers

    public static JsonObject ok(JsonElement data) {
        JsonObject o = new JsonObject();
        o.addProperty("success", true);
        o.addProperty("msg", "");
        o.add("data", data == null ? new JsonObject() : data);
        return o;
    }

    /** The older shape: the payload sits in msg. */
    public static JsonObject okMsg(JsonElement payload) {
        JsonObject o = new JsonObject();
        o.addProperty("success", true);
        o.add("msg", payload);
        return o;
    }

    public static JsonObject okText(String msg) {
        return okMsg(new JsonPrimitive(msg));
    }

    public static JsonObject fail(String msg) {
        JsonObject o = new JsonObject();
        o.addProperty("success", false);
        o.addProperty("msg", msg);
        return o;
    }

    public static JsonObject fail(String code, String msg) {
        JsonObject o = fail(msg);
        o.addProperty("code", code);
        return o;
    }

    // ---------------------------------------------------------------- serving

    private static void serve(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getRawPath().replaceAll("/{2,}", "/");
            if (path.startsWith("/img/") || path.endsWith(".png")) {
                send(ex, 200, "image/png", png(path));
                return;
            }
            if (path.startsWith("/manager/static/") || path.startsWith("/static/data/") || path.endsWith(".html")) {
                staticFile(ex, path);
                return;
            }
            // a phone network's delay (system property zzss.server.latency, in ms): an answer never comes
            // back before the screen that asked has drawn its first frame
            long latency = Long.getLong("zzss.server.latency", 150L);
            if (latency > 0) {
                try {
                    Thread.sleep(latency);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
            }
            Req r = new Req(path);
            r.base = "http://" + ex.getRequestHeaders().getFirst("Host");
            ex.getRequestHeaders().forEach((k, v) -> r.headers.put(k.toLowerCase(), v.isEmpty() ? "" : v.get(0)));
            readParams(ex, r);

            Handler h = null;
            String matched = path;
            while (!matched.isEmpty()) {
                h = routes.get(matched);
                if (h == null && routes.containsKey(matched + "/")) h = routes.get(matched + "/");
                if (h != null) break;
                int cut = matched.lastIndexOf('/');
                matched = cut <= 0 ? "" : matched.substring(0, cut);
            }
            JsonElement answer;
            if (h == null) {
                // msg is often toasted by the app, so it stays empty; the path goes to the log
                System.err.println("[stand-in] unknown request " + path);
                answer = fail("");
            } else {
                for (String s : path.substring(matched.length()).split("/")) {
                    if (!s.isEmpty()) r.segs.add(URLDecoder.decode(s, "UTF-8"));
                }
                synchronized (store) {
                    ShopApi.closeOverdue();
                    answer = h.handle(r);
                }
            }
            answer = absoluteImages(answer, r.base);
            send(ex, 200, "application/json; charset=utf-8", gson.toJson(answer).getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 200, "application/json; charset=utf-8",
                    gson.toJson(fail("server error: " + e)).getBytes(StandardCharsets.UTF_8));
        }
    }

    private static void readParams(HttpExchange ex, Req r) throws IOException {
        String q = ex.getRequestURI().getRawQuery();
        if (q != null) form(q, r.p);
        byte[] body = ex.getRequestBody().readAllBytes();
        if (body.length == 0) return;
        String text = new String(body, StandardCharsets.UTF_8).trim();
        String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        if (type.contains("json") || text.startsWith("{")) {
            try {
                JsonElement e = JsonParser.parseString(text);
                if (e.isJsonObject()) {
                    e.getAsJsonObject().entrySet().forEach(en -> r.p.add(en.getKey(), en.getValue()));
                }
                return;
            } catch (RuntimeException ignored) {
            }
        }
        if (type.contains("multipart")) {
            multipart(new String(body, StandardCharsets.ISO_8859_1), type, r.p);
        } else {
            form(text, r.p);
        }
    }

    /** The text fields of a multipart/form-data body (uploaded files are counted, not kept). */
    private static void multipart(String body, String type, JsonObject into) {
        int b = type.indexOf("boundary=");
        if (b < 0) return;
        String boundary = "--" + type.substring(b + 9).replace("\"", "").split(";")[0].trim();
        int files = 0;
        for (String part : body.split(java.util.regex.Pattern.quote(boundary))) {
            int split = part.indexOf("\r\n\r\n");
            if (split < 0) continue;
            String head = part.substring(0, split);
            java.util.regex.Matcher name = java.util.regex.Pattern.compile("name=\"([^\"]*)\"").matcher(head);
            if (!name.find()) continue;
            if (head.contains("filename=")) {
                files++;
                continue;
            }
            String value = part.substring(split + 4);
            if (value.endsWith("\r\n")) value = value.substring(0, value.length() - 2);
            into.addProperty(name.group(1), new String(value.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
        }
        into.addProperty("_files", files);
    }

    private static void form(String s, JsonObject into) throws IOException {
        for (String pair : s.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            String v = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8");
            into.addProperty(k, v);
        }
    }

    /** Picture paths in the store ("/img/x.png") become URLs on this server. */
    private static JsonElement absoluteImages(JsonElement e, String base) {
        if (e == null) return null;
        if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isString() && e.getAsString().startsWith("/img/")) {
            return new JsonPrimitive(base + e.getAsString());
        }
        if (e.isJsonArray()) {
            JsonArray a = new JsonArray();
            for (JsonElement x : e.getAsJsonArray()) a.add(absoluteImages(x, base));
            return a;
        }
        if (e.isJsonObject()) {
            JsonObject o = new JsonObject();
            e.getAsJsonObject().entrySet().forEach(en -> o.add(en.getKey(), absoluteImages(en.getValue(), base)));
            return o;
        }
        return e;
    }

    /** Config files and pages the app fetches, from the data folder; the city list from the store. */
    private static void staticFile(HttpExchange ex, String path) throws IOException {
        String name = path.substring(path.lastIndexOf('/') + 1);
        if (path.startsWith("/manager/static/") && name.contains(".cities.")) {
            JsonArray cities = new JsonArray();
            for (JsonObject c : store.all("cities")) {
                JsonObject o = new JsonObject();
                for (String k : new String[]{"id", "name", "code", "postCode"}) o.add(k, c.get(k));
                cities.add(o);
            }
            send(ex, 200, "text/plain; charset=utf-8", gson.toJson(cities).getBytes(StandardCharsets.UTF_8));
            return;
        }
        String res = DATA + "static" + path;
        if (path.startsWith("/manager/static/") && name.matches("[a-z]+\\.\\d+\\.txt")) {
            res = DATA + "static/manager/static/index.txt"; // the index for any version code
        }
        try (InputStream in = StandInServer.class.getClassLoader().getResourceAsStream(res)) {
            if (in == null) {
                send(ex, 404, "text/plain; charset=utf-8", ("not found: " + path).getBytes(StandardCharsets.UTF_8));
                return;
            }
            String type = name.endsWith(".html") ? "text/html; charset=utf-8"
                    : name.endsWith(".json") ? "application/json; charset=utf-8" : "text/plain; charset=utf-8";
            send(ex, 200, type, in.readAllBytes());
        }
    }

    /** A small generated PNG (solid colour taken from the name, so each picture differs). */
    static byte[] png(String path) throws IOException {
        int rgb = path.hashCode() & 0xffffff | 0x404040;
        int w = 32;
        byte[] raw = new byte[w * (1 + 3 * w)];
        for (int y = 0; y < w; y++) {
            for (int x = 0; x < w; x++) {
                int at = y * (1 + 3 * w) + 1 + 3 * x;
                raw[at] = (byte) (rgb >> 16);
                raw[at + 1] = (byte) (rgb >> 8);
                raw[at + 2] = (byte) rgb;
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
        java.nio.ByteBuffer hdr = java.nio.ByteBuffer.allocate(13).putInt(w).putInt(w).put((byte) 8).put((byte) 2);
        chunk(out, "IHDR", hdr.put(new byte[3]).array());
        ByteArrayOutputStream z = new ByteArrayOutputStream();
        try (java.util.zip.DeflaterOutputStream d = new java.util.zip.DeflaterOutputStream(z)) {
            d.write(raw);
        }
        chunk(out, "IDAT", z.toByteArray());
        chunk(out, "IEND", new byte[0]);
        return out.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) throws IOException {
        java.util.zip.CRC32 crc = new java.util.zip.CRC32();
        byte[] t = type.getBytes(StandardCharsets.US_ASCII);
        crc.update(t);
        crc.update(data);
        out.write(java.nio.ByteBuffer.allocate(4).putInt(data.length).array());
        out.write(t);
        out.write(data);
        out.write(java.nio.ByteBuffer.allocate(4).putInt((int) crc.getValue()).array());
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }
}
