/*
 * Wraps a Context to own the app's single notification channel and the NotificationManager used to
 * post into it. The constructor registers the channel on O and later, so an instance must exist
 * before getOreoNotification is used. getManager caches the manager in a field on first use, and
 * every builder targets the same channel id.
 */
package com.cytaria.app.notification;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.ContextWrapper;
import android.net.Uri;
import android.os.Build;

import androidx.annotation.RequiresApi;

import com.cytaria.app.R;

public class OreoNotification extends ContextWrapper {

    private static final String CHANNEL_ID = "com.cytaria.app";
    private static final String CHANNEL_NAME = "cytaria app";

    private NotificationManager notificationManager;
    public OreoNotification(Context base) {
        super(base);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O){
            createChannel();
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    private void createChannel() {
        // Default importance, with vibration on, lights off and full content on the lock screen.
        // Creating a channel that already exists leaves the user's settings for it in place.
        NotificationChannel channel = new NotificationChannel(CHANNEL_ID,
                CHANNEL_NAME,
                NotificationManager.IMPORTANCE_DEFAULT);
        channel.enableLights(false);
        channel.enableVibration(true);
        channel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);

        getManager().createNotificationChannel(channel);
    }

    /**
     * Fetches the manager lazily and keeps it; createChannel calls this from the constructor, so
     * it must not depend on any other state being set first.
     */
    public NotificationManager getManager() {
        if (notificationManager == null){
            notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        }

        return notificationManager;
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    public Notification.Builder getOreoNotification (String title, String body,
                                                     PendingIntent pendingIntent,
                                                     Uri soundUri, String icon) {
        // Built on the application context with auto-cancel, so tapping the notification also
        // dismisses it.
        return new Notification.Builder(getApplicationContext(), CHANNEL_ID)
                .setContentIntent(pendingIntent)
                .setContentTitle(title)
                .setContentText(body)
                .setSmallIcon(R.drawable.notif_icon)
                .setSound(soundUri)
                .setAutoCancel(true);
    }
}
