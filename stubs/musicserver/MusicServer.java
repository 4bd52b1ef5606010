/*
 * Stand-in for the app's music backend (stubs/, not the real server): a plain JDK HTTP server with
 * Gson that answers every app.network.MusicApi endpoint in the NetResource envelope
 * {status, data, msg}. Success is status 200 with non-null data; errors carry data null and status
 * 5110 ("already done"), 401 (no valid authorization header), 400 (bad parameters) or 404 (unknown
 * id). It also serves the YouTube search stand-in GET /youtube/search?q=&page= for the NewPipe
 * stand-in, plain placeholder images under /img/, uploaded files under /tyjq/files/, share links
 * under /musicplay, and GET /stub/records/<kind> to read back what the app reported (feedback,
 * report, share, pushToken, event). The catalogue is the classpath resource
 * /musicserver/catalogue.json; Store keeps the state in memory.
 */
package musicserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Function;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

import static java.nio.charset.StandardCharsets.ISO_8859_1;
import static java.nio.charset.StandardCharsets.UTF_8;

/**
 * Each request becomes a Req and is matched to a Route by its exact "METHOD path" key, or else by
 * a key ending in * whose prefix it starts with. The handler then runs while holding the Store's
 * monitor, so the four pool threads serve one request at a time. Unless the route is bare, the
 * handler's result is wrapped in the {status, data, msg} object and turned into JSON. Relative
 * image paths in that JSON get the caller's origin in front.
 */
public final class MusicServer {
    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    /** Keys whose server-relative values ("/img/...") are made absolute against the caller's host. */
    private static final Set<String> URL_KEYS = Set.of("thumbnail", "avatar", "bgImage");
    private static final int[] PALETTE = {0x3F51B5, 0xE91E63, 0x009688, 0xFF9800, 0x795548, 0x607D8B, 0x8BC34A, 0x9C27B0};

    private final HttpServer http;
    private final ExecutorService pool;
    private final Store store = new Store();
    private final Map<String, Route> routes = new HashMap<>();

    private record Route(boolean login, boolean bare, Function<Req, Object> handler) {}

    /** A reply sent as it is, outside the envelope. */
    record Raw(String type, byte[] body) {}

    /** An error answered in the envelope with data null. */
    static final class ApiError extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int status;

