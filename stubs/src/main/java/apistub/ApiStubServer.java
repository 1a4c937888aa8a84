// Stands in for the photo network's private HTTP API (and its web login pages) and for the app
// maker's small backend (the minimum app version, its own ads): one HTTP server on 127.0.0.1 that
// serves the requests unnamed.InstagramClient and Util make, worked out from a JSON data file
// (stubs/data/sample.json). Images and the video are plain files in stubs/media.
package apistub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ApiStubServer {
    private static final Pattern FEED = Pattern.compile("/api/v1/feed/user/([^/]+)/");
    private static final Pattern VIEWERS = Pattern.compile("/api/v1/media/([^/]+)/list_reel_media_viewer/");
    private static final Pattern LIKERS = Pattern.compile("/api/v1/media/([^/]+)/likers/");
    private static final Pattern COMMENTS = Pattern.compile("/api/v1/media/([^/]+)/comments/");
    private static final Pattern FRIENDSHIPS = Pattern.compile("/api/v1/friendships/([^/]+)/(followers|following)/");
    private static final Pattern INFO = Pattern.compile("/api/v1/users/([^/]+)/info/");
    private static final Pattern TRAY = Pattern.compile("/api/v1/highlights/([^/]+)/highlights_tray/");

    private final HttpServer server;
    private final File mediaDir;
    private final JsonObject app;
    private final JsonObject ads;
    private final int pageSize;
    private final Map<String, JsonObject> users = new LinkedHashMap<>();
    private final Map<String, JsonObject> posts = new LinkedHashMap<>();
    private final Map<String, JsonObject> stories = new LinkedHashMap<>();
    private final Map<String, JsonObject> highlights = new LinkedHashMap<>();
    private final List<JsonObject> follows = new ArrayList<>();
    private final Map<String, String> sessions = new ConcurrentHashMap<>();

    private ApiStubServer(File dataFile, int port) throws IOException {
        JsonObject data;
        try (Reader r = new InputStreamReader(Files.newInputStream(dataFile.toPath()), StandardCharsets.UTF_8)) {
            data = JsonParser.parseReader(r).getAsJsonObject();
        }
        mediaDir = new File(dataFile.getAbsoluteFile().getParentFile().getParentFile(), "media");
        app = data.getAsJsonObject("app");
        ads = data.getAsJsonObject("ads");
        pageSize = data.get("page_size").getAsInt();
        index(data, "users", "pk", users);
        index(data, "posts", "id", posts);
        index(data, "stories", "id", stories);
        index(data, "highlights", "id", highlights);
        for (JsonElement e : data.getAsJsonArray("follows")) follows.add(e.getAsJsonObject());
        for (JsonElement e : data.getAsJsonArray("sessions")) {
            sessions.put(e.getAsJsonObject().get("sessionid").getAsString(), e.getAsJsonObject().get("user").getAsString());
        }
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
    }

    /** Starts a server on 127.0.0.1 with the data file; port 0 takes a free port. */
    public static ApiStubServer start(File dataFile, int port) throws IOException {
        ApiStubServer s = new ApiStubServer(dataFile, port);
        s.server.start();
        return s;
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    /** Arguments: [data file, default stubs/data/sample.json] [port, default 8080]. */
    public static void main(String[] args) throws IOException {
        ApiStubServer s = start(new File(args.length > 0 ? args[0] : "stubs/data/sample.json"),
                args.length > 1 ? Integer.parseInt(args[1]) : 8080);
        System.out.println("ApiStubServer on " + s.baseUrl());
    }

    private static void index(JsonObject data, String name, String key, Map<String, JsonObject> into) {
        for (JsonElement e : data.getAsJsonArray(name)) into.put(e.getAsJsonObject().get(key).getAsString(), e.getAsJsonObject());
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            Map<String, String> q = form(ex.getRequestURI().getRawQuery());
            if (path.startsWith("/media/")) {
                File f = new File(mediaDir, path.substring(7));
                if (path.indexOf('/', 7) >= 0 || !f.isFile()) fail(ex, 404, "not_found");
                else send(ex, 200, path.endsWith(".png") ? "image/png" : "video/mp4", Files.readAllBytes(f.toPath()));
            } else if (path.equals("/app/info")) {
                json(ex, 200, app);
            } else if (path.equals("/app/ads")) {
                if (ads == null) fail(ex, 404, "not_found");
                else json(ex, 200, ads());
            } else if (path.equals("/") || path.startsWith("/accounts/")) {
                web(ex, path);
            } else {
                String me = sessions.get(cookies(ex).getOrDefault("sessionid", ""));
                if (me == null) fail(ex, 401, "login_required");
                else api(ex, path, q, me);
            }
        } catch (RuntimeException e) {
            fail(ex, 500, String.valueOf(e));
        }
    }

    private void api(HttpExchange ex, String path, Map<String, String> q, String me) throws IOException {
        Matcher m;
        JsonObject out = new JsonObject();
        if ((m = FEED.matcher(path)).matches()) {
            if (!visible(ex, m.group(1), me)) return;
            List<JsonObject> own = new ArrayList<>();
            for (JsonObject p : posts.values()) if (p.get("owner").getAsString().equals(m.group(1))) own.add(p);
            own.sort((a, b) -> Long.compare(b.get("taken_at").getAsLong(), a.get("taken_at").getAsLong()));
            JsonArray items = new JsonArray();
            for (JsonObject p : page(own, q, out)) items.add(post(p));
            out.add("items", items);
        } else if (path.equals("/api/v1/feed/reels_media/")) {
            JsonObject reels = new JsonObject();
            String id = q.getOrDefault("reel_ids", "");
            List<String> ids = new ArrayList<>();
            if (highlights.containsKey(id)) {
                for (JsonElement e : highlights.get(id).getAsJsonArray("stories")) ids.add(e.getAsString());
            } else if (users.containsKey(id) && canSee(me, id)) {
                for (JsonObject s : stories.values()) if (s.get("owner").getAsString().equals(id)) ids.add(s.get("id").getAsString());
            }
            if (!ids.isEmpty()) {
                JsonObject reel = new JsonObject();
                JsonArray items = new JsonArray();
                for (String sid : ids) items.add(media(stories.get(sid), sid));
                reel.addProperty("id", id);
                reel.add("items", items);
                reels.add(id, reel);
            }
            out.add("reels", reels);
        } else if ((m = VIEWERS.matcher(path)).matches()) {
            JsonObject story = stories.get(m.group(1));
            if (story == null) { fail(ex, 404, "not_found"); return; }
            if (!story.get("owner").getAsString().equals(me)) { fail(ex, 403, "not_owner"); return; }
            out.add("users", users(page(ids(story.getAsJsonArray("viewers")), q, out), me));
        } else if ((m = LIKERS.matcher(path)).matches() || (m = COMMENTS.matcher(path)).matches()) {
            JsonObject post = posts.get(m.group(1));
            if (post == null) { fail(ex, 404, "not_found"); return; }
            if (!visible(ex, post.get("owner").getAsString(), me)) return;
            if (m.pattern() == LIKERS) {
                out.add("users", users(ids(post.getAsJsonArray("likers")), me));
            } else {
                List<JsonObject> all = new ArrayList<>();
                for (JsonElement e : post.getAsJsonArray("comments")) all.add(e.getAsJsonObject());
                JsonArray comments = new JsonArray();
                for (JsonObject c : page(all, q, out)) {
                    JsonObject o = new JsonObject();
                    o.addProperty("text", c.get("text").getAsString());
                    o.addProperty("created_at", c.get("at").getAsLong());
                    o.add("user", user(c.get("user").getAsString(), me));
                    comments.add(o);
                }
                out.add("comments", comments);
            }
        } else if ((m = FRIENDSHIPS.matcher(path)).matches()) {
            if (!visible(ex, m.group(1), me)) return;
            boolean followers = m.group(2).equals("followers");
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject f : follows) {
                if (f.get(followers ? "followee" : "follower").getAsString().equals(m.group(1))) list.add(f);
            }
            JsonArray arr = new JsonArray();
            for (JsonObject f : page(list, q, out)) {
                JsonObject u = user(f.get(followers ? "follower" : "followee").getAsString(), me);
                u.add("followed_at", f.get("since"));
                arr.add(u);
            }
            out.add("users", arr);
        } else if ((m = INFO.matcher(path)).matches()) {
            if (!users.containsKey(m.group(1))) { fail(ex, 404, "not_found"); return; }
            JsonObject u = user(m.group(1), me);
            u.add("biography", users.get(m.group(1)).get("biography"));
            int followers = 0, following = 0, media = 0;
            for (JsonObject f : follows) {
                if (f.get("followee").getAsString().equals(m.group(1))) followers++;
                if (f.get("follower").getAsString().equals(m.group(1))) following++;
            }
            for (JsonObject p : posts.values()) if (p.get("owner").getAsString().equals(m.group(1))) media++;
            u.addProperty("follower_count", followers);
            u.addProperty("following_count", following);
            u.addProperty("media_count", media);
            out.add("user", u);
        } else if ((m = TRAY.matcher(path)).matches()) {
            if (!visible(ex, m.group(1), me)) return;
            JsonArray tray = new JsonArray();
            for (JsonObject h : highlights.values()) {
                if (!h.get("owner").getAsString().equals(m.group(1))) continue;
                JsonObject o = new JsonObject(), cover = new JsonObject(), cropped = new JsonObject();
                cropped.addProperty("url", url(h.get("cover").getAsString()));
                cover.add("cropped_image_version", cropped);
                o.add("id", h.get("id"));
                o.add("title", h.get("title"));
                o.addProperty("media_count", h.getAsJsonArray("stories").size());
                o.add("cover_media", cover);
                tray.add(o);
            }
            out.add("tray", tray);
        } else if (path.equals("/api/v1/users/search/")) {
            String term = q.getOrDefault("q", "").toLowerCase();
            List<String> found = new ArrayList<>();
            for (JsonObject u : users.values()) {
                if (!term.isEmpty() && (u.get("username").getAsString().toLowerCase().contains(term)
                        || u.get("full_name").getAsString().toLowerCase().contains(term))) found.add(u.get("pk").getAsString());
            }
            out.add("users", users(found, me));
            out.addProperty("num_results", found.size());
        } else {
            fail(ex, 404, "not_found");
            return;
        }
        out.addProperty("status", "ok");
        json(ex, 200, out);
    }

    /** The signup page sends on to the login form; a good login sets the session cookies and moves on to "/". */
    private void web(HttpExchange ex, String path) throws IOException {
        if (path.equals("/accounts/signup/")) {
            ex.getResponseHeaders().add("Location", "/accounts/login/");
            send(ex, 302, "text/html", new byte[0]);
            return;
        }
        String note = "";
        if (path.equals("/accounts/login/") && ex.getRequestMethod().equals("POST")) {
            Map<String, String> f = form(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            for (JsonObject u : users.values()) {
                if (u.has("password") && u.get("username").getAsString().equals(f.get("username"))
                        && u.get("password").getAsString().equals(f.get("password"))) {
                    String pk = u.get("pk").getAsString(), session = "sess-" + pk + "-" + System.nanoTime();
                    sessions.put(session, pk);
                    ex.getResponseHeaders().add("Set-Cookie", "csrftoken=csrf-" + pk + "; Path=/");
                    ex.getResponseHeaders().add("Set-Cookie", "ds_user_id=" + pk + "; Path=/");
                    ex.getResponseHeaders().add("Set-Cookie", "sessionid=" + session + "; Path=/");
                    page(ex, "<p>Logged in.</p><a href=\"/\">Continue</a><script>location.href='/';</script>");
                    return;
                }
            }
            note = "<p>Wrong username or password.</p>";
        }
        if (path.equals("/")) page(ex, "<p>Home</p>");
        else page(ex, note + "<form method=\"post\" action=\"/accounts/login/\"><input name=\"username\">"
                + "<input name=\"password\" type=\"password\"><button>Log in</button></form>");
    }

    private boolean canSee(String me, String owner) {
        return owner.equals(me) || !users.get(owner).get("is_private").getAsBoolean() || follows(me, owner);
    }

    /** Answers 404 or 403 and returns false when the user is unknown or private to the acting user. */
    private boolean visible(HttpExchange ex, String owner, String me) throws IOException {
        if (!users.containsKey(owner)) fail(ex, 404, "not_found");
        else if (!canSee(me, owner)) fail(ex, 403, "Not authorized to view user");
        else return true;
        return false;
    }

    private boolean follows(String follower, String followee) {
        for (JsonObject f : follows) {
            if (f.get("follower").getAsString().equals(follower) && f.get("followee").getAsString().equals(followee)) return true;
        }
        return false;
    }

    /** One page from offset max_id; sets next_max_id on out (null on the last page). */
    private <T> List<T> page(List<T> all, Map<String, String> q, JsonObject out) {
        String max = q.get("max_id");
        int from = max == null || max.isEmpty() ? 0 : Integer.parseInt(max);
        int to = Math.min(all.size(), from + pageSize);
        if (to < all.size()) out.addProperty("next_max_id", String.valueOf(to));
        else out.add("next_max_id", JsonNull.INSTANCE);
        return all.subList(Math.min(from, to), to);
    }

    private static List<String> ids(JsonArray arr) {
        List<String> ids = new ArrayList<>();
        for (JsonElement e : arr) ids.add(e.getAsString());
        return ids;
    }

    private JsonArray users(List<String> pks, String me) {
        JsonArray arr = new JsonArray();
        for (String pk : pks) arr.add(user(pk, me));
        return arr;
    }

    private JsonObject user(String pk, String me) {
        JsonObject u = users.get(pk), o = new JsonObject();
        o.addProperty("pk", pk);
        o.add("username", u.get("username"));
        o.add("full_name", u.get("full_name"));
        o.addProperty("profile_pic_url", url(u.get("profile_pic_url").getAsString()));
        o.add("is_verified", u.get("is_verified"));
        o.add("is_private", u.get("is_private"));
        o.addProperty("is_following", follows(me, pk));
        return o;
    }

    private JsonObject post(JsonObject p) {
        JsonArray media = p.getAsJsonArray("media");
        JsonObject o = media.size() == 1 ? media(media.get(0).getAsJsonObject(), p.get("id").getAsString()) : new JsonObject();
        o.add("id", p.get("id"));
        o.add("taken_at", p.get("taken_at"));
        if (media.size() > 1) {
            JsonArray children = new JsonArray();
            for (int i = 0; i < media.size(); i++) children.add(media(media.get(i).getAsJsonObject(), p.get("id").getAsString() + "_" + i));
            o.add("carousel_media", children);
        }
        JsonArray likers = p.getAsJsonArray("likers"), top = new JsonArray();
        for (int i = 0; i < likers.size() && i < 3; i++) top.add(users.get(likers.get(i).getAsString()).get("username"));
        o.addProperty("like_count", likers.size());
        o.addProperty("comment_count", p.getAsJsonArray("comments").size());
        o.add("top_likers", top);
        return o;
    }

    /** An image (and, for a video, video_versions) in the network's item form. */
    private JsonObject media(JsonObject m, String id) {
        JsonObject o = new JsonObject(), versions = new JsonObject(), image = new JsonObject();
        JsonArray candidates = new JsonArray();
        image.addProperty("url", url(m.get("image").getAsString()));
        candidates.add(image);
        versions.add("candidates", candidates);
        o.addProperty("id", id);
        if (m.has("taken_at")) o.add("taken_at", m.get("taken_at"));
        o.add("image_versions2", versions);
        if (m.has("video")) {
            JsonArray videos = new JsonArray();
            JsonObject video = new JsonObject();
            video.addProperty("url", url(m.get("video").getAsString()));
            videos.add(video);
            o.add("video_versions", videos);
        }
        return o;
    }

    /** The data file's ads, each picurl that starts with "/" made absolute. */
    private JsonObject ads() {
        JsonObject o = ads.deepCopy();
        for (JsonElement e : o.getAsJsonArray("items")) {
            JsonObject item = e.getAsJsonObject();
            if (item.has("picurl")) item.addProperty("picurl", url(item.get("picurl").getAsString()));
        }
        return o;
    }

    private String url(String path) {
        return path.startsWith("/") ? baseUrl() + path : path;
    }

    private static Map<String, String> cookies(HttpExchange ex) {
        Map<String, String> map = new HashMap<>();
        String header = ex.getRequestHeaders().getFirst("Cookie");
        if (header == null) return map;
        for (String part : header.split(";")) {
            int eq = part.indexOf('=');
            if (eq > 0) map.put(part.substring(0, eq).trim(), part.substring(eq + 1).trim());
        }
        return map;
    }

    private static Map<String, String> form(String raw) {
        Map<String, String> map = new HashMap<>();
        if (raw == null) return map;
        for (String part : raw.split("&")) {
            int eq = part.indexOf('=');
            if (eq > 0) map.put(URLDecoder.decode(part.substring(0, eq), StandardCharsets.UTF_8),
                    URLDecoder.decode(part.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return map;
    }

    private static void fail(HttpExchange ex, int code, String message) throws IOException {
        JsonObject o = new JsonObject();
        o.addProperty("status", "fail");
        o.addProperty("message", message);
        json(ex, code, o);
    }

    private static void json(HttpExchange ex, int code, JsonObject o) throws IOException {
        send(ex, code, "application/json; charset=utf-8", o.toString().getBytes(StandardCharsets.UTF_8));
    }

    private static void page(HttpExchange ex, String body) throws IOException {
        send(ex, 200, "text/html; charset=utf-8", ("<!DOCTYPE html><html><body>" + body + "</body></html>").getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(body);
        }
    }
}
