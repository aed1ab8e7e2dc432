/*
 * Watches the signed-in user's queue node. After the first snapshot, each change that leaves
 * pending entries plays the default notification tone, posts a "new patient" notification and sets
 * the launcher badge to the pending count. onStartCommand attaches the listener. count skips the
 * first snapshot, and flag decides whether notifications are posted. notifyDoctor plays the tone
 * and then uses sendOreoNotification from API 26, or sendNotification below that. Both post with
 * id 220, so a new alert replaces the previous one.
 */
package com.cytaria.app.backgroundActions;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.IBinder;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;

import com.cytaria.app.R;
import com.cytaria.app.activities.ChatHomeActivity;
import com.cytaria.app.models.ChatQueue;
import com.cytaria.app.notification.OreoNotification;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import java.util.ArrayList;
import java.util.List;

import me.leolin.shortcutbadger.ShortcutBadger;

public class NotifyDoctor extends Service {

    private FirebaseUser firebaseUser;
    private DatabaseReference reference;
    /**
     * Counts the snapshots received. It is an instance field that onStartCommand does not reset,
     * so only the first snapshot this instance receives is skipped.
     */
    private int count = 0;
    private List<ChatQueue> queueList;
    /**
     * True from onStartCommand until onDestroy. While false, changes update the badge but post no
     * notification.
     */
    private boolean flag = false;

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        flag = true;
        queueList = new ArrayList<>();
        firebaseUser = FirebaseAuth.getInstance().getCurrentUser();

        if (firebaseUser != null) {
            reference = FirebaseDatabase.getInstance().getReference("queue").child(firebaseUser.getUid());
            reference.addValueEventListener(new ValueEventListener() {
                @Override
                public void onDataChange(@NonNull DataSnapshot snapshot) {

                    // Each snapshot holds the whole node, so the pending list is rebuilt from
                    // scratch.
                    queueList.clear();
                    //adding current queue status to the list
                    for (DataSnapshot snapshot1 : snapshot.getChildren()) {

                        try {
                            // A child that fails to map or has a null status throws, and the
                            // catches below skip that child.
                            ChatQueue user = snapshot1.getValue(ChatQueue.class);

                            if (user.getStatus().equals("pending")) {
                                queueList.add(user);
                            }
                        } catch (NullPointerException e) {
                            System.out.println(e);
                        } catch (Exception e) {
                            System.out.println(e);
                        }

                    }


                    // the first snapshot is the initial state, only later changes notify
                    if (count > 0) {
                        // Worked case: the first snapshot has 3 pending entries, so count is 0 and
                        // nothing happens. The next change leaves 2 pending, which notifies and
                        // sets the badge to 2. A later change leaving 0 pending removes the badge
                        // without a sound.
                        if (queueList.size() > 0) {
                            if (flag) {
                                // The notification is posted only on API 23 and above. On older
                                // versions only the badge changes.
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                    notifyDoctor();
                                }
                            }

                            ShortcutBadger.applyCount(getApplicationContext(), queueList.size());
                        } else {
                            ShortcutBadger.removeCount(getApplicationContext());
                        }
                    }
                    // The increment comes after the check, so the initial snapshot never triggers
                    // an alert.
                    count++;

                }

                @Override
                public void onCancelled(@NonNull DatabaseError error) {

                }
            });
        }
        return START_NOT_STICKY;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        queueList = new ArrayList<>();
        queueList.clear();
        flag = false;
        // Sets the badge to 0 when the service ends.
        ShortcutBadger.applyCount(getApplicationContext(), 0);
    }

    private void notifyDoctor() {
        try {
            // Despite its name, this local holds the URI of the default notification sound, not a
            // Notification.
            Uri notification = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
            Ringtone r = RingtoneManager.getRingtone(getApplicationContext(), notification);
            // The tone plays here, before either notification is posted.
            // RingtoneManager.getRingtone can return null; the resulting exception is caught by
            // the outer catch.
            r.play();

            // Picks the notification path by API level: the OreoNotification helper from API 26,
            // and NotificationCompat below that.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                try {
                    sendOreoNotification();
                } catch (NullPointerException e) {
                    System.out.println(e);
                } catch (NumberFormatException e) {
                    System.out.println(e);
                }
            } else {
                try {
                    sendNotification();
                } catch (NullPointerException e) {
                    System.out.println(e);
                } catch (NumberFormatException e) {
                    System.out.println(e);
                }
            }
        } catch (Exception e) {
            // Any failure not caught above, including one from playing the tone, is printed and
            // does not stop the listener.
            e.printStackTrace();
        }

    }

    private void sendOreoNotification() {
        Intent intent = new Intent(this, ChatHomeActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // FLAG_ONE_SHOT lets this pending intent be used only once. CLEAR_TOP brings an existing
        // ChatHomeActivity forward and closes activities above it.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 220, intent, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE);

        Uri sound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

        OreoNotification oreoNotification = new OreoNotification(this);
        Notification.Builder builder = oreoNotification.getOreoNotification("Patient Alert!", "You have a new patient.", pendingIntent, sound, "ab");

        // Uses id 220, the same as sendNotification, so repeated alerts replace a single
        // notification instead of stacking up.
        oreoNotification.getManager().notify(220, builder.build());
    }

    private void sendNotification() {

        Intent intent = new Intent(this, ChatHomeActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 220, intent, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE);

        Uri sound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        // This builder is created without a channel id. It is only reached below API 26, where
        // channels do not exist.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this)
                .setSmallIcon(R.drawable.notif_icon)
                .setContentTitle("Patient Alert!")
                .setContentText("You have a new patient.")
                .setAutoCancel(true)
                .setSound(sound)
                .setContentIntent(pendingIntent);

        NotificationManager noti = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        noti.notify(220, builder.build());
    }
}
