/*
 * Shows a patient their place in a queue as a foreground notification. The queue owner's id comes
 * from the "user_id" extra. computeUserToken listens on queue/<user_id>, records the timestamp of
 * the live entry and the pending timestamps, and after each update calls getUserTime. getUserTime
 * re-attaches a listener on the patient's own entry and counts the pending entries ahead of it. A
 * live entry belonging to this patient makes the notification open MessageActivity; while waiting,
 * it opens PreConsultationActivity. onDestroy detaches both listeners.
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
import com.cytaria.app.activities.MessageActivity;
import com.cytaria.app.activities.PreConsultationActivity;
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

public class PatientForegroundService extends Service {

    public static final String CHANNEL_ID = "NotifyPatient";
    /**
     * Set only when a live entry is found, so it keeps its earlier value, initially 0, if a later
     * snapshot has no live entry.
     */
    private long live_timestamp;
    private Notification notification;
    private NotificationCompat.Builder builder;
    private FirebaseUser firebaseUser;
    /**
     * Rebuilt on every queue snapshot and read by the time listener to count the patients ahead.
     */
    private List<Long> pending_timestamp;
    private ValueEventListener usertListener;
    private ValueEventListener timeListener;
    private DatabaseReference queueReference;
    private DatabaseReference reference;

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        firebaseUser = FirebaseAuth.getInstance().getCurrentUser();


        // The id of the queue to watch, passed by whoever starts the service.
        String user_id = intent.getStringExtra("user_id");

        createNotificationChannel();
        Uri sound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

        // Kept in a field so the time listener can change the text and tap target and then rebuild
        // the notification.
        builder = new NotificationCompat.Builder(this, CHANNEL_ID);
        builder.setContentTitle("Current Queue Status")
                .setSound(sound)
                .setSmallIcon(R.drawable.notif_icon)
                .setColor(getResources().getColor(R.color.colorPrimaryDark))
                .setPriority(NotificationCompat.PRIORITY_MAX)
                .setLights(getResources().getColor(R.color.colorPrimary), 500, 100)
                .build();

        // The service is first put in the foreground inside the time listener, once the patient's
        // entry has been read.
        notification = builder.build();

        computeUserToken(user_id);

        return START_NOT_STICKY;
    }

    private void computeUserToken(String user_id) {
        pending_timestamp = new ArrayList<>();
        queueReference = FirebaseDatabase.getInstance().getReference("queue").child(user_id);

        usertListener = new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {

                pending_timestamp.clear();

                // Example: entries with live at 100 and pending at 150, 200 and 300 give
                // live_timestamp 100 and pending_timestamp [150, 200, 300].
                for (DataSnapshot snapshot1 : snapshot.getChildren()) {
                    try {
                        ChatQueue user = snapshot1.getValue(ChatQueue.class);

                        if (user.getStatus().equals("live")) {
                            // Timestamps are stored as strings and parsed to long. A missing or
                            // unparseable value throws and skips that child.
                            live_timestamp = Long.parseLong(user.getTime_stamp());
                        } else if (user.getStatus().equals("pending")) {
                            pending_timestamp.add(Long.parseLong(user.getTime_stamp()));
                        }
                    } catch (Exception e) {
                        System.out.println(e);
                    }

                }

                // Called after every queue update, so the position is recomputed with fresh
                // timestamps.
                getUserTime(user_id);
            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {

            }
        };
        queueReference.addValueEventListener(usertListener);


    }

    private void getUserTime(String user_id) {
        // drop the listener from the previous queue update before attaching a new one
        if (reference != null && timeListener != null) {
            reference.removeEventListener(timeListener);
        }
        // The patient's own entry in the queue, keyed by the signed-in uid.
        reference = FirebaseDatabase.getInstance().getReference("queue").child(user_id).child(firebaseUser.getUid());
        timeListener = new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                // If there is no entry for this patient, the notification is left as it is.
                if (snapshot.exists()) {

                    try {
                        ChatQueue user = snapshot.getValue(ChatQueue.class);
                        // Starts at 0 for each snapshot of the patient's entry.
                        final int[] count = {0};

                        // The entry is live and belongs to this patient, so tapping the
                        // notification opens MessageActivity for this queue.
                        if (user.getStatus().equals("live") && user.getPatient_id().equals(firebaseUser.getUid())) {
                            Intent notificationIntent = new Intent(getApplicationContext(), MessageActivity.class);
                            notificationIntent.putExtra("user_id", user_id);
                            PendingIntent pendingIntent = PendingIntent.getActivity(getApplicationContext(), 0, notificationIntent, PendingIntent.FLAG_IMMUTABLE);
                            builder.setContentIntent(pendingIntent);


                            builder.setContentText("The doctor is waiting for you.");
                            // Build the notification
                            notification = builder.build();
                            // Start the service in the foreground
                            startForeground(1, notification);

                        } else if (user.getStatus().equals("pending") || user.getStatus().equals("live")) {

                            // This branch also covers a live entry whose patient_id is another
                            // user; that entry's position is counted the same way.
                            long user_time = Long.parseLong(user.getTime_stamp());


                            // count pending patients queued after the live one and before this user
                            for (int i = 0; i < pending_timestamp.size(); i++) {
                                // Only pending entries strictly between the live timestamp and
                                // this user's timestamp count. Example: live 100, pending [150,
                                // 200, 300], user 300 gives 150 and 200, so the count is 2. The
                                // user's own 300 is excluded by the strict comparison.
                                if (live_timestamp < pending_timestamp.get(i) && user_time > pending_timestamp.get(i)) {
                                    count[0]++;
                                }
                            }
                            Intent notificationIntent = new Intent(getApplicationContext(), PreConsultationActivity.class);
                            notificationIntent.putExtra("user_id", user_id);
                            PendingIntent pendingIntent = PendingIntent.getActivity(getApplicationContext(), 0, notificationIntent, PendingIntent.FLAG_IMMUTABLE);

                            builder.setContentIntent(pendingIntent);

                            // Chooses the wording: the plural message for more than 1, "soon" for
                            // 0, and the singular message for exactly 1.
                            if (count[0] > 1) {
                                builder.setContentText("The doctor will consult you after : " + count[0] + " Patients");
                                // Build the notification
                                notification = builder.build();
                                // Start the service in the foreground
                                startForeground(1, notification);

                            } else if (count[0] == 0) {
                                builder.setContentText("The doctor will see you soon");                                // Build the notification
                                notification = builder.build();
                                // Start the service in the foreground
                                startForeground(1, notification);
                            } else {
                                builder.setContentText("The doctor will consult you after : " + count[0] + " Patient");
                                notification = builder.build();
                                // Start the service in the foreground
                                startForeground(1, notification);
                            }
                        }


                    } catch (NullPointerException e) {
                    } catch (Exception e) {
                        // Parse and other failures are printed and leave the notification
                        // unchanged. A NullPointerException is dropped silently by the catch
                        // above.
                        System.out.println(e);
                    }

                }

            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {

            }
        };
        reference.addValueEventListener(timeListener);


    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Detaches both listeners, the one on the queue and the one on the patient's entry.
        if (queueReference != null && usertListener != null) {
            queueReference.removeEventListener(usertListener);
        }
        if (reference != null && timeListener != null) {
            reference.removeEventListener(timeListener);
        }
    }

    private void createNotificationChannel() {
        // Channels exist only from API 26; below that this step is skipped.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String name = "Notify Patient";
            int importance = NotificationManager.IMPORTANCE_HIGH;
            NotificationChannel channel = new NotificationChannel(CHANNEL_ID, name, importance);
            NotificationManager notificationManager = getSystemService(NotificationManager.class);
            notificationManager.createNotificationChannel(channel);
        }
    }

}
