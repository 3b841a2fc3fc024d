// Stand-in for the Dorsavel shop server: a local HTTP server over the seed data, answering the app's calls.
package in.dorsavel.shopserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.Executors;

public class ShopServer {

    public interface Route { Object handle(Req q) throws Exception; }

    /** A body sent as is. */
    public static class Raw {
        final String contentType;
        final byte[] body;
        public Raw(String contentType, byte[] body) { this.contentType = contentType; this.body = body; }
    }

    /** Sends {code} with {"success":false,"message":...}. */
    public static class HttpError extends RuntimeException {
        final int code;
        public HttpError(int code, String message) { super(message); this.code = code; }
    }

    public final JsonObject db;
    private final HttpServer http;
    private final Map<String, Route> routes = new HashMap<>();
    private final java.util.concurrent.atomic.AtomicLong answered = new java.util.concurrent.atomic.AtomicLong();

    private ShopServer() throws IOException {
        db = JsonParser.parseReader(new InputStreamReader(ShopServer.class.getResourceAsStream("/shop-seed.json"), StandardCharsets.UTF_8)).getAsJsonObject();
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        http.createContext("/", this::serve);
        http.setExecutor(Executors.newCachedThreadPool());
    }

    public static ShopServer start() throws IOException {
        ShopServer s = new ShopServer();
        AccountRoutes.register(s);
        ShopRoutes.register(s);
        RechargeRoutes.register(s);
        WalletRoutes.register(s);
        ServiceRoutes.register(s);
        s.http.start();
        return s;
    }

    public String baseUrl() { return "http://127.0.0.1:" + http.getAddress().getPort() + "/"; }

    public void stop() { http.stop(0); }

    /** How many requests have been answered so far (tests wait for it to settle). */
    public long requestCount() { return answered.get(); }

    public void route(String path, Route r) { routes.put(path, r); }

    private void serve(HttpExchange ex) throws IOException {
        int code = 200;
        Object out;
        try {
            Req q = new Req(this, ex);
            Route r = routes.get(q.path);
            if (r == null) // longest "/*" prefix
                for (Map.Entry<String, Route> e : routes.entrySet()) {
                    String k = e.getKey();
                    if (k.endsWith("/*") && q.path.startsWith(k.substring(0, k.length() - 1))
                            && (q.prefix == null || k.length() - 1 > q.prefix.length())) { q.prefix = k.substring(0, k.length() - 1); r = e.getValue(); }
                }
            if (r == null) throw new HttpError(400, "Unknown path " + q.path);
            synchronized (db) { out = r.handle(q); }
        } catch (HttpError e) {
            code = e.code;
            out = fail(e.getMessage());
        } catch (Exception e) {
            e.printStackTrace();
            code = 400;
            out = fail(String.valueOf(e.getMessage()));
        }
        Raw raw = out instanceof Raw ? (Raw) out : new Raw("application/json", String.valueOf(out).getBytes(StandardCharsets.UTF_8));
        ex.getResponseHeaders().set("Content-Type", raw.contentType);
        ex.sendResponseHeaders(code, raw.body.length == 0 ? -1 : raw.body.length);
        try (OutputStream os = ex.getResponseBody()) { os.write(raw.body); }
        answered.incrementAndGet();
    }

    public static class Req {
        public final String method, path;
        private final ShopServer s;
        private final HttpExchange ex;
        private final Map<String, String> fields = new HashMap<>();
        private final Map<String, byte[]> files = new HashMap<>();
        String prefix;

        Req(ShopServer s, HttpExchange ex) throws IOException {
            this.s = s;
            this.ex = ex;
            method = ex.getRequestMethod();
            path = ex.getRequestURI().getPath().replaceFirst("^/+", "").trim();
            form(ex.getRequestURI().getRawQuery());
            byte[] body = ex.getRequestBody().readAllBytes();
            String type = header("Content-Type") == null ? "" : header("Content-Type");
            if (type.startsWith("multipart/")) multipart(body, type.replaceFirst(".*boundary=\"?([^\";]+)\"?.*", "$1"));
            else form(new String(body, StandardCharsets.UTF_8));
        }

        private void form(String s) {
            if (s == null || s.isEmpty()) return;
            for (String kv : s.split("&")) {
                int i = kv.indexOf('=');
                if (i > 0) fields.put(dec(kv.substring(0, i)), dec(kv.substring(i + 1)));
            }
        }