        ApiError(int status, String msg) {
            super(msg);
            this.status = status;
        }
    }

    private MusicServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        pool = Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "musicserver");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(pool);
        http.createContext("/", this::exchange);
        Store s = store;
        open("POST /tyjq/configdata", s::config);
        open("POST /tyjq/common/login", s::login);
        open("GET /tyjq/index/data", r -> s.plates(r, false));
        open("GET /tyjq/index/karaoke", r -> s.plates(r, true));
        open("GET /tyjq/index/banner", s::banners);
        open("POST /tyjq/search/word", s::hotWords);
        open("POST /tyjq/search/karaoke", s::searchKaraoke);
        open("GET /tyjq/singer/page", s::singerPage);
        open("GET /tyjq/singer/detail", s::singerDetail);
        open("GET /tyjq/song/page", s::singerSongs);
        open("GET /tyjq/song/detail", s::songDetail);
        open("GET /tyjq/song/lyrics", s::lyrics);
        open("GET /tyjq/recommend/song/page", s::recommend);
        open("GET /tyjq/playlist/page", s::platePlaylists);
        open("GET /tyjq/playlist/detail", s::playlistDetail);
        open("GET /tyjq/playlist/song/page", s::playlistSongs);
        open("GET /tyjq/song/comment/list", s::comments);
        open("POST /tyjq/common/share/url", s::shareUrl);
        open("POST /tyjq/common/report", s::report);
        open("POST /tyjq/common/feedback", s::feedback);
        open("POST /tyjq/fcm/register/token", s::pushToken);
        open("POST /tyjq/buriedpoint/save", s::event);
        login("POST /tyjq/common/upload", s::upload);
        login("POST /tyjq/song/comment/save", s::postComment);
        login("POST /tyjq/search/favorite/song/add", s::favoriteFromSearch);
        login("POST /tyjq/search/playlist/song/add", s::addToPlaylistsFromSearch);
        login("GET /tyjq/user/singer/subscribe/list", s::subscriptions);
        login("POST /tyjq/user/singer/subscribe/save", s::subscribe);
        login("DELETE /tyjq/user/singer/subscribe/remove", s::unsubscribe);
        login("GET /tyjq/user/song/favorite/page", s::favorites);
        login("POST /tyjq/user/song/favorite/save", s::favorite);
        login("DELETE /tyjq/user/song/favorite/remove", s::unfavorite);
        login("POST /tyjq/user/song/laud/save", s::laud);
        login("DELETE /tyjq/user/song/laud/remove", s::unlaud);
        login("GET /tyjq/user/song/log/Page", s::history);
        login("POST /tyjq/user/song/log/save", s::saveHistory);
        login("DELETE /tyjq/user/song/log/remove", s::clearHistory);
        login("GET /tyjq/user/playlist/all", s::userPlaylists);
        login("POST /tyjq/user/playlist/save", s::createPlaylist);
        login("POST /tyjq/user/playlist/edit", s::editPlaylist);
        login("DELETE /tyjq/user/playlist/remove", s::removePlaylist);
        login("GET /tyjq/user/playlist/detail", s::userPlaylistDetail);
        login("GET /tyjq/user/playlist/song/page", s::userPlaylistSongs);
        login("POST /tyjq/user/playlist/song/add", s::addToPlaylists);
        login("DELETE /tyjq/user/playlist/song/remove", s::removeFromPlaylist);
        login("POST /tyjq/user/playlist/favorite/save", s::savePlaylist);
        login("DELETE /tyjq/user/playlist/favorite/remove", s::unsavePlaylist);
        bare("GET /youtube/search", s::youtubeSearch);
        bare("GET /musicplay", s::sharePage);
        bare("GET /tyjq/files/*", s::file);
        bare("GET /stub/records/*", r -> s.records(r.path.substring("/stub/records/".length())));
        // floorMod keeps a negative hashCode inside 0..7, so each image path always gets the same
        // one of the eight colours.
        bare("GET /img/*", r -> new Raw("image/png", png(PALETTE[Math.floorMod(r.path.hashCode(), PALETTE.length)])));
        http.start();
    }

    /** Starts a server on the loopback interface; port 0 picks a free port. */
    public static MusicServer start(int port) {
        try {
            return new MusicServer(port);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://localhost:" + port();
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    /** What the app reported of one kind (feedback, report, share, pushToken, event), oldest first. */
    public List<JsonObject> records(String kind) {
        synchronized (store) {
            List<JsonObject> copy = new ArrayList<>();
            for (JsonElement e : store.records(kind)) copy.add(e.getAsJsonObject().deepCopy());
            return copy;
        }
    }

    public static void main(String[] args) throws InterruptedException {
        MusicServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println(server.baseUrl());
        Thread.currentThread().join();
    }

    private void open(String key, Function<Req, Object> h) {
        routes.put(key, new Route(false, false, h));
    }

    private void login(String key, Function<Req, Object> h) {
        routes.put(key, new Route(true, false, h));
    }

    private void bare(String key, Function<Req, Object> h) {
        routes.put(key, new Route(false, true, h));
    }

    private Route find(Req r) {
        Route route = routes.get(r.method + " " + r.path);
        if (route != null) return route;
        for (Map.Entry<String, Route> e : routes.entrySet()) {
            String key = e.getKey();
            // Wildcard keys are tried in HashMap order, so the first matching prefix wins, not the
            // longest one.
            if (key.endsWith("*") && (r.method + " " + r.path).startsWith(key.substring(0, key.length() - 1))) return e.getValue();
        }
        return null;
    }

    private void exchange(HttpExchange ex) throws IOException {
        try {
            Req r = new Req(ex, baseUrl());
            Route route = find(r);
            int code = 200;
            String type = "application/json; charset=utf-8";
            byte[] body;
            synchronized (store) {
                Object out;
                try {
                    if (route == null) throw new ApiError(404, "no such endpoint: " + r.method + " " + r.path);
                    // The user is looked up for every route, so open routes still see who is
                    // calling when an authorization header is sent.
                    r.user = store.user(r.auth);
                    if (route.login && r.user == null) throw new ApiError(401, "please log in");
                    out = route.handler.apply(r);
                    if (!route.bare) out = envelope(200, out, "success");
                } catch (ApiError e) {
                    out = envelope(e.status, null, e.getMessage());
                    // Envelope errors travel as HTTP 200, as the app reads the status inside; bare
                    // routes and unknown paths answer with the HTTP status itself.
                    if (route == null || route.bare) code = e.status >= 400 && e.status < 600 ? e.status : 400;
                } catch (RuntimeException e) {
                    e.printStackTrace();
                    // Any other exception becomes status 500 in the envelope, but the HTTP code
                    // stays 200, even on bare routes.
                    out = envelope(500, null, "server error: " + e);
                }
                if (out instanceof Raw raw) {
                    type = raw.type();
                    body = raw.body();
                } else {
                    body = GSON.toJson(absolute(GSON.toJsonTree(out), r.origin)).getBytes(UTF_8);
                }
            }
            ex.getResponseHeaders().set("Content-Type", type);
            // For HttpServer, -1 means no response body, so an empty Raw answers with headers
            // only.
            ex.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
            try (OutputStream os = ex.getResponseBody()) {
                os.write(body);
            }
        } finally {
            ex.close();
        }
    }

    private static JsonObject envelope(int status, Object data, String msg) {
        JsonObject o = new JsonObject();
        o.addProperty("status", status);
        o.add("data", GSON.toJsonTree(data));
        o.addProperty("msg", msg);
        return o;
    }

    /** Makes server-relative image paths absolute against the host the caller used. */
    static JsonElement absolute(JsonElement e, String origin) {
        if (e.isJsonArray()) {
            for (JsonElement item : e.getAsJsonArray()) absolute(item, origin);
        } else if (e.isJsonObject()) {
            for (Map.Entry<String, JsonElement> kv : e.getAsJsonObject().entrySet()) {
                JsonElement v = kv.getValue();
                // The value is only rewritten when it is a primitive that starts with "/", so
                // absolute links such as a Google picture URL stay as they are.
                if (URL_KEYS.contains(kv.getKey()) && v.isJsonPrimitive() && v.getAsString().startsWith("/")) {
                    kv.setValue(new JsonPrimitive(origin + v.getAsString()));
                } else {
                    absolute(v, origin);
                }
            }
        }
        return e;
    }

    /** A plain square PNG of one colour: the placeholder art behind every catalogue image. */
    static byte[] png(int rgb) {
        int size = 64;
        ByteArrayOutputStream pixels = new ByteArrayOutputStream();
        try (DeflaterOutputStream z = new DeflaterOutputStream(pixels)) {
            for (int y = 0; y < size; y++) {
                z.write(0);
                for (int x = 0; x < size; x++) z.write(new byte[]{(byte) (rgb >> 16), (byte) (rgb >> 8), (byte) rgb});
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.writeBytes(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
        chunk(out, "IHDR", ByteBuffer.allocate(13).putInt(size).putInt(size).put(new byte[]{8, 2, 0, 0, 0}).array());
        chunk(out, "IDAT", pixels.toByteArray());
        chunk(out, "IEND", new byte[0]);
        return out.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) {
        byte[] name = type.getBytes(ISO_8859_1);
        CRC32 crc = new CRC32();
        crc.update(name);
        crc.update(data);
        out.writeBytes(ByteBuffer.allocate(12 + data.length).putInt(data.length).put(name).put(data).putInt((int) crc.getValue()).array());
    }

    /** One request: its query, form or multipart parameters, headers and the user it belongs to. */
    static final class Req {
        final String method, path, origin, auth, uuid;
        final Map<String, List<String>> params = new LinkedHashMap<>();
        Store.Upload file;
        Store.User user;

        Req(HttpExchange ex, String fallbackOrigin) throws IOException {
            method = ex.getRequestMethod().toUpperCase(Locale.ROOT);
            // Whitespace is dropped, so MusicApi's " /tyjq/user/song/laud/remove" matches too.
            path = ex.getRequestURI().getPath().replaceAll("\\s+", "").replaceAll("/{2,}", "/");
            String host = ex.getRequestHeaders().getFirst("Host");
            origin = host == null || host.isBlank() ? fallbackOrigin : "http://" + host;
            auth = ex.getRequestHeaders().getFirst("authorization");
            uuid = ex.getRequestHeaders().getFirst("uuid");
            parseForm(ex.getRequestURI().getRawQuery());
            byte[] body = ex.getRequestBody().readAllBytes();
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            type = type == null ? "" : type;
            if (type.startsWith("application/x-www-form-urlencoded")) {
                parseForm(new String(body, UTF_8));
            } else if (type.startsWith("multipart/form-data")) {
                Matcher m = Pattern.compile("boundary=\"?([^\";]+)").matcher(type);
                if (m.find()) parseMultipart(body, m.group(1));
            }
        }

        private void parseForm(String raw) {
            if (raw == null || raw.isEmpty()) return;
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), UTF_8);
                add(k, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), UTF_8));
            }
        }

        private void parseMultipart(byte[] body, String boundary) {
            byte[] delim = ("--" + boundary).getBytes(ISO_8859_1);
            int at = indexOf(body, delim, 0);
            while (at >= 0) {
                // The +2 skips the CRLF after the boundary line. The data ends two bytes before
                // the next delimiter, which drops the CRLF in front of it.
                int start = at + delim.length + 2;
                int next = indexOf(body, delim, start);
                int headEnd = indexOf(body, "\r\n\r\n".getBytes(ISO_8859_1), start);
                if (next < 0 || headEnd < 0 || headEnd > next) break;
                String head = new String(body, start, headEnd - start, UTF_8);
                byte[] data = Arrays.copyOfRange(body, headEnd + 4, next - 2);
                String name = header(head, "(?:^|[;\\s])name=\"([^\"]*)\""), fileName = header(head, "filename=\"([^\"]*)\"");
                if (fileName != null) {
                    String ct = header(head, "(?im)^content-type:\\s*(\\S+)");
                    // Only one file is kept per request, so a later file part replaces an earlier
                    // one.
                    file = new Store.Upload(fileName, ct == null ? "application/octet-stream" : ct, data);
                } else if (name != null) {
                    add(name, new String(data, UTF_8));
                }
                at = next;
            }
        }

        private static String header(String head, String regex) {
            Matcher m = Pattern.compile(regex).matcher(head);
            return m.find() ? m.group(1) : null;
        }

        private static int indexOf(byte[] hay, byte[] needle, int from) {
            outer:
            for (int i = Math.max(from, 0); i <= hay.length - needle.length; i++) {
                for (int j = 0; j < needle.length; j++) if (hay[i + j] != needle[j]) continue outer;
                return i;
            }
            return -1;
        }

        private void add(String k, String v) {
            params.computeIfAbsent(k, x -> new ArrayList<>()).add(v);
        }

        String str(String k, String def) {
            List<String> v = params.get(k);
            return v == null || v.isEmpty() ? def : v.get(0);
        }

        String need(String k) {
            String v = str(k, null);
            if (v == null) throw new ApiError(400, "missing parameter " + k);
            return v;
        }

        int num(String k) {
            return parse(k, need(k));
        }

        int num(String k, int def) {
            String v = str(k, null);
            return v == null || v.isBlank() ? def : parse(k, v);
        }

        /** A repeated key (id=3&id=7); "3,7" and "[3, 7]" are read the same way. */
        List<Integer> nums(String k) {
            List<Integer> out = new ArrayList<>();
            for (String v : params.getOrDefault(k, List.of()))
                for (String part : v.split("[\\s,\\[\\]]+")) if (!part.isEmpty()) out.add(parse(k, part));
            return out;
        }

        private static int parse(String k, String v) {
            try {
                return Integer.parseInt(v.trim());
            } catch (NumberFormatException e) {
                throw new ApiError(400, "parameter " + k + " is not a number: " + v);
            }
        }
    }
}
