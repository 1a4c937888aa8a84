package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.welvinex.app.App;
import com.welvinex.app.view.main.MainActivity;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The network's private HTTP API. The session is held statically: it is set on the main thread and
 * read by the data calls on io threads. Each request carries the saved session cookie, or
 * "ds_user_id=<key>; sessionid=<value>" when the caller hands an acting (user id, session id) pair.
 * Every data call returns null on any failure and throws nothing checked.
 */
public class InstagramClient {
    /** Settings key (AppUtils prefs) of the API's base URL; the web login pages follow it too. */
    public static final String API_BASE_URL = "api_base_url";
    private static final String DEFAULT_API_BASE_URL = "https://www.instagram.com";

    private static volatile String cookies = "";
    private static volatile String csrfToken = "";
    private static volatile String userId = "";
    private static volatile String sessionId = "";
    private static final Gson gson = new Gson();

    public static String getBaseUrl() {
        String url = AppUtils.getString2(App.getInstance(), API_BASE_URL);
        return url.isEmpty() ? DEFAULT_API_BASE_URL : url;
    }

    public static void setCookies(String cookieHeader) {
        cookies = cookieHeader;
    }

    /** Also persists the token under "csrf" when a context is given. */
    public static void updateCsrfToken(String token, Context context) {
        csrfToken = token;
        if (context != null) AppUtils.saveString(context, token, "csrf");
    }

    public static void setUserId(String pk) {
        userId = pk;
    }

    public static void setSessionId(String id) {
        sessionId = id;
    }

    public static String getUserId() {
        return userId;
    }

    public static String getSessionId() {
        return sessionId;
    }

