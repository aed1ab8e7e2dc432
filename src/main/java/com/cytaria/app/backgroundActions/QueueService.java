/*
 * Stops itself ten minutes after its latest start. When it is destroyed, it reads users/<uid>, and
 * if that user is a doctor whose queue_status is "online" it sets the status to "offline".
 * onStartCommand and onDestroy share firebaseUser, so the user captured at the last start is the
 * one updated.
 */
package com.cytaria.app.backgroundActions;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import androidx.annotation.NonNull;

import com.cytaria.app.models.ChatUser;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import java.util.HashMap;
import java.util.Timer;
import java.util.TimerTask;

public class QueueService extends Service {
    private FirebaseUser firebaseUser;
    private DatabaseReference reference;
    /**
     * 10 * 60 * 1000 = 600000 ms, which is ten minutes.
     */
    private static int count_down = 10 * 60 * 1000;
    private Timer timer;

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {

        firebaseUser = FirebaseAuth.getInstance().getCurrentUser();
        // A new start cancels the pending timer, so the countdown restarts. For example, starts at
        // minute 0 and minute 4 mean the service stops at minute 14.
        if (timer != null) {
            timer.cancel();
        }

        timer = new Timer();

        // stop the service once the countdown has elapsed
        if (firebaseUser != null) {
            // The timer is scheduled only when a user is signed in. Otherwise the service runs
            // until it is stopped some other way.
            timer.schedule(new TimerTask() {
                @Override
                public void run() {

                    // Runs on the Timer's thread. Stopping the service leads to onDestroy, which
                    // does the offline update.
                    stopService(new Intent(QueueService.this, QueueService.class));
                }
            }, count_down);
        }

        // START_STICKY: if the service is killed, the system recreates it, which reschedules the
        // countdown.
        return START_STICKY;
    }


    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // With no user captured at the last start, there is no record to update.
        if (firebaseUser == null) {
            return;
        }
        reference = FirebaseDatabase.getInstance().getReference("users").child(firebaseUser.getUid());
        // Reads the record once; the single-value listener is removed after it fires.
        reference.addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                if (snapshot.exists()) {
                    ChatUser user = snapshot.getValue(ChatUser.class);
                    // Only a doctor whose queue is currently "online" is changed. Other users, and
                    // doctors already offline, are left alone.
                    if (user.getUser_type().equals("doctor")) {
                        if (user.getQueue_status().equals("online")) {
                            queueStatus("offline");
                        }
                    }
                }

            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {

            }
        });
    }

    private void queueStatus(String status) {
        reference = FirebaseDatabase.getInstance().getReference("users").child(firebaseUser.getUid());

        HashMap<String, Object> map = new HashMap<>();
        map.put("queue_status", status);

        // updateChildren writes only queue_status and leaves the user's other fields untouched.
        reference.updateChildren(map);
    }
}
