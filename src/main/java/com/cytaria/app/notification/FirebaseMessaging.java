/*
 * Turns incoming push messages into system notifications. onMessageReceived picks a builder by API
 * level. sendOreoNotification and sendNotification then each read the data map, choose the
 * activity a tap opens, pick a text or picture style, and post the notification. Messages without
 * a user field are treated as display messages, whose title, body and image come from the
 * notification payload instead. Both builders use idFromUser. Its number is the request code of
 * the tap intent and, when positive, the notification id, so a later message from the same user
 * replaces the earlier one.
 */
package com.cytaria.app.notification;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.RingtoneManager;
import android.net.ParseException;
import android.net.Uri;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.cytaria.app.R;
import com.cytaria.app.activities.HomeActivity;
import com.cytaria.app.activities.MessageActivity;
import com.cytaria.app.activities.PaidMessageActivity;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;

public class FirebaseMessaging extends FirebaseMessagingService {
    /**
     * Devices at O or later go through the channel-based builder, and M up to below O go through
     * NotificationCompat; below M nothing is posted. NullPointerException and
     * NumberFormatException from either builder are printed and swallowed, so a malformed payload
     * does not crash the service.
     */
    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                try {
                    sendOreoNotification(remoteMessage);
                } catch (NullPointerException e) {
                    System.out.println(e);
                } catch (NumberFormatException f) {
                    System.out.println(f);
                }
            } else {
                try {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        sendNotification(remoteMessage);
                    }
                } catch (NullPointerException e) {
                    System.out.println(e);
                } catch (NumberFormatException f) {
                    System.out.println(f);
                }

            }
        } catch (NullPointerException e) {
            System.out.println(e);
        }
    }

    /**
     * Drops every non-digit and parses the rest, so "u12-34" gives 1234. When the digits don't fit
     * an int, as in "99999999999", or when no digits remain, the parse throws and the hash of the
     * digit string is used instead. That hash can be negative.
     */
    private static int idFromUser(String user) {
        String digits = user.replaceAll("[\\D]", "");
        try {
            return Integer.parseInt(digits);
        } catch (NumberFormatException e) {
            return digits.hashCode();
        }
    }

    private void sendOreoNotification(RemoteMessage remoteMessage) {
        // All routing fields come from the data map, and any of them may be absent, in which case
        // it reads as null.
        String user = remoteMessage.getData().get("user");
        String title = remoteMessage.getData().get("title");
        String body = remoteMessage.getData().get("body");
        String activity = remoteMessage.getData().get("activity");

        // Text style is the default; only the display-message branch may swap in a picture style.
        Notification.Style bStyle = new Notification.BigTextStyle();
        Intent intent =null;

        // j stays 0 when there is no user, so all such messages share request code 0 and
        // notification id 0.
        int j = 0;
        if (user != null) {
            j = idFromUser(user);
        }

        if (user != null) {
            // A user value of exactly 0000 makes the payload name the activity class itself, plus
            // one string extra under the given key. If that class cannot be found, the exception
            // is printed and intent stays null.
            if (user.equals("0000")) {
                String className = remoteMessage.getData().get("class_name");
                String _intentKey = remoteMessage.getData().get("intent_key");
                String _intentValue = remoteMessage.getData().get("intent_value");

                try {
                    intent = new Intent(FirebaseMessaging.this, Class.forName(className));
                    intent.putExtra(_intentKey, _intentValue);
                } catch (ClassNotFoundException e) {
                    e.printStackTrace();
                }
            }else {
                // Any title containing "Missed" (case-sensitive) opens HomeActivity whatever the
                // activity field says.
                if (title != null && title.contains("Missed")) {
                    intent = new Intent(FirebaseMessaging.this, HomeActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                }  else {

                    // Here the activity field must be present: a null value throws
                    // NullPointerException, which onMessageReceived catches, so nothing is shown.
                    // CLEAR_TOP brings an existing instance of the target forward and closes the
                    // activities above it.
                    if (activity.equals("MessageActivity")){
                        intent = new Intent(FirebaseMessaging.this, MessageActivity.class);
                        // The raw user string, not the numeric id from idFromUser, is passed to
                        // the chat screen.
                        intent.putExtra("user_id", user);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    }else if (activity.equals("PaidMessageActivity")){
                        intent = new Intent(FirebaseMessaging.this, PaidMessageActivity.class);
                        intent.putExtra("user_id", user);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    }

                }
            }
        }else {
                try {

                    intent = new Intent(FirebaseMessaging.this, HomeActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

                    // With no user field the message is handled as a display notification; if
                    // getNotification returns null, the NullPointerException reaches
                    // onMessageReceived.
                    title = remoteMessage.getNotification().getTitle();
                    body = remoteMessage.getNotification().getBody();
                    Uri imageUrls = remoteMessage.getNotification().getImageUrl();

                    if (imageUrls == null) {
                        bStyle = new Notification.BigTextStyle();
                    } else {
                        bStyle = new Notification.BigPictureStyle();
                        try {
                            // The image is downloaded synchronously on the calling thread. A bad
                            // URL or a failed read is printed, and the picture style is kept
                            // without a bitmap.
                            Bitmap bitmap = BitmapFactory.decodeStream(
                                    new java.net.URL(imageUrls.toString()).openConnection().getInputStream()
                            );
                            ((Notification.BigPictureStyle) bStyle).bigPicture(bitmap);

                        } catch (MalformedURLException e) {
                            e.printStackTrace();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }

                }catch (ParseException e){
                    e.printStackTrace();
                }

        }

        // Using j as the request code keeps tap intents for different users apart. ONE_SHOT lets
        // each one fire once, and IMMUTABLE stops the receiving side from altering it.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, j, intent, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE);
        Uri defaultSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

        // Constructing OreoNotification also registers the app's channel before the builder
        // targets it.
        OreoNotification oreoNotification = new OreoNotification(FirebaseMessaging.this);
        Notification.Builder builder = oreoNotification.getOreoNotification(title, body, pendingIntent,
                defaultSound, "ab");

        // Negative ids from the hash fallback drop to 0, so all such messages overwrite one
        // another.
        int i = 0;
        if (j > 0) {
            i = j;
        }
        builder.setStyle(bStyle);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
            builder.setColor(getResources().getColor(R.color.colorPrimary));
        }
        builder.setPriority(Notification.PRIORITY_MAX);
        builder.setSmallIcon(R.drawable.notif_icon);
        // Posting with the same id as a notification still showing replaces it instead of adding a
        // second one.
        oreoNotification.getManager().notify(i, builder.build());

    }

    /**
     * Same routing as sendOreoNotification but with no activity field: every user message other
     * than 0000 or a "Missed" title opens MessageActivity. It builds with NotificationCompat
     * without a channel and posts through the system NotificationManager directly.
     */
    private void sendNotification(RemoteMessage remoteMessage) {
        String user = remoteMessage.getData().get("user");
        String title = remoteMessage.getData().get("title");
        String body = remoteMessage.getData().get("body");
        NotificationCompat.Style bStyle = new NotificationCompat.BigTextStyle();

        Intent intent = null;
        int j = 0;
        if (user != null) {
            j = idFromUser(user);
        }

        if (user != null) {
            if (user.equals("0000")) {
                String className = remoteMessage.getData().get("class_name");
                String _intentKey = remoteMessage.getData().get("intent_key");
                String _intentValue = remoteMessage.getData().get("intent_value");

                try {
                    intent = new Intent(FirebaseMessaging.this, Class.forName(className));
                    intent.putExtra(_intentKey, _intentValue);
                } catch (ClassNotFoundException e) {
                    e.printStackTrace();
                }
            }else {
                if (title != null && title.contains("Missed")) {
                    intent = new Intent(FirebaseMessaging.this, HomeActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                }  else {
                    intent = new Intent(FirebaseMessaging.this, MessageActivity.class);
                    intent.putExtra("user_id", user);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                }
            }
            }else {

            try {

                intent = new Intent(FirebaseMessaging.this, HomeActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

                    title = remoteMessage.getNotification().getTitle();
                    body = remoteMessage.getNotification().getBody();
                    Uri imageUrls = remoteMessage.getNotification().getImageUrl();

                    if (imageUrls == null) {
                        bStyle = new NotificationCompat.BigTextStyle();
                    } else {
                        bStyle = new NotificationCompat.BigPictureStyle();
                        try {
                            // Same synchronous download as the Oreo path; a failure leaves the
                            // picture style without a bitmap.
                            Bitmap bitmap = BitmapFactory.decodeStream(
                                    new java.net.URL(imageUrls.toString()).openConnection().getInputStream()
                            );
                            ((NotificationCompat.BigPictureStyle) bStyle).bigPicture(bitmap);

                        } catch (MalformedURLException e) {
                            e.printStackTrace();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }

                }catch (ParseException e){
                e.printStackTrace();
                }
        }

        // Same request-code and one-shot rules as the Oreo path, so taps from different users stay
        // separate.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, j, intent, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE);
        Uri defaultSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

        NotificationCompat.Builder builder = new NotificationCompat.Builder(this)
                .setSmallIcon(R.drawable.notif_icon)
                .setContentTitle(title)
                .setContentText(body)
                .setAutoCancel(true)
                .setColor(getResources().getColor(R.color.colorPrimary))
                .setSound(defaultSound)
                .setContentIntent(pendingIntent);

        NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);

        int i = 0;
        if (j > 0) {
            i = j;
        }
        builder.setStyle(bStyle);
        builder.setPriority(Notification.PRIORITY_MAX);

        notificationManager.notify(i, builder.build());
    }
}
