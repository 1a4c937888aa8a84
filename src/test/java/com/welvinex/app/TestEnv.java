package com.welvinex.app;

import android.content.Context;

import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

import apistub.ApiStubServer;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.welvinex.app.utils.Util;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import unnamed.AppUtils;
import unnamed.InstagramClient;

/**
 * Test support: the stand-in API server with stubs/data/sample.json, the sample account's session,
 * and Rx io work run on the calling thread.
 */
public final class TestEnv {
    /** The sample account (user "sam.sample", pk 1000) and its fixed session. */
    public static final String USER_ID = "1000";
    public static final String SESSION_ID = "sess-1000";
    public static final String CSRF = "csrf-1000";
    public static final String COOKIE = "csrftoken=" + CSRF + "; ds_user_id=" + USER_ID + "; sessionid=" + SESSION_ID;
    /** A second account with a session of its own (user06, who follows the private user30, pk 1030). */
    public static final String OTHER_USER_ID = "1006";
    public static final String OTHER_SESSION_ID = "sess-1006";

    public static ApiStubServer server;

    private TestEnv() {
    }

    /**
     * Starts the server on a free 127.0.0.1 port (once; later calls reuse it) and points the app's
     * "api_base_url" and "backend_base_url" settings at it. Call it after Robolectric has created
     * the App (in @Before or in the test). Returns the server's base URL.
     */
    public static String startApi() {
        return startApi(new File("stubs/data/sample.json"));
    }

    /** The same with another data file, when no server is running yet. */
    public static String startApi(File dataFile) {
        try {
            if (server == null) server = ApiStubServer.start(dataFile, 0);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        AppUtils.saveString(App.getInstance(), server.baseUrl(), InstagramClient.API_BASE_URL);
        AppUtils.saveString(App.getInstance(), server.baseUrl(), Util.BACKEND_BASE_URL);
        return server.baseUrl();
    }

    /**
     * Restarts the server on a copy of the sample data that edit has changed, written with the
     * sample's media under dir.
     */
    public static void startApi(File dir, Consumer<JsonObject> edit) throws IOException {
        JsonObject data = JsonParser.parseReader(new FileReader("stubs/data/sample.json")).getAsJsonObject();
        edit.accept(data);
        File file = new File(dir, "data/sample.json");
        new File(dir, "media").mkdirs();
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), data.toString().getBytes(StandardCharsets.UTF_8));
        for (File media : new File("stubs/media").listFiles()) {
            Files.copy(media.toPath(), new File(dir, "media/" + media.getName()).toPath());
        }
        stopApi();
        startApi(file);
    }

    public static void stopApi() {
        if (server != null) server.stop();
        server = null;
    }

    /** Stores the sample account's session in prefs ("cooki", "csrf", "userid", "sessionid") and InstagramClient. */
    public static void login(Context context) {
        AppUtils.saveString(context, COOKIE, "cooki");
        AppUtils.saveString(context, CSRF, "csrf");
        AppUtils.saveString(context, USER_ID, "userid");
        AppUtils.saveString(context, SESSION_ID, "sessionid");
        InstagramClient.setCookies(COOKIE);
        InstagramClient.updateCsrfToken(CSRF, null);
        InstagramClient.setUserId(USER_ID);
        InstagramClient.setSessionId(SESSION_ID);
    }

    /**
     * The web view's part of the login: posts the sample account's name and password to the
     * stand-in's login page and returns its Set-Cookie values (csrftoken, ds_user_id, a new sessionid).
     */
    public static List<String> loginCookies() {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + "/accounts/login/").openConnection();
            c.setRequestMethod("POST");
            c.setDoOutput(true);
            try (OutputStream out = c.getOutputStream()) {
                out.write("username=sam.sample&password=sample".getBytes(StandardCharsets.UTF_8));
            }
            c.getResponseCode();
            for (Map.Entry<String, List<String>> header : c.getHeaderFields().entrySet()) {
                if ("Set-Cookie".equalsIgnoreCase(header.getKey())) return header.getValue();
            }
            throw new IOException("no login cookies");
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** Rx io work runs synchronously on the subscribing thread; main-thread work still needs the looper idled. */
    public static void syncRx() {
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
    }
}
