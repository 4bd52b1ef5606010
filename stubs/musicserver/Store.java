/*
 * In-memory state of the stub music server (stubs/musicserver, a stand-in for the app's backend):
 * the catalogue read from /musicserver/catalogue.json plus everything the app writes (users by
 * Google ID token, favourite and liked songs, recently played, subscriptions, saved and user
 * playlists, comments, uploads, and the records of feedback, reports, shares, push tokens and
 * analytics events). Each method serves one endpoint; MusicServer calls them under this object's
 * lock. Beans are JSON objects with the field names of com.solsazo.tygsmusic.logic.bean.
 */
package musicserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.TreeMap;
import java.util.UUID;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import musicserver.MusicServer.ApiError;
import musicserver.MusicServer.Raw;
import musicserver.MusicServer.Req;

/**
 * Catalogue objects are loaded once and shared, with default values added only where the catalogue
 * leaves a field out. Handlers return deep copies that carry the caller's own isFavorite, isLaud
 * or isSubscribe flags. The exceptions are subscribeNum and laudNum, which are changed on the
 * shared objects, so every user sees the new counts. One counter, seq, numbers entries, comments,
 * user playlists, uploads and songs added from search. Lists are returned through page.
 */
final class Store {
    private static final String FAR = "2099-12-31 23:59:59";
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final Gson GSON = MusicServer.GSON;
    private static final int MAX_UPLOAD = 10 << 20, MAX_HISTORY = 200;

    static final class User {
        final int userId;
        final String uid;
        final JsonObject info;
        final Map<Integer, Integer> favorites = new LinkedHashMap<>();      // songId -> entry id, oldest first
        final Set<Integer> lauds = new HashSet<>();
        final Map<Integer, Integer> subscriptions = new LinkedHashMap<>();  // singerId -> entry id
        final Map<Integer, Integer> savedPlaylists = new LinkedHashMap<>(); // playlistId -> favoriteId
        final LinkedList<Integer> history = new LinkedList<>();            // songIds, newest first

        User(int userId, String uid, JsonObject info) {
            this.userId = userId;
            this.uid = uid;
            this.info = info;
        }
    }

    static final class UserPlaylist {
        final int id, owner;
        final String created = now();
        final List<int[]> entries = new ArrayList<>(); // {dataId, songId}, in the order added
        String title, intro, thumbnail, file;

        UserPlaylist(int id, int owner) {
            this.id = id;
            this.owner = owner;
        }
    }

    record Upload(String name, String type, byte[] data) {}

    private final JsonObject config;
    private final Map<Integer, JsonObject> songs = new LinkedHashMap<>(), singers = new LinkedHashMap<>(), playlists = new LinkedHashMap<>();
    private final List<JsonObject> plates = new ArrayList<>(), banners = new ArrayList<>(), hotWords = new ArrayList<>(), comments = new ArrayList<>();
    private final Map<String, User> usersByKey = new HashMap<>(), usersByUid = new HashMap<>();
    private final Map<Integer, UserPlaylist> userPlaylists = new LinkedHashMap<>();
    private final Map<String, Upload> uploads = new HashMap<>();
    private final Map<String, JsonArray> records = new TreeMap<>();
    /**
     * Every ++seq across the Store draws from this one counter, so no two of these ids are ever
     * equal.
     */
    private int seq = 100000;

