// A stand-in for the app's backend, for development and tests: a plain HTTP server that answers
// the data.api services (src/main/java/ir/dalmelin/rafsanjani/data/api) from
// stubs/data/content.json, serves the files in stubs/media/ under /media/ and the page
// stubs/data/hashemi_at_a_glance.html under /hashemi_at_a_glance.
// The data folder is -Dcontentserver.dir, else "stubs" under the working directory.
// "Today" (for /api/diaries/daily) is the machine's date unless -Dcontentserver.today=yyyy/MM/dd
// (Jalali) is given; the data is made for 1396/05/14, on which four diaries fall (ids 401, 408,
// 416, 418). Data dates are Jalali yyyy/MM/dd; answers carry them as Persian text. Every
// "/media/..." path in an answer is turned into an absolute URL on this server.
// Run: java -cp <classes>:gson-2.8.9.jar contentserver.ContentServer [port, default 8089]
package contentserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import ir.hamsaa.persiandatepicker.util.PersianCalendar;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.io.UnsupportedEncodingException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Function;
import java.util.stream.Collectors;

public class ContentServer {

    private static final String JSON = "application/json; charset=utf-8";
    private static final List<String> KINDS = Arrays.asList("pdf", "image", "audio", "video", "document");
    private static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    private static final Comparator<JsonObject> BY_DATE = Comparator.comparing(o -> o.get("date").getAsString());

    private final File dir;
    private final JsonObject data;
    private final HttpServer server;
    private final ExecutorService executor;

