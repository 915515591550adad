/*
 * Stand-in for the app's backend, which can't be had here: the gateway at Constant.BASE_URL with
 * its /api, /rntlcoresvc, /rntlbookingsvc and /rntlpaymentsvc services, plus the two outside
 * hosts the app calls (FCM's legacy send endpoint and the Facebook graph "me" call). An HTTP
 * server on 127.0.0.1 (JDK com.sun.net.httpserver, Gson for JSON) holding its data in memory,
 * seeded from stubs/stub/backend/seed.json. It stores what is posted and answers from what is
 * stored. The SMS that carries an OTP and the pushes it "sends" are written to its log. The
 * payment gateway is not rebuilt: the payment calls answer a plain stand-in page (PaymentApi).
 *
 * LocalBackend.start() starts it once per JVM on a free port and sets the system property
 * rentalio.server (read by Constant.server) to its address; LocalBackend.main runs it alone.
 */
package stub.backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.function.Predicate;

public final class LocalBackend {

    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    static final SecureRandom RANDOM = new SecureRandom();
    private static final List<String> LOG = Collections.synchronizedList(new ArrayList<String>());
    private static final List<Route> ROUTES = new ArrayList<>();
    static final Map<String, Table> DB = new HashMap<>();
    static JsonObject seed;
    static String base;
    private static String address;
    private static boolean verbose;

    private LocalBackend() {
    }

    /** Starts the server once per JVM on a free port, sets rentalio.server, returns the address. */
    public static synchronized String start() {
        if (address == null) {
            address = start(0);
        }
        System.setProperty("rentalio.server", address);
        return address;
    }

    /** Runs the server alone: port from the first argument (default 8443); prints its log. */
    public static void main(String[] args) {
        verbose = true;
        synchronized (LocalBackend.class) {
            address = start(args.length > 0 ? Integer.parseInt(args[0]) : 8443);
        }
        System.out.println("Rentalio backend stand-in at " + address);
    }

    /** What the server "sent": one line per OTP SMS and per push message, oldest first. */
    public static List<String> log() {
        synchronized (LOG) {
            return new ArrayList<>(LOG);
        }
    }

    /** The last OTP sent to this phone number or e-mail address, or null. */
    public static String otp(String phoneOrEmail) {
        String found = null;
        for (String line : log()) {
            if (line.startsWith("OTP ") && (line.contains(" phone=" + phoneOrEmail + " ")
                    || line.contains(" email=" + phoneOrEmail + " "))) {
                found = line.substring(line.lastIndexOf("code=") + 5);
            }
        }
        return found;
    }

    /**
     * The id token that an OTP log-in of this member (phone, e-mail or user id) gives, obtained
     * through the same steps as create-login-otp and authOtp.
     */
    public static synchronized String token(String phoneOrEmail) {
        start();
        JsonObject user = CoreApi.user(phoneOrEmail);
        if (user == null) {
            throw new IllegalArgumentException("no such member: " + phoneOrEmail);
        }
        return CoreApi.session(str(user, "login"), CoreApi.sendOtp(user));
    }

    /** Puts the data back as the seed has it (sessions and the log stay). */
    public static synchronized void reset() {
        start();
        for (Table table : DB.values()) {
            table.rows.clear();
            table.next = 1;
        }
        try {
            load();
        } catch (Exception e) {
            throw new IllegalStateException("the seed did not load", e);
        }
    }

    static void log(String line) {
        LOG.add(line);
        if (verbose) {
            System.out.println(line);
        }
    }

    private static String start(int port) {
        try {
            HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
            base = "http://127.0.0.1:" + server.getAddress().getPort();
            load();
            CoreApi.routes();
            MasterApi.routes();
            BookingApi.routes();
            PaymentApi.routes();
            server.createContext("/", LocalBackend::serve);
            server.start();
            return base;
        } catch (Exception e) {
            throw new IllegalStateException("backend stand-in did not start", e);
        }
    }