        private static String dec(String s) { return URLDecoder.decode(s, StandardCharsets.UTF_8); }

        private void multipart(byte[] body, String boundary) {
            String all = new String(body, StandardCharsets.ISO_8859_1); // one char per byte
            for (String part : all.split("--" + java.util.regex.Pattern.quote(boundary))) {
                int h = part.indexOf("\r\n\r\n");
                if (h < 0) continue;
                String head = part.substring(0, h), data = part.substring(h + 4);
                if (data.endsWith("\r\n")) data = data.substring(0, data.length() - 2);
                java.util.regex.Matcher n = java.util.regex.Pattern.compile("name=\"([^\"]*)\"").matcher(head);
                if (!n.find()) continue;
                byte[] bytes = data.getBytes(StandardCharsets.ISO_8859_1);
                if (head.contains("filename=")) files.put(n.group(1), bytes);
                else fields.put(n.group(1), new String(bytes, StandardCharsets.UTF_8));
            }
        }

        /** A form field, multipart text part or query parameter; null when absent. */
        public String field(String name) { return fields.get(name); }

        public byte[] file(String name) { return files.get(name); }

        public String header(String name) { return ex.getRequestHeaders().getFirst(name); }

        /** What a "/*" route matched after its prefix. */
        public String rest() { return prefix == null ? "" : path.substring(prefix.length()); }

        public JsonObject memberOrNull() {
            String a = header("Authorization");
            if (a == null || !a.trim().startsWith("Bearer ")) return null;
            String token = a.trim().substring(7).trim();
            for (JsonElement e : s.db.getAsJsonArray("members")) {
                JsonObject m = e.getAsJsonObject();
                if (!token.isEmpty() && m.has("token") && token.equals(m.get("token").getAsString())) return m;
            }
            return null;
        }

        public JsonObject member() {
            JsonObject m = memberOrNull();
            if (m == null) throw new HttpError(401, "Unauthenticated");
            return m;
        }
    }

    public static JsonObject ok(JsonElement data) { return ok("Success", data); }

    public static JsonObject ok(String message, JsonElement data) {
        JsonObject o = new JsonObject();
        o.addProperty("success", true);
        o.addProperty("message", message);
        o.add("data", data);
        return o;
    }

    public static JsonObject fail(String message) {
        JsonObject o = new JsonObject();
        o.addProperty("success", false);
        o.addProperty("message", message);
        return o;
    }

    public static String now() {
        return LocalDateTime.now(ZoneOffset.UTC).format(DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss"));
    }

    public static String money(double v) { return String.format(Locale.US, "%.2f", v); }

    /** The next id for a counter; a new counter starts above the highest id in db[counterName]. */
    public int nextId(String counterName) {
        if (!db.has("counters")) db.add("counters", new JsonObject());
        JsonObject c = db.getAsJsonObject("counters");
        int id = 0;
        if (c.has(counterName)) id = c.get(counterName).getAsInt();
        else if (db.has(counterName) && db.get(counterName).isJsonArray())
            for (JsonElement e : db.getAsJsonArray(counterName))
                try { id = Math.max(id, Integer.parseInt(e.getAsJsonObject().get("id").getAsString())); } catch (Exception ignored) { }
        c.addProperty(counterName, ++id);
        return id;
    }

    public void credit(JsonObject member, String wallet, double amount, String remark) { move(member, wallet, amount, remark, "credit"); }

    public boolean debit(JsonObject member, String wallet, double amount, String remark) {
        if (balance(member, wallet) + 1e-9 < amount) return false;
        move(member, wallet, -amount, remark, "debit");
        return true;
    }

    private static double balance(JsonObject m, String wallet) {
        try { return Double.parseDouble(m.get(wallet).getAsString()); } catch (Exception e) { return 0; }
    }

    private void move(JsonObject m, String wallet, double delta, String remark, String type) {
        m.addProperty(wallet, money(balance(m, wallet) + delta));
        JsonObject l = new JsonObject();
        l.addProperty("id", String.valueOf(nextId("ledger")));
        l.addProperty("member_id", m.get("id").getAsString());
        l.addProperty("wallet", wallet);
        l.addProperty("type", type);
        l.addProperty("amount", money(Math.abs(delta)));
        l.addProperty("remark", remark);
        l.addProperty("created_at", now());
        if (!db.has("ledger")) db.add("ledger", new JsonArray());
        db.getAsJsonArray("ledger").add(l);
    }
}