    Store() {
        JsonObject c;
        try (Reader in = new InputStreamReader(Objects.requireNonNull(
                Store.class.getResourceAsStream("/musicserver/catalogue.json"), "catalogue.json missing"), StandardCharsets.UTF_8)) {
            c = JsonParser.parseReader(in).getAsJsonObject();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        config = c.getAsJsonObject("config");
        for (JsonElement e : c.getAsJsonArray("singers")) {
            JsonObject s = e.getAsJsonObject();
            int id = num(s, "singerId");
            String name = str(s, "name");
            def(s, "available", 1, "avatar", "/img/singer/" + id + ".png", "thumbnail", "/img/singer/" + id + "-cover.png",
                    "nameCht", name, "nameZh", name, "letter", name.substring(0, 1).toUpperCase(Locale.ROOT), "isRecommend", 0,
                    "orderNo", id, "regionCode", "", "subscribeNum", 0, "intro", "", "youtubeUrl", "", "type", 0);
            singers.put(id, s);
        }
        for (JsonElement e : c.getAsJsonArray("songs")) {
            JsonObject s = e.getAsJsonObject();
            int id = num(s, "songId");
            def(s, "songType", "1", "available", 1, "thumbnail", "/img/song/" + id + ".png", "bzVideoId", str(s, "videoId"),
                    "titleCht", str(s, "title"), "titleZh", str(s, "title"), "laudNum", 0, "orderNo", id, "validDate", FAR,
                    "dataId", 0, "playlistId", 0, "allowed", null, "blocked", null, "viewCount", 0, "duration", 0);
            // Singers are loaded first so this lookup can work. An unknown singerId fails with a
            // 404 ApiError while the constructor runs.
            s.addProperty("singerName", str(singer(num(s, "singerId")), "name"));
            songs.put(id, s);
        }
        for (JsonElement e : c.getAsJsonArray("playlists")) {
            JsonObject p = e.getAsJsonObject();
            int id = num(p, "playlistId");
            // Each song a playlist names is checked here, so a catalogue with a dangling song id
            // fails at startup.
            for (JsonElement songId : p.getAsJsonArray("songs")) song(songId.getAsInt());
            def(p, "available", 1, "category", 1, "intro", "", "orderNo", id, "subTitle", "", "pubDate", now(),
                    "thumbnail", "/img/playlist/" + id + ".png", "validDate", FAR);
            playlists.put(id, p);
        }
        c.getAsJsonArray("plates").forEach(e -> plates.add(e.getAsJsonObject()));
        for (JsonElement e : c.getAsJsonArray("banners")) {
            JsonObject b = e.getAsJsonObject();
            def(b, "bgImage", "/img/banner/" + num(b, "bannerId") + ".png", "startDate", "2000-01-01 00:00:00", "endDate", FAR);
            banners.add(b);
        }
        JsonArray words = c.getAsJsonArray("hotWords");
        for (int i = 0; i < words.size(); i++)
            hotWords.add(obj("available", 1, "dataId", i + 1, "keywords", words.get(i).getAsString(), "orderNo", i + 1));
    }

    // ---- helpers ----

    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) o.add((String) kv[i], GSON.toJsonTree(kv[i + 1]));
        return o;
    }

    private static void def(JsonObject o, Object... kv) {
        // Only missing keys are filled in, so catalogue values win. A null default becomes JSON
        // null.
        for (int i = 0; i < kv.length; i += 2) if (!o.has((String) kv[i])) o.add((String) kv[i], GSON.toJsonTree(kv[i + 1]));
    }

    private static String str(JsonObject o, String k) {
        JsonElement v = o.get(k);
        return v == null || v.isJsonNull() ? "" : v.getAsString();
    }

    private static int num(JsonObject o, String k) {
        return o.get(k).getAsInt();
    }

    private static String now() {
        return LocalDateTime.now().format(TIME);
    }

    private static boolean contains(JsonObject o, String query, String... keys) {
        for (String k : keys) if (str(o, k).toLowerCase(Locale.ROOT).contains(query)) return true;
        return false;
    }

    private static <T> T found(T item, String what) {
        if (item == null) throw new ApiError(404, what + " not found");
        return item;
    }

    private static ApiError done(String msg) {
        return new ApiError(5110, msg);
    }

    /** A ListData page; current counts from 1; a size <= 0 (the app's "all") gives every record on one page. */
    private static JsonObject page(List<JsonObject> all, int current, int size) {
        current = Math.max(current, 1);
        // An empty list with size <= 0 gets size 1, which keeps the pages division from dividing
        // by zero. Pages then comes out as 0.
        size = size <= 0 ? Math.max(all.size(), 1) : size;
        int total = all.size();
        // The offset is computed as a long to avoid overflow. With 25 records and size 10, current
        // 3 gives records 20..25 and 3 pages. Current 5 clamps the offset to 25 and gives an empty
        // page.
        long from = Math.min(total, (long) (current - 1) * size), to = Math.min(total, from + size);
        return obj("countId", null, "current", current, "hitCount", false, "maxLimit", size, "optimizeCountSql", true,
                "orders", new JsonArray(), "pages", (total + size - 1) / size, "records", array(all.subList((int) from, (int) to)),
                "searchCount", true, "size", size, "total", total);
    }

    private static JsonObject page(List<JsonObject> all, Req r) {
        return page(all, r.num("current", 1), r.num("size", 10));
    }

    private static JsonArray array(List<JsonObject> items) {
        JsonArray a = new JsonArray();
        items.forEach(a::add);
        return a;
    }

    private static <T> List<T> newestFirst(Iterable<T> items) {
        LinkedList<T> out = new LinkedList<>();
        items.forEach(out::addFirst);
        return out;
    }

    private JsonObject record(String kind, Req r, Object... kv) {
        JsonObject o = obj(kv);
        o.addProperty("uuid", r.uuid);
        o.add("userId", GSON.toJsonTree(r.user == null ? null : r.user.userId));
        o.addProperty("time", now());
        records.computeIfAbsent(kind, k -> new JsonArray()).add(o);
        return o;
    }

    JsonArray records(String kind) {
        return records.getOrDefault(kind, new JsonArray());
    }

    User user(String authorization) {
        if (authorization == null || authorization.isBlank()) return null;
        return usersByUid.get(authorization.trim().replaceFirst("(?i)^bearer\\s+", ""));
    }

    // ---- catalogue beans, with the caller's own flags ----

    private JsonObject singer(int id) {
        return found(singers.get(id), "singer " + id);
    }

    private JsonObject singerInfo(JsonObject s, User u) {
        JsonObject o = s.deepCopy();
        o.addProperty("isSubscribe", u != null && u.subscriptions.containsKey(num(s, "singerId")) ? 1 : 0);
        return o;
    }

    private JsonObject song(int id) {
        return found(songs.get(id), "song " + id);
    }

    /** songId arrives as text in some calls; the pair's songType is not needed to find it. */
    private int songId(Req r) {
        return num(song(r.num("songId")), "songId");
    }

    private JsonObject songInfo(int id, User u) {
        JsonObject o = song(id).deepCopy();
        o.remove("lyrics");
        o.addProperty("isFavorite", u != null && u.favorites.containsKey(id) ? 1 : 0);
        o.addProperty("isLaud", u != null && u.lauds.contains(id) ? 1 : 0);
        return o;
    }

    private JsonObject songEntry(int id, User u, int dataId, int playlistId, int orderNo) {
        JsonObject o = songInfo(id, u);
        o.addProperty("dataId", dataId);
        o.addProperty("playlistId", playlistId);
        o.addProperty("orderNo", orderNo);
        return o;
    }

    private List<JsonObject> catalogueSongs(Predicate<JsonObject> filter, User u) {
        return songs.values().stream().filter(s -> str(s, "songType").equals("1") && filter.test(s))
                .map(s -> songInfo(num(s, "songId"), u)).collect(Collectors.toList());
    }

    private List<JsonObject> playlistSongList(JsonObject p, User u) {
        JsonArray ids = p.getAsJsonArray("songs");
        List<JsonObject> out = new ArrayList<>();
        for (int i = 0; i < ids.size(); i++) out.add(songEntry(ids.get(i).getAsInt(), u, i + 1, num(p, "playlistId"), i + 1));
        return out;
    }

    private JsonObject playlistInfo(JsonObject p, User u) {
        JsonObject o = p.deepCopy();
        o.remove("songs");
        o.add("songList", array(playlistSongList(p, u)));
        return o;
    }

    private List<JsonObject> playlistsOfPlate(int plateId) {
        return playlists.values().stream().filter(p -> num(p, "plateId") == plateId)
                .sorted(Comparator.comparingInt(p -> num(p, "orderNo"))).collect(Collectors.toList());
    }

    // ---- start, home and catalogue ----

    Object config(Req r) {
        return config.deepCopy();
    }

    /** Any non-empty Google ID token is accepted; its subject (or the token itself) names one user. */
    Object login(Req r) {
        String token = r.str("token", "").trim();
        if (token.isEmpty()) throw new ApiError(400, "missing token");
        JsonObject claims = null;
        String[] parts = token.split("\\.");
        if (parts.length == 3) {
            try {
                // The payload is only decoded; neither the signature nor the expiry is checked. A
                // token that is not three parts, or whose middle part is not JSON, serves as its
                // own key.
                claims = JsonParser.parseString(new String(Base64.getUrlDecoder().decode(parts[1]), StandardCharsets.UTF_8)).getAsJsonObject();
            } catch (RuntimeException notJwt) {
                claims = null;
            }
        }
        String key = claims != null && claims.has("sub") ? "sub:" + str(claims, "sub") : token;
        User u = usersByKey.get(key);
        if (u == null) {
            // Users are never removed, so size()+1 gives 1, 2, 3… in order.
            int id = usersByKey.size() + 1;
            String uid = UUID.randomUUID().toString().replace("-", "");
            String name = claims != null && claims.has("name") ? str(claims, "name") : "Listener " + id;
            String avatar = claims != null && claims.has("picture") ? str(claims, "picture") : "/img/user/" + id + ".png";
            u = new User(id, uid, obj("avatar", avatar, "email", claims != null && claims.has("email") ? str(claims, "email") : null,
                    "nickname", name, "uid", uid, "userId", id));
            usersByKey.put(key, u);
            usersByUid.put(uid, u);
        }
        String language = r.str("language", "");
        u.info.addProperty("language", language);
        u.info.addProperty("loginType", r.num("loginType", 1));
        // For example "zh_TW" gives region "TW". A language without an underscore falls back to
        // the timeZone parameter.
        u.info.addProperty("region", language.contains("_") ? language.substring(language.lastIndexOf('_') + 1) : r.str("timeZone", ""));
        JsonObject out = u.info.deepCopy();
        // uid is the session credential: the app sends it back as the authorization header.
        out.addProperty("token", u.uid);
        return out;
    }

    Object plates(Req r, boolean karaoke) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject plate : plates) {
            // A plate without a karaoke field counts as not karaoke.
            if ((plate.has("karaoke") && plate.get("karaoke").getAsBoolean()) != karaoke) continue;
            int id = num(plate, "plateId"), show = num(plate, "showNum");
            List<JsonObject> lists = new ArrayList<>(), singerList = new ArrayList<>();
            for (JsonObject p : playlistsOfPlate(id)) if (lists.size() < show) lists.add(playlistInfo(p, r.user));
            if (plate.has("singers"))
                for (JsonElement s : plate.getAsJsonArray("singers")) if (singerList.size() < show) singerList.add(singerInfo(singer(s.getAsInt()), r.user));
            out.add(obj("plateId", id, "plateName", str(plate, "plateName"), "playList", array(lists), "showNum", show,
                    "showType", num(plate, "showType"), "singerList", array(singerList), "style", num(plate, "style"),
                    "subTitle", str(plate, "subTitle")));
        }
        return out;
    }

    /** Banners in their date window; params carries the playlist (type 1) or song (type 2) as JSON. */
    Object banners(Req r) {
        String now = now();
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject b : banners) {
            // The "yyyy-MM-dd HH:mm:ss" form sorts as text in time order, so String comparison is
            // enough here.
            if (str(b, "startDate").compareTo(now) > 0 || str(b, "endDate").compareTo(now) < 0) continue;
            int type = num(b, "bannerType"), dataId = num(b, "dataId");
            JsonObject target = type == 1 ? playlistInfo(found(playlists.get(dataId), "playlist " + dataId), r.user) : songInfo(dataId, r.user);
            JsonObject o = b.deepCopy();
            o.addProperty("params", MusicServer.GSON.toJson(MusicServer.absolute(target, r.origin)));
            out.add(o);
        }
        out.sort(Comparator.comparingInt(b -> num(b, "orderNo")));
        return out;
    }

    Object hotWords(Req r) {
        return hotWords.stream().filter(w -> num(w, "available") == 1).sorted(Comparator.comparingInt(w -> num(w, "orderNo")))
                .map(JsonObject::deepCopy).collect(Collectors.toList());
    }

    Object searchKaraoke(Req r) {
        String q = r.str("keyword", "").trim().toLowerCase(Locale.ROOT);
        return page(catalogueSongs(s -> contains(s, q, "title", "titleCht", "titleZh", "singerName"), r.user), r);
    }

    Object singerPage(Req r) {
        String q = r.str("name", "").trim().toLowerCase(Locale.ROOT);
        return page(singers.values().stream().filter(s -> contains(s, q, "name", "nameCht", "nameZh"))
                .sorted(Comparator.comparingInt(s -> num(s, "orderNo"))).map(s -> singerInfo(s, r.user)).collect(Collectors.toList()), r);
    }

    Object singerDetail(Req r) {
        return singerInfo(singer(r.num("singerId")), r.user);
    }

    Object singerSongs(Req r) {
        int id = num(singer(r.num("singerId")), "singerId");
        return page(catalogueSongs(s -> num(s, "singerId") == id, r.user), r);
    }

    Object songDetail(Req r) {
        JsonObject o = songInfo(songId(r), r.user);
        o.add("lyrics", song(num(o, "songId")).get("lyrics"));
        return o;
    }

    Object lyrics(Req r) {
        String videoId = r.need("videoId");
        JsonObject s = found(songs.values().stream().filter(x -> str(x, "videoId").equals(videoId)).findFirst().orElse(null), "video " + videoId);
        return obj("lyric", s.has("lyrics") ? str(s, "lyrics") : null);
    }

    /** Ten most viewed songs, skipping what the caller played recently while enough remain. */
    Object recommend(Req r) {
        List<JsonObject> all = catalogueSongs(s -> true, r.user);
        all.sort(Comparator.comparingLong((JsonObject s) -> s.get("viewCount").getAsLong()).reversed());
        List<JsonObject> fresh = all.stream().filter(s -> r.user == null || !r.user.history.contains(num(s, "songId"))).collect(Collectors.toList());
        // If fewer than ten songs are left unplayed, the full list is used, so recently played
        // songs may come back.
        return page(fresh.size() >= 10 ? fresh : all, 1, 10);
    }

    Object platePlaylists(Req r) {
        int plateId = r.num("plateId");
        found(plates.stream().filter(p -> num(p, "plateId") == plateId).findFirst().orElse(null), "plate " + plateId);
        return page(playlistsOfPlate(plateId).stream().map(p -> playlistInfo(p, r.user)).collect(Collectors.toList()), r);
    }

    private JsonObject playlist(Req r) {
        int id = r.num("playlistId");
        return found(playlists.get(id), "playlist " + id);
    }

    Object playlistDetail(Req r) {
        JsonObject p = playlist(r);
        JsonObject o = playlistInfo(p, r.user);
        Integer favoriteId = r.user == null ? null : r.user.savedPlaylists.get(num(p, "playlistId"));
        o.addProperty("favoriteId", favoriteId == null ? 0 : favoriteId);
        o.addProperty("isFavorite", favoriteId == null ? 0 : 1);
        o.addProperty("userPlayListId", 0);
        return o;
    }

    Object playlistSongs(Req r) {
        return page(playlistSongList(playlist(r), r.user), r);
    }

    Object comments(Req r) {
        int songId = songId(r);
        return page(newestFirst(comments).stream().filter(c -> num(c, "songId") == songId).map(JsonObject::deepCopy).collect(Collectors.toList()), r);
    }

    // ---- what the app reports ----

    /** A link in the app's own /musicplay form; category 4 is a playlist, 5 a user playlist, 3 the liked list. */
    Object shareUrl(Req r) {
        int bizId = r.num("bizId");
        String category = r.need("category").trim(), query;
        switch (category) {
            case "3" -> {
                if (r.user == null) throw new ApiError(401, "please log in");
                query = "likedBy=" + r.user.userId;
            }
            case "4" -> query = "playlistId=" + num(found(playlists.get(bizId), "playlist " + bizId), "playlistId");
            case "5" -> query = "userPlaylistId=" + found(userPlaylists.get(bizId), "playlist " + bizId).id;
            default -> query = "songId=" + bizId + "&songType=" + str(song(bizId), "songType");
        }
        String url = r.origin + "/musicplay?" + query;
        record("share", r, "bizId", bizId, "category", category, "shareTime", r.str("shareTime", ""), "url", url);
        return url;
    }

    /** The page behind a shared link: names what it points at. */
    Object sharePage(Req r) {
        String title;
        if (r.str("songId", null) != null) title = str(song(r.num("songId")), "title");
        else if (r.str("playlistId", null) != null) title = str(playlist(r), "title");
        else if (r.str("userPlaylistId", null) != null) title = found(userPlaylists.get(r.num("userPlaylistId")), "playlist").title;
        else if (r.str("likedBy", null) != null) title = "Liked songs";
        else throw new ApiError(404, "nothing shared here");
        String html = "<!doctype html><html><head><meta charset=\"utf-8\"><title>" + title.replace("<", "&lt;")
                + "</title></head><body><h1>" + title.replace("<", "&lt;") + "</h1><p>Open this link in the app to play it.</p></body></html>";
        return new Raw("text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
    }

    Object report(Req r) {
        String content = r.str("content", "").trim();
        if (content.isEmpty()) throw new ApiError(400, "content is empty");
        return record("report", r, "content", content, "dataId", r.need("dataId"), "dataType", r.num("dataType"));
    }

    Object feedback(Req r) {
        String content = r.str("content", "").trim();
        if (content.isEmpty()) throw new ApiError(400, "content is empty");
        return record("feedback", r, "content", content);
    }

    /** One push token per device (uuid header): a new token replaces the old one. */
    Object pushToken(Req r) {
        String token = r.str("fcmToken", "").trim();
        if (token.isEmpty()) throw new ApiError(400, "missing fcmToken");
        JsonArray list = records.computeIfAbsent("pushToken", k -> new JsonArray());
        // Removing from the end keeps the remaining indexes valid. A request without a uuid header
        // removes nothing.
        for (int i = list.size() - 1; i >= 0; i--)
            if (r.uuid != null && r.uuid.equals(str(list.get(i).getAsJsonObject(), "uuid"))) list.remove(i);
        return record("pushToken", r, "fcmToken", token);
    }

    Object event(Req r) {
        if (r.str("event", "").isEmpty()) throw new ApiError(400, "missing event");
        JsonObject fields = new JsonObject();
        r.params.forEach((k, v) -> fields.addProperty(k, v.get(0)));
        return record("event", r, "event", r.need("event"), "fields", fields);
    }

    Object upload(Req r) {
        Upload f = r.file;
        if (f == null || f.data().length == 0) throw new ApiError(400, "no file");
        if (f.data().length > MAX_UPLOAD) throw new ApiError(400, "file too large");
        // Characters other than letters, digits, dot, underscore and hyphen become "_". For
        // example, "my pic.png" stored as the first upload becomes "100001-my pic.png" with the
        // space replaced, giving "100001-my_pic.png".
        String key = ++seq + "-" + f.name().replaceAll("[^A-Za-z0-9._-]", "_");
        uploads.put(key, f);
        return obj("thumbnail", "/tyjq/files/" + key, "file", "/tyjq/files/" + key);
    }

    Object file(Req r) {
        Upload f = found(uploads.get(r.path.substring("/tyjq/files/".length())), "file");
        return new Raw(f.type(), f.data());
    }

    Object youtubeSearch(Req r) {
        String q = r.str("q", "").trim().toLowerCase(Locale.ROOT);
        int page = Math.max(1, r.num("page", 1));
        List<JsonObject> hits = catalogueSongs(s -> contains(s, q, "title", "titleCht", "titleZh", "singerName"), null);
        List<JsonObject> items = new ArrayList<>();
        for (JsonObject s : hits.subList(Math.min(hits.size(), (page - 1) * 10), Math.min(hits.size(), page * 10)))
            items.add(obj("videoId", str(s, "videoId"), "title", str(s, "title"), "thumbnail", str(s, "thumbnail"),
                    "duration", num(s, "duration"), "viewCount", s.get("viewCount").getAsLong(), "uploader", str(s, "singerName"),
                    "uploadDate", str(song(num(s, "songId")), "pubDate")));
        return obj("items", array(items), "nextPage", page * 10 < hits.size() ? page + 1 : null);
    }

    // ---- the user's own data (login needed) ----

    Object postComment(Req r) {
        int songId = songId(r);
        String content = r.str("content", "").trim();
        if (content.isEmpty()) throw new ApiError(400, "content is empty");
        String type = r.str("songType", str(song(songId), "songType"));
        JsonObject c = obj("available", 1, "avatar", str(r.user.info, "avatar"), "commentId", ++seq, "content", content,
                "localTime", now(), "nickname", str(r.user.info, "nickname"), "songId", songId,
                "songType", type.matches("\\d+") ? Integer.parseInt(type) : 0, "userId", r.user.userId);
        comments.add(c);
        return c.deepCopy();
    }

    Object subscriptions(Req r) {
        return page(newestFirst(r.user.subscriptions.keySet()).stream().map(id -> singerInfo(singer(id), r.user)).collect(Collectors.toList()), r);
    }

    Object subscribe(Req r) {
        JsonObject s = singer(r.num("singerId"));
        if (r.user.subscriptions.containsKey(num(s, "singerId"))) throw done("already subscribed");
        r.user.subscriptions.put(num(s, "singerId"), ++seq);
        s.addProperty("subscribeNum", num(s, "subscribeNum") + 1);
        return singerInfo(s, r.user);
    }

    Object unsubscribe(Req r) {
        JsonObject s = singer(r.num("singerId"));
        if (r.user.subscriptions.remove(num(s, "singerId")) == null) throw done("not subscribed");
        s.addProperty("subscribeNum", Math.max(0, num(s, "subscribeNum") - 1));
        return singerInfo(s, r.user);
    }

    Object favorites(Req r) {
        List<JsonObject> out = new ArrayList<>();
        for (Map.Entry<Integer, Integer> e : newestFirst(r.user.favorites.entrySet()))
            out.add(songEntry(e.getKey(), r.user, e.getValue(), 0, out.size() + 1));
        return page(out, r);
    }

    private Object favorite(User u, int songId) {
        if (u.favorites.containsKey(songId)) throw done("already in favourites");
        u.favorites.put(songId, ++seq);
        return songInfo(songId, u);
    }

    Object favorite(Req r) {
        return favorite(r.user, songId(r));
    }

    Object unfavorite(Req r) {
        int songId = songId(r);
        if (r.user.favorites.remove(songId) == null) throw done("not in favourites");
        return songInfo(songId, r.user);
    }

    Object laud(Req r) {
        int songId = songId(r);
        if (!r.user.lauds.add(songId)) throw done("already liked");
        song(songId).addProperty("laudNum", num(song(songId), "laudNum") + 1);
        return songInfo(songId, r.user);
    }

    Object unlaud(Req r) {
        int songId = songId(r);
        if (!r.user.lauds.remove(songId)) throw done("not liked");
        song(songId).addProperty("laudNum", Math.max(0, num(song(songId), "laudNum") - 1));
        return songInfo(songId, r.user);
    }

    Object history(Req r) {
        return page(r.user.history.stream().map(id -> songInfo(id, r.user)).collect(Collectors.toList()), r);
    }

    Object saveHistory(Req r) {
        int songId = songId(r);
        // The cast makes this remove(Object), not remove(index). For example, history [5, 9] with
        // song 9 becomes [9, 5].
        r.user.history.remove((Integer) songId);
        r.user.history.addFirst(songId);
        while (r.user.history.size() > MAX_HISTORY) r.user.history.removeLast();
        return r.user.history.size();
    }

    Object clearHistory(Req r) {
        int cleared = r.user.history.size();
        r.user.history.clear();
        return cleared;
    }

    /** A YouTube search result is found by video id (a catalogue song if one has it) or added as songType 9. */
    private int searchSong(Req r) {
        String videoId = r.str("videoId", "").trim();
        if (videoId.isEmpty()) throw new ApiError(400, "missing videoId");
        // A new search song has songType "9", so catalogueSongs leaves it out of search, singer
        // and recommend lists.
        for (JsonObject s : songs.values()) if (str(s, "videoId").equals(videoId)) return num(s, "songId");
        int id = ++seq;
        String title = r.str("title", "").trim();
        JsonObject s = obj("songId", id, "songType", "9", "videoId", videoId, "bzVideoId", videoId, "title", title.isEmpty() ? videoId : title,
                "titleCht", null, "titleZh", null, "thumbnail", r.str("thumbnail", ""), "duration", r.num("duration", 0),
                "viewCount", r.num("viewCount", 0), "singerName", "", "singerId", 0, "available", 1, "laudNum", 0, "orderNo", 0,
                "validDate", FAR, "dataId", 0, "playlistId", 0, "allowed", null, "blocked", null, "pubDate", now().substring(0, 10));
        songs.put(id, s);
        return id;
    }

    Object favoriteFromSearch(Req r) {
        return favorite(r.user, searchSong(r));
    }

    Object addToPlaylistsFromSearch(Req r) {
        return addToPlaylists(r, searchSong(r), r.nums("parentId"));
    }

    // ---- user playlists ----

    private UserPlaylist own(Req r, String key) {
        UserPlaylist p = userPlaylists.get(r.num(key));
        if (p == null || p.owner != r.user.userId) throw new ApiError(404, "playlist not found");
        return p;
    }

    private List<UserPlaylist> ownPlaylists(User u) {
        return newestFirst(userPlaylists.values()).stream().filter(p -> p.owner == u.userId).collect(Collectors.toList());
    }

    /** The chosen cover, else the first song's picture. */
    private String cover(UserPlaylist p) {
        if (p.thumbnail != null && !p.thumbnail.isEmpty()) return p.thumbnail;
        return p.entries.isEmpty() ? "/img/playlist/user-" + p.id + ".png" : str(song(p.entries.get(0)[1]), "thumbnail");
    }

    private List<JsonObject> entries(UserPlaylist p, User u) {
        List<JsonObject> out = new ArrayList<>();
        for (int[] e : p.entries) out.add(songEntry(e[1], u, e[0], p.id, out.size() + 1));
        return out;
    }

    private JsonObject userPlaylistInfo(UserPlaylist p, User u) {
        return obj("available", 1, "category", 0, "favoriteId", 0, "intro", p.intro, "isFavorite", 0, "orderNo", 0, "plateId", 0,
                "playlistId", p.id, "pubDate", p.created, "songList", array(entries(p, u)), "subTitle", "", "thumbnail", cover(p),
                "title", p.title, "userPlayListId", p.id, "validDate", FAR, "file", p.file);
    }

    Object userPlaylists(Req r) {
        User u = r.user;
        List<JsonObject> own = new ArrayList<>(), saved = new ArrayList<>();
        for (UserPlaylist p : ownPlaylists(u))
            own.add(obj("num", p.entries.size(), "playlistId", p.id, "thumbnail", cover(p), "title", p.title));
        for (int id : newestFirst(u.savedPlaylists.keySet())) {
            JsonObject p = playlists.get(id);
            saved.add(obj("num", p.getAsJsonArray("songs").size(), "playlistId", id, "thumbnail", str(p, "thumbnail"), "title", str(p, "title")));
        }
        return obj("favoritePlaylist", array(saved), "favoritePlaylistNum", saved.size(), "favoriteSongNum", u.favorites.size(),
                "historySongNum", u.history.size(), "playlistNum", own.size(), "userPlaylist", array(own));
    }

    private String title(Req r, UserPlaylist self) {
        String title = r.str("title", "").trim();
        if (title.isEmpty()) throw new ApiError(400, "title is empty");
        for (UserPlaylist p : ownPlaylists(r.user))
            if (p != self && p.title.equalsIgnoreCase(title)) throw done("a playlist with this name exists");
        return title;
    }

    Object createPlaylist(Req r) {
        UserPlaylist p = new UserPlaylist(++seq, r.user.userId);
        p.title = title(r, null);
        p.intro = r.str("intro", "");
        p.thumbnail = r.str("thumbnail", "");
        p.file = r.str("file", "");
        userPlaylists.put(p.id, p);
        return userPlaylistInfo(p, r.user);
    }

    /** Fields left out keep their value; an empty file means the cover file did not change. */
    Object editPlaylist(Req r) {
        UserPlaylist p = own(r, "userPlaylistId");
        p.title = title(r, p);
        p.intro = r.str("intro", p.intro);
        p.thumbnail = r.str("thumbnail", p.thumbnail);
        String file = r.str("file", "");
        if (!file.isEmpty()) p.file = file;
        return userPlaylistInfo(p, r.user);
    }

    Object removePlaylist(Req r) {
        int id = r.num("userPlaylistId");
        UserPlaylist p = userPlaylists.get(id);
        if (p == null || p.owner != r.user.userId) throw done("no such playlist");
        userPlaylists.remove(id);
        return id;
    }

    Object userPlaylistDetail(Req r) {
        return userPlaylistInfo(own(r, "playlistId"), r.user);
    }

    Object userPlaylistSongs(Req r) {
        return page(entries(own(r, "userPlaylistId"), r.user), r);
    }

    Object addToPlaylists(Req r) {
        return addToPlaylists(r, songId(r), r.nums("userPlaylistId"));
    }

    /** Adds the song to each listed playlist that lacks it; 5110 when all had it already. */
    private Object addToPlaylists(Req r, int songId, List<Integer> ids) {
        if (ids.isEmpty()) throw new ApiError(400, "no playlist chosen");
        List<UserPlaylist> targets = new ArrayList<>();
        for (int id : ids) {
            UserPlaylist p = userPlaylists.get(id);
            if (p == null || p.owner != r.user.userId) throw new ApiError(404, "playlist " + id + " not found");
            // A listed playlist that already has the song, or that is listed twice, is skipped
            // rather than rejected.
            if (p.entries.stream().noneMatch(e -> e[1] == songId) && !targets.contains(p)) targets.add(p);
        }
        if (targets.isEmpty()) throw done("already in the playlist");
        for (UserPlaylist p : targets) p.entries.add(new int[]{++seq, songId});
        return targets.size();
    }

    Object removeFromPlaylist(Req r) {
        int dataId = r.num("dataId");
        for (UserPlaylist p : ownPlaylists(r.user))
            if (p.entries.removeIf(e -> e[0] == dataId)) return dataId;
        throw done("not in any playlist");
    }

    Object savePlaylist(Req r) {
        int id = num(playlist(r), "playlistId");
        if (r.user.savedPlaylists.containsKey(id)) throw done("already saved");
        r.user.savedPlaylists.put(id, ++seq);
        // The detail is read after the change, so it already shows isFavorite 1 and the new
        // favoriteId.
        return playlistDetail(r);
    }

    Object unsavePlaylist(Req r) {
        int id = num(playlist(r), "playlistId");
        if (r.user.savedPlaylists.remove(id) == null) throw done("not saved");
        return playlistDetail(r);
    }
}
