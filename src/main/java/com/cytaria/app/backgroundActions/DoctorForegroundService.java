/*
 * Keeps a foreground notification showing how many entries with status "pending" are under the
 * signed-in user's queue node, and puts the same number on the launcher icon badge. onStartCommand
 * creates the channel, builds the notification with a count of 0 and puts the service in the
 * foreground. It then attaches a single value listener to queue/<uid>. Each snapshot rebuilds
 * queueList and updates the notification text and the badge. onDestroy detaches that listener,
 * clears flag and removes the badge.
 */
package com.cytaria.app.backgroundActions;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.IBinder;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;

import com.cytaria.app.R;
import com.cytaria.app.activities.ChatHomeActivity;
import com.cytaria.app.models.ChatQueue;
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

public class DoctorForegroundService extends Service {

    /**
     * The same id is used to create the channel and to build the notification, so from API 26 the
     * notification is posted to the channel created here.
     */
    public static final String CHANNEL_ID = "NotifyDoctor";
    private Notification notification;
    private FirebaseUser firebaseUser;
    private DatabaseReference reference;
    private List<ChatQueue> queueList;
    /**
     * Set to true in onStartCommand and false in onDestroy. The listener reads it to decide
     * whether to update the notification as well as the badge.
     */
    private boolean flag = false;
    private ValueEventListener queueListener;

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        flag = true;
        // The list is replaced on each start. The listener reads the field, so it always fills the
        // current list.
        queueList = new ArrayList<>();
        firebaseUser = FirebaseAuth.getInstance().getCurrentUser();
        // The channel is created before the notification is built and posted with startForeground,
        // so the channel exists when that happens.
        createNotificationChannel();

        Intent notificationIntent = new Intent(this, ChatHomeActivity.class);
        // Tapping the notification opens ChatHomeActivity. FLAG_IMMUTABLE sets the intent's
        // mutability, which Android requires to be declared from API 31.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, notificationIntent, PendingIntent.FLAG_IMMUTABLE);

        Uri sound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        NotificationCompat.Builder notiBuilder = new NotificationCompat.Builder(this, CHANNEL_ID);
        // The listener captures this builder and reuses it, so later updates change only the
        // content text and rebuild.
        notiBuilder.setContentTitle("Patient Alert!")
                .setSound(sound)
                .setSmallIcon(R.drawable.notif_icon)
                .setContentIntent(pendingIntent)
                .setColor(getResources().getColor(R.color.colorPrimaryDark))
                .setPriority(NotificationCompat.PRIORITY_MAX)
                .setContentText("No. of patients : 0")
                .setLights(getResources().getColor(R.color.colorPrimary), 500, 100)
                .build();

        // Build the notification
        notification = notiBuilder.build();


        // Start the service in the foreground
        startForeground(919, notification);

        if (reference != null && queueListener != null) {
            reference.removeEventListener(queueListener);
            queueListener = null;
        }

        if (firebaseUser != null) {
            // The listener is attached only when a user is signed in. With no user, the service
            // stays in the foreground showing a count of 0.
            reference = FirebaseDatabase.getInstance().getReference("queue").child(firebaseUser.getUid());
            // Any listener from an earlier onStartCommand is removed above, so only one
            // listener is attached to the queue node at a time.
            queueListener = new ValueEventListener() {
                @Override
                public void onDataChange(@NonNull DataSnapshot snapshot) {

                    // Each snapshot holds the whole queue node, not just the changes, so the list
                    // is rebuilt from scratch every time.
                    queueList.clear();
                    //adding current queue status to the list
                    for (DataSnapshot snapshot1 : snapshot.getChildren()) {

                        try {
                            // If a child does not map to ChatQueue or has no status, the lines
                            // below throw and the catch skips that child. For example, children
                            // with statuses pending, live and pending give a list size of 2 and
                            // the text "No. of patients : 2".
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
                    if (flag) {
                        notiBuilder.setContentText("No. of patients : " + queueList.size());
                        // Build the notification
                        notification = notiBuilder.build();
                        // The updated notification is posted with id 1, while the first one at
                        // start used id 919.
                        startForeground(1, notification);

                        // The badge number equals the count of pending entries, the same number
                        // shown in the notification text.
                        ShortcutBadger.applyCount(getApplicationContext(), queueList.size());
                    } else {
                        ShortcutBadger.applyCount(getApplicationContext(), queueList.size());
                    }

                }

                @Override
                public void onCancelled(@NonNull DatabaseError error) {

                }
            };
            reference.addValueEventListener(queueListener);
        }
        // START_NOT_STICKY: if the system kills the service, it is not recreated until a new start
        // request arrives.
        return START_NOT_STICKY;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Replacing the list and then clearing it leaves an empty list either way; the listener
        // added in onStartCommand is detached.
        if (reference != null && queueListener != null) {
            reference.removeEventListener(queueListener);
        }
        queueListener = null;
        queueList = new ArrayList<>();
        queueList.clear();
        flag = false;
        reference = null;
        // Clears the badge so no stale patient count remains after the service ends.
        ShortcutBadger.removeCount(getApplicationContext());
    }

    private void createNotificationChannel() {
        // Notification channels exist only from API 26. On older versions the builder's own
        // priority and sound settings apply.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String name = "Notify Doctor";
            int importance = NotificationManager.IMPORTANCE_HIGH;
            NotificationChannel channel = new NotificationChannel(CHANNEL_ID, name, importance);
            NotificationManager notificationManager = getSystemService(NotificationManager.class);
            notificationManager.createNotificationChannel(channel);
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
