/*
 * Turns incoming Firebase messages into system notifications. A non-empty data payload supplies
 * title, text, type and link. Otherwise the notification payload supplies title and body, with
 * type "1" and an empty link. showNotification makes sure the channel exists on Android O and
 * later, builds an auto-cancelling notification, and picks its tap action from type.
 */
package com.welvinex.app.push;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import com.welvinex.app.R;
import com.welvinex.app.view.splash.SplashActivity;
import com.google.firebase.messaging.FirebaseMessagingService;

import java.util.Map;
import java.util.Random;

import androidx.core.app.NotificationCompat;
import com.google.firebase.messaging.RemoteMessage;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        String name;
        String message;
        Map<String, String> data = remoteMessage.getData();
        // Keys missing from a non-empty data map come through as null.
        if (!data.isEmpty()){
            name = data.get("title");
            message = data.get("text");
            showNotification(name,message,data.get("type"),data.get("link"));
        }else{
            name = remoteMessage.getNotification().getTitle();
            message = remoteMessage.getNotification().getBody();
            // Type "1" matches neither 0 nor 2, so a plain notification opens the app through
            // SplashActivity.
            showNotification(name,message,"1","");

        }
    }

    // type 0 opens the store page of the linked package, type 2 opens the link, anything else opens the app
    private void showNotification(String title, String text, String type, String link) {

        NotificationManager mNotificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        // A fresh random id per message means a new notification normally does not replace earlier
        // ones.
        int msgNid = new Random().nextInt();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Creating a channel whose id already exists is allowed and only updates it, so this
            // runs on every message; the channel description is set from the latest message text
            // each time.
            String NOTIFICATION_CHANNEL_ID = "channel-01";
            String channelName = "Channel Name";
            int importance = NotificationManager.IMPORTANCE_HIGH;
            NotificationChannel notificationChannel = new NotificationChannel(NOTIFICATION_CHANNEL_ID, channelName, importance);
            notificationChannel.setDescription(text);
            notificationChannel.enableLights(true);
            mNotificationManager.createNotificationChannel(notificationChannel);
        }
        // On versions before O the channel id is passed but has no effect.
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this, "channel-01")
                .setContentTitle(title)
                .setContentText(text);
        notificationBuilder.setAutoCancel(true);
        notificationBuilder.setColor(getResources().getColor(R.color.accent_color));
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            notificationBuilder.setSmallIcon(R.mipmap.notification_icon);
        } else {
            notificationBuilder.setSmallIcon(R.mipmap.notification_icon);
        }
        Intent intent;
        PendingIntent pIntent;
        if(Integer.valueOf(type) == 0){
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id="+link));
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            pIntent =  PendingIntent.getActivity(MyFirebaseMessagingService.this, 0, intent, 0);
        }else if(Integer.valueOf(type) == 2){
            intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(link));
            pIntent =  PendingIntent.getActivity(MyFirebaseMessagingService.this, 0, intent, 0);
        }else{
            intent = new Intent(getApplicationContext(), SplashActivity.class);
            pIntent =  PendingIntent.getActivity(MyFirebaseMessagingService.this, 0, intent, 0);
        }

        notificationBuilder.setContentIntent(pIntent);
        // Shows the notification under the random id, with the tap action chosen above.
        mNotificationManager.notify(msgNid, notificationBuilder.build());
    }
}