    /** Reads seed.json (with "{server}" read as this server's address) into the tables. */
    private static void load() throws Exception {
        InputStream in = LocalBackend.class.getClassLoader().getResourceAsStream("stub/backend/seed.json");
        if (in == null) {
            throw new IllegalStateException("stub/backend/seed.json is not on the class path");
        }
        String text = new String(readAll(in), StandardCharsets.UTF_8).replace("{server}", base);
        seed = JsonParser.parseString(text).getAsJsonObject();
        JsonObject defaults = seed.getAsJsonObject("defaults");
        JsonObject pictures = seed.getAsJsonObject("pictures");
        for (Map.Entry<String, JsonElement> e : seed.entrySet()) {
            if (!e.getValue().isJsonArray()) {
                continue;
            }
            Table table = t(e.getKey());
            for (JsonElement row : e.getValue().getAsJsonArray()) {
                JsonObject o = new JsonObject();
                if (defaults.has(e.getKey())) {
                    for (Map.Entry<String, JsonElement> d : defaults.getAsJsonObject(e.getKey()).entrySet()) {
                        o.add(d.getKey(), d.getValue().deepCopy());
                    }
                }
                for (Map.Entry<String, JsonElement> f : row.getAsJsonObject().entrySet()) {
                    o.add(f.getKey(), f.getValue());
                }
                // an image field may name a picture of the seed's palette
                for (String f : new String[]{"picture", "promoImage", "eventImage", "exploreImage"}) {
                    String v = str(o, f);
                    if (v != null && pictures.has(v)) {
                        o.addProperty(f, pictures.get(v).getAsString());
                    }
                }
                table.insert(o);
            }
        }
        CoreApi.loaded();
    }

    // ---------------------------------------------------------------- routing

    interface Handler {
        Object handle(Req r) throws Exception;
    }

    private static final class Route {
        final String method;
        final String[] parts;
        final boolean open;
        final Handler handler;

        Route(String method, String pattern, boolean open, Handler handler) {
            this.method = method;
            this.parts = pattern.substring(1).split("/");
            this.open = open;
            this.handler = handler;
        }

        boolean match(String method, String[] path, Map<String, String> vars) {
            if (!this.method.equals(method)) {
                return false;
            }
            boolean rest = parts[parts.length - 1].equals("**");
            if (rest ? path.length < parts.length : path.length != parts.length) {
                return false;
            }
            for (int i = 0; i < parts.length; i++) {
                if (parts[i].equals("**")) {
                    return true;
                } else if (parts[i].startsWith("{")) {
                    vars.put(parts[i].substring(1, parts[i].length() - 1), path[i]);
                } else if (!parts[i].equals(path[i])) {
                    return false;
                }
            }
            return true;
        }
    }

    /** An endpoint that needs "Authorization: Bearer <idToken>". */
    static void on(String method, String pattern, Handler handler) {
        ROUTES.add(new Route(method, pattern, false, handler));
    }

    /** An endpoint open to every caller. */
    static void open(String method, String pattern, Handler handler) {
        ROUTES.add(new Route(method, pattern, true, handler));
    }