    private ContentServer(int port) throws IOException {
        dir = new File(System.getProperty("contentserver.dir", "stubs"));
        data = JsonParser.parseString(new String(Files.readAllBytes(new File(dir, "data/content.json").toPath()),
                StandardCharsets.UTF_8)).getAsJsonObject();
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "content-server");
            t.setDaemon(true);
            return t;
        });
        server.setExecutor(executor);
        server.createContext("/", this::handle);
    }

    public static ContentServer start(int port) {
        try {
            ContentServer s = new ContentServer(port);
            s.server.start();
            return s;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    public String getBaseUrl() {
        return "http://127.0.0.1:" + getPort();
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    public static void main(String[] args) {
        System.out.println(start(args.length > 0 ? Integer.parseInt(args[0]) : 8089).getBaseUrl());
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath().replaceAll("/+$", "");
            String host = ex.getRequestHeaders().getFirst("Host");
            String base = host != null ? "http://" + host : getBaseUrl();
            if (path.startsWith("/media/")) {
                String name = path.substring(7);
                File f = new File(dir, "media/" + name);
                if (name.contains("/") || name.startsWith(".") || !f.isFile()) notFound(ex);
                else send(ex, 200, contentType(name), Files.readAllBytes(f.toPath()));
            } else if (path.equals("/hashemi_at_a_glance")) {
                send(ex, 200, "text/html; charset=utf-8",
                        Files.readAllBytes(new File(dir, "data/hashemi_at_a_glance.html").toPath()));
            } else if (path.startsWith("/api/")) {
                String raw = ex.getRequestURI().getRawQuery();
                String keep = raw == null ? "" : Arrays.stream(raw.split("&"))
                        .filter(p -> !p.isEmpty() && !p.startsWith("page=")).collect(Collectors.joining("&"));
                String next = base + path + "?" + keep + (keep.isEmpty() ? "" : "&") + "page=";
                JsonElement answer = api(path.substring(5).split("/"), query(raw), next);
                if (answer == null) notFound(ex);
                else send(ex, 200, JSON, GSON.toJson(answer).replace("\"/media/", "\"" + base + "/media/")
                        .getBytes(StandardCharsets.UTF_8));
            } else {
                notFound(ex);
            }
        } catch (NumberFormatException e) {
            send(ex, 400, JSON, "{\"message\":\"bad number\"}".getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, JSON, "{\"message\":\"server error\"}".getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    /** The answer to /api/{p[0]}/{p[1]}, or null for 404. */
    private JsonElement api(String[] p, Map<String, String> q, String next) {
        if (p.length > 2) return null;
        String sub = p.length > 1 ? p[1] : null;
        switch (p[0]) {
            case "news":
            case "editor_quotes":
                if (sub != null) return null;
                List<JsonObject> posts = posts(p[0].equals("news") ? "news" : "quote");
                posts.sort(BY_DATE.reversed());
                return paged(map(posts, this::post), q, 12, next);
            case "decisions":
            case "viewpoints":
                if (sub != null) return null;
                return array(map(posts(p[0].equals("decisions") ? "decision" : "viewpoint"), this::post));
            case "posts":
                JsonObject post = byId("posts", sub);
                return post == null ? null : post(post);
            case "books":
                if ("important".equals(sub)) return wrap(map(important("books"), this::book));
                if (sub != null) return byId("books", sub) == null ? null : book(byId("books", sub));
                return paged(map(sorted("books", q), this::book), q, 10, next);
            case "galleries":
                if ("important".equals(sub)) return wrap(map(important("galleries"), o -> gallery(o, false)));
                if (sub != null) return byId("galleries", sub) == null ? null : gallery(byId("galleries", sub), true);
                return paged(map(sorted("galleries", q), o -> gallery(o, false)), q, 12, next);
            case "tags":
                if (!"important".equals(sub)) return null;
                JsonArray tags = new JsonArray();
                for (JsonElement t : data.getAsJsonArray("important_tags")) tags.add(named(t.getAsString()));
                return tags;
            case "diaries":
                if ("daily".equals(sub)) return daily();
                if (sub != null) {
                    JsonObject r = byId("records", sub);
                    return r == null ? JsonNull.INSTANCE : record(r);
                }
                return paged(map(records(), this::diaryRow).stream().filter(o -> matches(o, q, "day")
                        && matches(o, q, "month") && matches(o, q, "year")).collect(Collectors.toList()), q, 12, next);
            case "search":
                return sub == null ? paged(search(q), q, 12, next) : null;
            case "categories":
                return sub == null ? wrap(rows("categories")) : null;
            case "suggest":
                if (sub != null) return null;
                String text = q.getOrDefault("text", "").toLowerCase(Locale.ROOT);
                Set<String> names = new LinkedHashSet<>();
                for (JsonObject r : records()) names.add(r.get("title").getAsString());
                for (JsonElement t : data.getAsJsonArray("important_tags")) names.add(t.getAsString());
                for (JsonObject r : records()) for (JsonElement t : r.getAsJsonArray("tags")) names.add(t.getAsString());
                JsonArray found = new JsonArray();
                names.stream().filter(n -> n.toLowerCase(Locale.ROOT).contains(text)).limit(5).forEach(found::add);
                return found;
            default:
                return null;
        }
    }

    // ---- answers ----

    private JsonObject paged(List<JsonObject> rows, Map<String, String> q, int perPage, String next) {
        int per = Math.max(1, Integer.parseInt(q.getOrDefault("per_page", "" + perPage)));
        int page = Math.max(1, Integer.parseInt(q.getOrDefault("page", "1")));
        long start = (long) (page - 1) * per, end = Math.min(rows.size(), (long) page * per);
        JsonObject o = new JsonObject();
        o.add("data", array(start < end ? rows.subList((int) start, (int) end) : new ArrayList<>()));
        o.addProperty("next_page_url", end < rows.size() ? next + (page + 1) : null);
        o.addProperty("total", rows.size());
        o.addProperty("per_page", per);
        o.addProperty("current_page", page);
        return o;
    }

    private JsonObject post(JsonObject o) {
        JsonObject out = pick(o, "id", "title", "excerpt", "body", "image", "cropped_image");
        out.addProperty("published_at", dateText(o));
        return out;
    }

    private JsonObject book(JsonObject o) {
        return pick(o, "id", "title", "collector", "cover_path");
    }

    private JsonObject gallery(JsonObject o, boolean withSlides) {
        JsonObject out = pick(o, "id", "title", "description", "cover_url");
        out.addProperty("date", dateText(o));
        out.addProperty("slides_count", o.getAsJsonArray("slides").size());
        if (withSlides) out.add("slides", o.get("slides"));
        return out;
    }

    private JsonObject daily() {
        int[] today = today();
        JsonArray rows = new JsonArray();
        for (JsonObject r : records()) {
            int[] d = ymd(r);
            if (d[1] != today[1] || d[2] != today[2]) continue;
            JsonObject row = pick(r, "id", "title", "image_url");
            row.addProperty("year", d[0]);
            rows.add(row);
        }
        JsonObject out = new JsonObject();
        out.addProperty("date", persianDigits(today[2] + " " + calendar(today).getPersianMonthName()));
        out.add("data", rows);
        return out;
    }

    private JsonObject diaryRow(JsonObject r) {
        int[] d = ymd(r);
        JsonObject row = pick(r, "id", "title", "image_url");
        row.addProperty("day", d[2]);
        row.addProperty("month", d[1]);
        row.addProperty("year", d[0]);
        return row;
    }

    private JsonObject record(JsonObject r) {
        JsonObject out = pick(r, "id", "title", "image_url", "place", "body", "soutitr", "excerpt", "attachments");
        out.addProperty("date", dateText(r));
        out.add("category", category(r));
        JsonArray tags = new JsonArray();
        for (JsonElement t : r.getAsJsonArray("tags")) tags.add(named(t.getAsString()));
        out.add("tags", tags);
        return out;
    }

    private List<JsonObject> search(Map<String, String> q) {
        String text = q.getOrDefault("text", "").trim().toLowerCase(Locale.ROOT);
        Set<String> categories = csv(q.get("categories")), types = csv(q.get("types"));
        String from = q.get("from"), to = q.get("to");
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject r : records()) {
            String words = (r.get("title").getAsString() + "\n" + r.get("excerpt").getAsString() + "\n"
                    + r.get("body").getAsString().replaceAll("<[^>]*>", "")).toLowerCase(Locale.ROOT);
            long time = calendar(ymd(r)).getTimeInMillis() / 1000;
            JsonObject row = pick(r, "id", "title", "image_url");
            row.add("description", r.get("excerpt"));
            for (String kind : KINDS) row.addProperty(kind, 0);
            for (JsonElement a : r.getAsJsonArray("attachments")) {
                String kind = a.getAsJsonObject().get("type").getAsString();
                row.addProperty(kind, row.get(kind).getAsInt() + 1);
            }
            row.addProperty("document", r.get("body").getAsString().isEmpty() ? 0 : 1);
            row.addProperty("date", dateText(r));
            row.addProperty("category_name", category(r).get("name").getAsString());
            if (words.contains(text)
                    && (categories.isEmpty() || categories.contains(r.get("category").getAsString()))
                    && (from == null || from.isEmpty() || time >= Long.parseLong(from))
                    && (to == null || to.isEmpty() || time <= Long.parseLong(to))
                    && (types.isEmpty() || types.stream().anyMatch(t -> KINDS.contains(t) && row.get(t).getAsInt() > 0)))
                found.add(row);
        }
        return found;
    }

    // ---- data ----

    private List<JsonObject> rows(String key) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement e : data.getAsJsonArray(key)) rows.add(e.getAsJsonObject());
        return rows;
    }

    private List<JsonObject> posts(String kind) {
        return rows("posts").stream().filter(o -> o.get("kind").getAsString().equals(kind)).collect(Collectors.toList());
    }

    private List<JsonObject> records() {
        List<JsonObject> records = rows("records");
        records.sort(BY_DATE);
        return records;
    }

    private List<JsonObject> important(String key) {
        return rows(key).stream().filter(o -> o.get("important").getAsInt() != 0).collect(Collectors.toList());
    }

    /** Newest first, or most visited first for sort=visited. */
    private List<JsonObject> sorted(String key, Map<String, String> q) {
        List<JsonObject> rows = rows(key);
        rows.sort("visited".equals(q.get("sort"))
                ? Comparator.comparing((JsonObject o) -> o.get("visits").getAsInt()).reversed() : BY_DATE.reversed());
        return rows;
    }

    private JsonObject byId(String key, String id) {
        for (JsonObject o : rows(key)) if (o.get("id").getAsString().equals(id)) return o;
        return null;
    }

    private JsonObject category(JsonObject record) {
        for (JsonObject c : rows("categories"))
            if (c.get("id").getAsInt() == record.get("category").getAsInt()) return c;
        return null;
    }

    // ---- helpers ----

    private static JsonObject pick(JsonObject o, String... keys) {
        JsonObject out = new JsonObject();
        for (String k : keys) out.add(k, o.get(k));
        return out;
    }

    private static JsonObject named(String name) {
        JsonObject o = new JsonObject();
        o.addProperty("name", name);
        return o;
    }

    private static JsonObject wrap(List<JsonObject> rows) {
        JsonObject o = new JsonObject();
        o.add("data", array(rows));
        return o;
    }

    private static JsonArray array(List<JsonObject> rows) {
        JsonArray a = new JsonArray();
        rows.forEach(a::add);
        return a;
    }

    private static List<JsonObject> map(List<JsonObject> rows, Function<JsonObject, JsonObject> f) {
        return rows.stream().map(f).collect(Collectors.toList());
    }

    private static boolean matches(JsonObject row, Map<String, String> q, String key) {
        String want = q.get(key);
        return want == null || want.isEmpty() || row.get(key).getAsInt() == Integer.parseInt(want);
    }

    private static Set<String> csv(String s) {
        Set<String> set = new LinkedHashSet<>();
        if (s != null) for (String part : s.split(",")) if (!part.trim().isEmpty()) set.add(part.trim());
        return set;
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> q = new HashMap<>();
        if (raw == null) return q;
        try {
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) q.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"),
                        URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
        return q;
    }

    private static int[] ymd(JsonObject o) {
        return ymd(o.get("date").getAsString());
    }

    private static int[] ymd(String date) {
        String[] p = date.split("/");
        return new int[]{Integer.parseInt(p[0]), Integer.parseInt(p[1]), Integer.parseInt(p[2])};
    }

    private static PersianCalendar calendar(int[] d) {
        PersianCalendar c = new PersianCalendar();
        c.setPersianDate(d[0], d[1], d[2]);
        return c;
    }

    private static int[] today() {
        String t = System.getProperty("contentserver.today");
        if (t != null && !t.isEmpty()) return ymd(t);
        PersianCalendar now = new PersianCalendar();
        return new int[]{now.getPersianYear(), now.getPersianMonth(), now.getPersianDay()};
    }

    /** "1362/05/14" as "۱۴ مرداد ۱۳۶۲". */
    private static String dateText(JsonObject o) {
        int[] d = ymd(o);
        return persianDigits(d[2] + " " + calendar(d).getPersianMonthName() + " " + d[0]);
    }

    private static String persianDigits(String s) {
        StringBuilder b = new StringBuilder();
        for (char c : s.toCharArray()) b.append(c >= '0' && c <= '9' ? (char) ('۰' + c - '0') : c);
        return b.toString();
    }

    private static String contentType(String name) {
        String ext = name.substring(name.lastIndexOf('.') + 1).toLowerCase(Locale.ROOT);
        switch (ext) {
            case "png": return "image/png";
            case "jpg": return "image/jpeg";
            case "mp3": return "audio/mpeg";
            case "mp4": return "video/mp4";
            case "pdf": return "application/pdf";
            case "html": return "text/html; charset=utf-8";
            default: return "application/octet-stream";
        }
    }

    private static void notFound(HttpExchange ex) throws IOException {
        send(ex, 404, JSON, "{\"message\":\"not found\"}".getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, body.length > 0 ? body.length : -1);
        if (body.length > 0) ex.getResponseBody().write(body);
    }
}
