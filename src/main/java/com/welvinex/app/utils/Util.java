package com.welvinex.app.utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.welvinex.app.App;
import com.welvinex.app.db.InstaDatabase;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import unnamed.AdsResponseModel;
import unnamed.AppInfoModel;
import unnamed.AppUtils;
import unnamed.FeedItem;
import unnamed.InstagramClient;
import unnamed.UserStoryDao;

public class Util {
    /** Settings key (AppUtils prefs) of the maker's backend's base URL. */
    public static final String BACKEND_BASE_URL = "backend_base_url";
    private static final String DEFAULT_BACKEND_BASE_URL = "https://backend.example.com";
    private static final String FEEDBACK_EMAIL = "support@example.com";

    /** The minimum app version code from the maker's backend, or null when it names none. */
    public static String getMinVersion() throws IOException {
        AppInfoModel info = fromBackend("/app/info", AppInfoModel.class);
        return info != null ? info.getAndroidVersionCode() : null;
    }

    /** The maker's own ads, from its backend. */
    public static AdsResponseModel getAds() throws IOException {
        return fromBackend("/app/ads", AdsResponseModel.class);
    }

    private static <T> T fromBackend(String path, Class<T> type) throws IOException {
        String base = AppUtils.getString2(App.getInstance(), BACKEND_BASE_URL);
        HttpURLConnection connection = (HttpURLConnection) new URL((base.isEmpty() ? DEFAULT_BACKEND_BASE_URL : base) + path).openConnection();
        connection.setConnectTimeout(15000);
        connection.setReadTimeout(15000);
        try (Reader reader = new InputStreamReader(connection.getInputStream(), "UTF-8")) {
            return new Gson().fromJson(reader, type);
        } finally {
            connection.disconnect();
        }
    }

    public static int getVersionCode(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }

    public static List<FeedItem> fetchFollowers(String userId) throws IOException {
        return fetchAll(userId, "followers");
    }

    public static List<FeedItem> fetchFollowing(String userId) throws IOException {
        return fetchAll(userId, "following");
    }

    /** Every page of the list; a failed page fails the whole fetch. */
    private static List<FeedItem> fetchAll(String userId, String list) throws IOException {
        List<FeedItem> items = new ArrayList<>();
        String maxId = "";
        do {
            JsonObject page = InstagramClient.getFriendships(userId, list, maxId);
            if (page == null) throw new IOException("Could not load " + list);
            for (JsonElement element : page.getAsJsonArray("users")) {
                JsonObject user = element.getAsJsonObject();
                FeedItem item = new FeedItem();
                item.setId(user.get("pk").getAsString());
                item.setName(user.get("username").getAsString());
                item.setImageUrl(user.get("profile_pic_url").getAsString());
                item.setTimestamp(user.has("followed_at") ? user.get("followed_at").getAsString() : null);
                items.add(item);
            }
            maxId = page.has("next_max_id") && !page.get("next_max_id").isJsonNull() ? page.get("next_max_id").getAsString() : "";
        } while (!maxId.isEmpty());
        return items;
    }

    /** The hour of day (0-23, device time zone) of a time in epoch seconds. */
    public static Integer getHour(Long takenAt) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(takenAt * 1000L);
        return calendar.get(Calendar.HOUR_OF_DAY);
    }

    /** Parses an ISO-8601 UTC time such as "2024-05-01T10:00:00Z"; an unreadable one gives the epoch. */
    public static Date parseDate(String text) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        try {
            return format.parse(text);
        } catch (ParseException e) {
            return new Date(0);
        }
    }

    public static boolean isNotEmpty(Collection<?> collection) {
        return collection != null && !collection.isEmpty();
    }

    public static void showMessage(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    public static void hideKeyboard(Context context) {
        if (context instanceof Activity) {
            View focus = ((Activity) context).getCurrentFocus();
            if (focus != null) {
                InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
            }
        }
    }

    /** An email to the maker with the subject, through the user's choice of mail app. */
    public static void sendFeedback(String subject, Context context) {
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"));
        intent.putExtra(Intent.EXTRA_EMAIL, new String[]{FEEDBACK_EMAIL});
        intent.putExtra(Intent.EXTRA_SUBJECT, subject);
        context.startActivity(Intent.createChooser(intent, subject));
    }

    public static void rateApp(Activity activity) {
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=" + activity.getPackageName())));
        } catch (ActivityNotFoundException e) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=" + activity.getPackageName())));
        }
    }

    /**
     * Clears the session (prefs and web cookies) and both tables, keeps "purchase" and "adsCounts",
     * then restarts the app.
     */
    public static void logout(Context context) {
        AppUtils.saveString(context, "", "cooki");
        AppUtils.saveString(context, "", "csrf");
        AppUtils.saveString(context, "", "userid");
        AppUtils.saveString(context, "", "sessionid");
        App.getInstance().getHelper().clearCookies(context);
        UserStoryDao dao = InstaDatabase.getInstance(context).getUserDao();
        dao.deleteAllUsers();
        dao.deleteAllStoryViews();
        App.restartApp(context);
    }
}
