package com.welvinex.app.push;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.messaging.RemoteMessage;
import com.welvinex.app.App;
import com.welvinex.app.view.splash.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowNotificationManager;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Push notifications: topics at start, a message → a notification whose tap opens by type. */
@RunWith(RobolectricTestRunner.class)
public class MyFirebaseMessagingServiceTest {

    private static Map<String, String> data(String type, String link) {
        Map<String, String> data = new HashMap<>();
        data.put("title", "Title " + type);
        data.put("text", "Text " + type);
        data.put("type", type);
        data.put("link", link);
        return data;
    }

    private static List<Notification> notify(RemoteMessage... messages) {
        MyFirebaseMessagingService service = Robolectric.setupService(MyFirebaseMessagingService.class);
        for (RemoteMessage message : messages) {
            service.onMessageReceived(message);
        }
        ShadowNotificationManager manager = shadowOf((NotificationManager)
                App.getInstance().getSystemService(Context.NOTIFICATION_SERVICE));
        return manager.getAllNotifications();
    }

    private static Intent tap(Notification notification) {
        return shadowOf(notification.contentIntent).getSavedIntent();
    }

    @Test
    public void theAppSubscribesToItsTopics() {
        assertTrue(FirebaseMessaging.getInstance().getSubscribedTopicsForTest().containsAll(
                Arrays.asList("all", "en", "others")));
    }

    @Test
    public void eachMessageGetsItsOwnNotificationWhoseTapOpensByType() {
        List<Notification> shown = notify(
                new RemoteMessage(data("0", "com.example.other"), null, null),
                new RemoteMessage(data("2", "https://example.com/news"), null, null),
                new RemoteMessage(data("1", ""), null, null),
                new RemoteMessage(null, "Hello", "From the console"));
        assertEquals(4, shown.size());
        Map<String, Intent> taps = new HashMap<>();
        Map<String, String> texts = new HashMap<>();
        for (Notification notification : shown) {
            assertEquals("channel-01", notification.getChannelId());
            String title = notification.extras.getString(Notification.EXTRA_TITLE);
            taps.put(title, tap(notification));
            texts.put(title, notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        }
        assertEquals("Text 0", texts.get("Title 0"));
        assertEquals("From the console", texts.get("Hello"));
        assertEquals("market://details?id=com.example.other", taps.get("Title 0").getDataString());
        assertEquals(Intent.ACTION_VIEW, taps.get("Title 2").getAction());
        assertEquals("https://example.com/news", taps.get("Title 2").getDataString());
        assertEquals(SplashActivity.class.getName(), taps.get("Title 1").getComponent().getClassName());
        assertEquals(SplashActivity.class.getName(), taps.get("Hello").getComponent().getClassName());
    }
}