    /**
     * Takes csrftoken, ds_user_id and sessionid from a "k1=v1; k2=v2" cookie, stores them with the
     * whole cookie, and opens MainActivity in a new task. Runs once per activity.
     */
    public static void saveLoginSession(String cookie, Activity activity) {
        if (activity.isFinishing()) return;
        Map<String, String> values = new HashMap<>();
        for (String part : cookie.split(";")) {
            int eq = part.indexOf('=');
            if (eq > 0) values.put(part.substring(0, eq).trim(), part.substring(eq + 1).trim());
        }
        String session = values.containsKey("sessionid") ? values.get("sessionid") : "";
        String user = values.get("ds_user_id");
        // Without ds_user_id the user id is the number before the encoded ':' of the session id.
        if (user == null) user = session.contains("%3A") ? session.substring(0, session.indexOf("%3A")) : "";
        AppUtils.saveString(activity, cookie, "cooki");
        AppUtils.saveString(activity, user, "userid");
        AppUtils.saveString(activity, session, "sessionid");
        setCookies(cookie);
        updateCsrfToken(values.containsKey("csrftoken") ? values.get("csrftoken") : "", activity);
        setUserId(user);
        setSessionId(session);
        Intent intent = new Intent(activity, MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.startActivity(intent);
        activity.finish();
    }

    /** The logged-in user's current story items. */
    public static StoryItemsResponse getUserReels(Context context) {
        try {
            return gson.fromJson(reel(userId, null, null), StoryItemsResponse.class);
        } catch (Exception e) {
            return null;
        }
    }

    /** One page of the viewers of an own story item; maxId "" is the first page. */
    public static UserListModel getReelMediaViewer(Context context, String mediaId, String maxId) {
        try {
            return gson.fromJson(get("/api/v1/media/" + mediaId + "/list_reel_media_viewer/" + page(maxId), null, null), UserListModel.class);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * One page of a user's posts as StoryModels; the title of the bundle is the next cursor ("" at
     * the end).
     */
    public static StoryBundle getUserFeed(String targetUserId, String actingUserId, String actingSessionId, String maxId) {
        try {
            JsonObject page = get("/api/v1/feed/user/" + targetUserId + "/" + page(maxId), actingUserId, actingSessionId);
            ArrayList<StoryModel> posts = new ArrayList<>();
            for (JsonElement element : page.getAsJsonArray("items")) {
                JsonObject item = element.getAsJsonObject();
                ArrayList<StoryMediaModel> medias = new ArrayList<>();
                if (item.has("carousel_media")) {
                    for (JsonElement child : item.getAsJsonArray("carousel_media")) medias.add(toMedia(gson.fromJson(child, StoryItem.class)));
                } else {
                    medias.add(toMedia(gson.fromJson(item, StoryItem.class)));
                }
                StoryModel post = new StoryModel(medias);
                post.setId(item.get("id").getAsString());
                post.setTimestamp(item.get("taken_at").getAsLong());
                post.setLikeCount(item.get("like_count").getAsInt());
                post.setCommentCount(item.get("comment_count").getAsInt());
                ArrayList<String> fans = new ArrayList<>();
                if (item.has("top_likers")) {
                    for (JsonElement fan : item.getAsJsonArray("top_likers")) fans.add(fan.getAsString());
                }
                post.setFans(fans);
                posts.add(post);
            }
            return new StoryBundle(nextMaxId(page), posts);
        } catch (Exception e) {
            return null;
        }
    }

    /** Everyone who liked the post, in the bundle's users. */
    public static StoryBundle getMediaLikers(String mediaId) {
        try {
            UserPageModel page = gson.fromJson(get("/api/v1/media/" + mediaId + "/likers/", null, null), UserPageModel.class);
            return new StoryBundle(null, new ArrayList<>(page.getUsers()), null);
        } catch (Exception e) {
            return null;
        }
    }

    /** The author of every comment on the post (one entry per comment, all pages), in the bundle's users. */
    public static StoryBundle getMediaComments(String mediaId) {
        try {
            ArrayList<UserProfile> users = new ArrayList<>();
            String maxId = "";
            do {
                JsonObject page = get("/api/v1/media/" + mediaId + "/comments/" + page(maxId), null, null);
                for (CommentModel comment : gson.fromJson(page, CommentsResponseModel.class).getComments()) users.add(comment.getUser());
                maxId = nextMaxId(page);
            } while (!maxId.isEmpty());
            return new StoryBundle(null, users, null);
        } catch (Exception e) {
            return null;
        }
    }

    /** A user's current story, one StoryMediaModel per item (empty when there is none). */
    public static ArrayList<StoryMediaModel> getUserReelMedia(String targetUserId, String actingUserId, String actingSessionId, Context context) {
        try {
            ArrayList<StoryMediaModel> medias = new ArrayList<>();
            StoryItemsResponse reel = gson.fromJson(reel(targetUserId, actingUserId, actingSessionId), StoryItemsResponse.class);
            if (reel != null) {
                for (StoryItem item : reel.getItems()) medias.add(toMedia(item));
            }
            return medias;
        } catch (Exception e) {
            return null;
        }
    }

    /** The items of one highlight reel (reelId "highlight:<id>"). */
    public static ItemsResponseModel getReelsMedia(String reelId, Context context, StringPair acting) {
        try {
            return gson.fromJson(reel(reelId, key(acting), value(acting)), ItemsResponseModel.class);
        } catch (Exception e) {
            return null;
        }
    }

    /** The profile header of a user. */
    public static UserProfileModel getUserInfo(String userId, StringPair acting) {
        try {
            JsonObject user = get("/api/v1/users/" + userId + "/info/", key(acting), value(acting)).getAsJsonObject("user");
            UserProfileModel model = new UserProfileModel();
            model.setPk(user.get("pk").getAsString());
            model.setUserName(user.get("username").getAsString());
            model.setPicUrl(user.get("profile_pic_url").getAsString());
            model.setBio(user.get("biography").getAsString());
            model.setFollowerCount(user.get("follower_count").getAsLong());
            model.setFollowingCount(user.get("following_count").getAsLong());
            model.setPostCount(user.get("media_count").getAsLong());
            return model;
        } catch (Exception e) {
            return null;
        }
    }

    /** A user's highlights row. */
    public static TrayResponseModel getHighlightsTray(String userId, StringPair acting) {
        try {
            return gson.fromJson(get("/api/v1/highlights/" + userId + "/highlights_tray/", key(acting), value(acting)), TrayResponseModel.class);
        } catch (Exception e) {
            return null;
        }
    }

    /** Users whose name or username matches the query. */
    public static List<UserSummaryModel> searchUsers(String query) {
        try {
            UserPageModel page = gson.fromJson(get("/api/v1/users/search/?q=" + URLEncoder.encode(query, "UTF-8"), null, null), UserPageModel.class);
            List<UserSummaryModel> results = new ArrayList<>();
            for (UserProfile user : page.getUsers()) {
                UserSummaryModel result = new UserSummaryModel();
                result.setUserId(user.getPk());
                result.setUsername(user.getUsername());
                result.setName(user.getFullName());
                result.setImage(user.getProfilePicUrl());
                result.setPrivate(user.isPrivate());
                results.add(result);
            }
            return results;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * One page of a user's followers ("followers") or followees ("following"): "users" (each with
     * "followed_at" where known) and "next_max_id".
     */
    public static JsonObject getFriendships(String userId, String list, String maxId) {
        try {
            return get("/api/v1/friendships/" + userId + "/" + list + "/" + page(maxId), null, null);
        } catch (Exception e) {
            return null;
        }
    }

    /** The items of one reel (a user pk or a highlight id), or null when the reply holds no such reel. */
    private static JsonObject reel(String reelId, String actingUserId, String actingSessionId) throws IOException {
        return get("/api/v1/feed/reels_media/?reel_ids=" + URLEncoder.encode(reelId, "UTF-8"), actingUserId, actingSessionId)
                .getAsJsonObject("reels").getAsJsonObject(reelId);
    }

    private static StoryMediaModel toMedia(StoryItem item) {
        StoryMediaModel media = new StoryMediaModel();
        media.setUrl(item.getImageVersions().getCandidates().get(0).getUrl());
        media.setVideo(item.getVideoVersions() != null);
        if (item.getVideoVersions() != null) media.setVideoUrl(item.getVideoVersions().get(0).getUrl());
        return media;
    }

    private static String key(StringPair pair) {
        return pair != null ? pair.getKey() : null;
    }

    private static String value(StringPair pair) {
        return pair != null ? pair.getValue() : null;
    }

    private static String page(String maxId) throws IOException {
        return maxId == null || maxId.isEmpty() ? "" : "?max_id=" + URLEncoder.encode(maxId, "UTF-8");
    }

    private static String nextMaxId(JsonObject page) {
        JsonElement next = page.get("next_max_id");
        return next == null || next.isJsonNull() ? "" : next.getAsString();
    }

    private static JsonObject get(String path, String actingUserId, String actingSessionId) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(getBaseUrl() + path).openConnection();
        connection.setConnectTimeout(15000);
        connection.setReadTimeout(15000);
        connection.setRequestProperty("Cookie", actingSessionId != null
                ? "ds_user_id=" + actingUserId + "; sessionid=" + actingSessionId : cookies);
        connection.setRequestProperty("X-CSRFToken", csrfToken);
        try {
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                throw new IOException("HTTP " + connection.getResponseCode() + " for " + path);
            }
            try (Reader reader = new InputStreamReader(connection.getInputStream(), "UTF-8")) {
                return JsonParser.parseReader(reader).getAsJsonObject();
            }
        } finally {
            connection.disconnect();
        }
    }
}