    private static void serve(HttpExchange x) {
        Res res;
        try {
            String raw = x.getRequestURI().getRawPath();
            String[] segments = raw.substring(1).split("/", -1);
            for (int i = 0; i < segments.length; i++) {
                segments[i] = decodeForm(segments[i].replace("+", "%2B"));
            }
            Req req = new Req(x);
            synchronized (LocalBackend.class) {
                res = null;
                for (Route route : ROUTES) {
                    req.path.clear();
                    if (route.match(x.getRequestMethod(), segments, req.path)) {
                        if (!route.open) {
                            CoreApi.authorized(x.getRequestHeaders().getFirst("Authorization"));
                        }
                        res = Res.of(route.handler.handle(req));
                        break;
                    }
                }
                if (res == null) {
                    throw fail(404, "No endpoint " + x.getRequestMethod() + " " + raw);
                }
            }
        } catch (Fail f) {
            JsonObject o = new JsonObject();
            o.addProperty("status", f.code);
            o.addProperty("title", f.getMessage());
            res = new Res(f.code, "application/json;charset=UTF-8", GSON.toJson(o).getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            res = new Res(500, "text/plain;charset=UTF-8", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
        if (verbose) {
            System.out.println(x.getRequestMethod() + " " + x.getRequestURI() + " -> " + res.code);
        }
        try {
            x.getResponseHeaders().set("Content-Type", res.type);
            x.sendResponseHeaders(res.code, res.body.length == 0 ? -1 : res.body.length);
            if (res.body.length > 0) {
                try (OutputStream out = x.getResponseBody()) {
                    out.write(res.body);
                }
            }
        } catch (Exception ignored) {
            // the client went away
        } finally {
            x.close();
        }
    }

    /** A request: path variables, query parameters, headers and body. */
    static final class Req {
        final HttpExchange x;
        final Map<String, String> path = new HashMap<>();
        final Map<String, String> query;
        final byte[] body;

        Req(HttpExchange x) throws Exception {
            this.x = x;
            this.query = params(x.getRequestURI().getRawQuery());
            this.body = readAll(x.getRequestBody());
        }

        String p(String name) {
            return path.get(name);
        }

        String q(String name) {
            return query.get(name);
        }

        String header(String name) {
            return x.getRequestHeaders().getFirst(name);
        }

        String text() {
            return new String(body, StandardCharsets.UTF_8);
        }

        /** The body as a JSON object, or 400. */
        JsonObject json() {
            try {
                JsonElement e = JsonParser.parseString(text());
                if (e.isJsonObject()) {
                    return e.getAsJsonObject();
                }
            } catch (RuntimeException ignored) {
                // answered below
            }
            throw fail(400, "The body is not a JSON object");
        }

        /** The body as a JSON object that holds each named field, or 400. */
        JsonObject json(String... required) {
            JsonObject o = json();
            for (String f : required) {
                if (!o.has(f) || o.get(f).isJsonNull() || str(o, f).isEmpty()) {
                    throw fail(400, "Missing field " + f);
                }
            }
            return o;
        }
    }

    /** A reply: status, content type and bytes. */
    static final class Res {
        final int code;
        final String type;
        final byte[] body;

        Res(int code, String type, byte[] body) {
            this.code = code;
            this.type = type;
            this.body = body;
        }

        static Res of(Object o) {
            if (o instanceof Res) {
                return (Res) o;
            } else if (o == null) {
                return new Res(200, "text/plain", new byte[0]);
            } else if (o instanceof JsonElement) {
                return json(200, (JsonElement) o);
            } else if (o instanceof List) {
                return json(200, GSON.toJsonTree(o));
            }
            return new Res(200, "text/plain;charset=UTF-8", String.valueOf(o).getBytes(StandardCharsets.UTF_8));
        }

        static Res json(int code, JsonElement e) {
            return new Res(code, "application/json;charset=UTF-8", GSON.toJson(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    /** A JSON object that was created: 201. */
    static Res created(JsonObject o) {
        return Res.json(201, o);
    }

    static Res html(String page) {
        return new Res(200, "text/html;charset=UTF-8", page.getBytes(StandardCharsets.UTF_8));
    }

    /** An error reply, thrown. */
    static final class Fail extends RuntimeException {
        final int code;

        Fail(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    static Fail fail(int code, String message) {
        return new Fail(code, message);
    }

    // ---------------------------------------------------------------- storage

    /** One collection of JSON rows with ids (numbers or strings, as the app's models have them). */
    static final class Table {
        final List<JsonObject> rows = new ArrayList<>();
        final boolean textIds;
        long next = 1;

        Table(boolean textIds) {
            this.textIds = textIds;
        }

        JsonObject insert(JsonObject o) {
            String id = str(o, "id");
            if (id == null || id.isEmpty() || id.equals("0")) {
                if (textIds) {
                    o.addProperty("id", String.valueOf(next++));
                } else {
                    o.addProperty("id", next++);
                }
            } else {
                try {
                    next = Math.max(next, Long.parseLong(id) + 1);
                } catch (NumberFormatException ignored) {
                    // a text id that isn't a number
                }
            }
            rows.add(o);
            return o;
        }

        List<JsonObject> where(Predicate<JsonObject> test) {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject o : rows) {
                if (test.test(o)) {
                    out.add(o);
                }
            }
            return out;
        }

        List<JsonObject> where(String field, String value) {
            return where(o -> value != null && value.equals(str(o, field)));
        }

        JsonObject find(String field, String value) {
            List<JsonObject> all = where(field, value);
            return all.isEmpty() ? null : all.get(0);
        }

        /** The row whose field has this value, or 404. */
        JsonObject get(String field, String value) {
            JsonObject o = find(field, value);
            if (o == null) {
                throw fail(404, "No " + field + " " + value);
            }
            return o;
        }

        JsonObject get(String id) {
            return get("id", id);
        }

        /** Puts the row in the place of the stored row with its id: 404 for an unknown id. */
        JsonObject replace(JsonObject o) {
            JsonObject old = get(str(o, "id"));
            rows.set(rows.indexOf(old), o);
            if (!textIds) {
                o.addProperty("id", num(old, "id").longValue());
            }
            return o;
        }

        void delete(String id) {
            rows.remove(get(id));
        }
    }

    private static final String[] TEXT_ID_TABLES = {"bookings", "vehicles", "images", "reviews", "bookmarks",
            "additionals", "compliments", "disabledDates"};

    static Table t(String name) {
        Table table = DB.get(name);
        if (table == null) {
            boolean text = false;
            for (String n : TEXT_ID_TABLES) {
                text |= n.equals(name);
            }
            table = new Table(text);
            DB.put(name, table);
        }
        return table;
    }

    // ---------------------------------------------------------------- helpers

    static String str(JsonObject o, String field) {
        JsonElement e = o == null ? null : o.get(field);
        return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static Number num(JsonObject o, String field) {
        try {
            JsonElement e = o.get(field);
            return e == null || e.isJsonNull() ? 0 : e.getAsNumber();
        } catch (RuntimeException e) {
            return 0;
        }
    }

    static boolean bool(JsonObject o, String field) {
        JsonElement e = o.get(field);
        return e != null && !e.isJsonNull() && e.getAsBoolean();
    }

    /** The page of a list that the query's page and size (0-based) ask for; all without them. */
    static JsonArray page(List<JsonObject> list, Req r) {
        int from = 0;
        int to = list.size();
        if (r.q("page") != null && r.q("size") != null) {
            try {
                int size = Integer.parseInt(r.q("size"));
                from = Math.min(list.size(), Math.max(0, Integer.parseInt(r.q("page"))) * size);
                to = Math.min(list.size(), from + Math.max(0, size));
            } catch (NumberFormatException e) {
                throw fail(400, "Bad page or size");
            }
        }
        JsonArray out = new JsonArray();
        for (JsonObject o : list.subList(from, to)) {
            out.add(o);
        }
        return out;
    }

    static JsonArray array(List<JsonObject> list) {
        JsonArray out = new JsonArray();
        list.forEach(out::add);
        return out;
    }

    /** The wall clock (through Date, which a test framework's clock doesn't replace). */
    static long nowMillis() {
        return new Date().getTime();
    }

    /** Now, written as the app writes its dates. */
    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").format(new Date());
    }

    static String today(String pattern) {
        return new SimpleDateFormat(pattern).format(new Date());
    }

    /** A date as the app writes it (ISO with or without time, or dd-MM-yyyy...), in ms; -1 if none. */
    static long time(String s) {
        if (s == null) {
            return -1;
        }
        String text = s.trim();
        String pattern = "dd-MM-yyyy - h:mm a";
        if (text.matches("\\d{4}-\\d{2}-\\d{2}[T ]\\d{2}:\\d{2}:\\d{2}.*")) {
            text = text.substring(0, 10) + " " + text.substring(11, 19);
            pattern = "yyyy-MM-dd HH:mm:ss";
        } else if (text.matches("\\d{4}-\\d{2}-\\d{2}")) {
            pattern = "yyyy-MM-dd";
        } else if (text.matches("\\d{2}-\\d{2}-\\d{4}")) {
            pattern = "dd-MM-yyyy";
        }
        try {
            SimpleDateFormat f = new SimpleDateFormat(pattern, Locale.US);
            f.setLenient(false);
            return f.parse(text).getTime();
        } catch (Exception e) {
            return -1;
        }
    }

    static String digits(int n) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < n; i++) {
            sb.append(RANDOM.nextInt(10));
        }
        return sb.toString();
    }

    static Map<String, String> params(String raw) {
        Map<String, String> out = new LinkedHashMap<>();
        if (raw != null && !raw.isEmpty()) {
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                out.put(decodeForm(eq < 0 ? pair : pair.substring(0, eq)), eq < 0 ? "" : decodeForm(pair.substring(eq + 1)));
            }
        }
        return out;
    }

    private static String decodeForm(String s) {
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (Exception e) {
            throw fail(400, "Bad encoding");
        }
    }

    static byte[] readAll(InputStream in) throws java.io.IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        in.close();
        return out.toByteArray();
    }
}
