/*
 * Places the signed-in patient in a doctor's chat queue while a ripple loader shows. onCreate asks
 * the server for a timestamp; only after that succeeds does queueCheck run, which either tries the
 * patient's stored doctor (checkPriorityDoctor) or reads all online doctors of the requested
 * specialty, counts each one's open queue entries and picks one with the fewest
 * (getAvailableDoctors, calculateIndex). queueFunction then writes a pending entry under that
 * doctor, appends a log copy, may post a fee request, and opens PreConsultationActivity. The steps
 * share state through fields (timeStamp, doctor_id, queue_size, doctor_actual_id, reference), so
 * each step relies on values set by the one before it.
 */
package com.cytaria.app.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyLog;
import com.android.volley.toolbox.JsonObjectRequest;
import com.cytaria.app.R;
import com.cytaria.app.models.AnalyticsApplication;
import com.cytaria.app.models.ChatQueue;
import com.cytaria.app.models.ChatUser;
import com.cytaria.app.models.SessionManagement;
import com.cytaria.app.models.VolleySingleton;
import com.google.android.gms.analytics.Tracker;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.skyfishjy.library.RippleBackground;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Every Firebase and network result arrives in a callback, so the flow is a chain of callbacks
 * rather than a sequence of returns.
 */
public class ChatLoadingActivity extends Activity {

    private SessionManagement session;
    private HashMap<String,String> user;
    private FirebaseUser firebaseUser;
    /**
     * Firebase keys (ChatUser.getId()) of the doctors that matched the last getAvailableDoctors
     * call; it is rebuilt on each call.
     */
    private List<String> doctor_id;
    private Tracker tracker;
    /**
     * Open-entry count for one doctor, reset at the start of each per-doctor queue read.
     */
    private long queue_count;
    private DatabaseReference reference;
    /**
     * Loop counter kept as a field; it is only used to start one queue read per doctor.
     */
    private int finalI = 0;
    /**
     * Counts the per-doctor queue responses received; it decides when the callback fires.
     */
    private int counterOne = 0;
    /**
     * "1" is the default when the intent carries no specialist_id; it selects the general pool and
     * the 200 fee.
     */
    private String specialist_id="1";
    /**
     * Server time string, used as the time_stamp of the queue entry; it is only set once
     * getServerTime succeeds.
     */
    private String timeStamp;
    /**
     * Open-entry counts, one appended per doctor queue response, handed to the callback.
     */
    private List<Long> queue_size;
    /**
     * user_id of the last doctor added to doctor_id; an empty value means no doctor was matched in
     * this screen and no fee request is sent.
     */
    private String doctor_actual_id="";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chat_loading);

        AnalyticsApplication application = (AnalyticsApplication) getApplicationContext();
        RippleBackground rippleBackground=(RippleBackground)findViewById(R.id.loader);
        rippleBackground.startRippleAnimation();

        firebaseUser = FirebaseAuth.getInstance().getCurrentUser();
        session = new SessionManagement(getApplicationContext());
        user = session.getUserDetails();

        // The request is asynchronous and Volley delivers its response on the main thread after
        // onCreate returns, so specialist_id below is already read from the intent before
        // queueCheck uses it.
        getServerTime();

        if( getIntent().hasExtra("specialist_id")){
            specialist_id = getIntent().getStringExtra("specialist_id");
        }
    }

    private void getServerTime(){
        String url = getResources().getString(R.string.live_url) + "consultation/getTimestamp";
        // POST with no body; the response must carry status "200" and a "time" field, otherwise a
        // toast shows and the screen closes.
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST, url, null, (Response.Listener<JSONObject>) weeklyResponse -> {
            if (weeklyResponse.has("status")) {
                try {
                    if (weeklyResponse.getString("status").equals("200")) {
                        timeStamp = weeklyResponse.getString("time");
                        queueCheck();
                    } else {
                        Toast.makeText(ChatLoadingActivity.this, "please try again.", Toast.LENGTH_SHORT).show();
                        ChatLoadingActivity.super.onBackPressed();
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else {
                Toast.makeText(ChatLoadingActivity.this, "please try again.", Toast.LENGTH_SHORT).show();
                ChatLoadingActivity.super.onBackPressed();
            }
        }, (Response.ErrorListener) error -> {
            VolleyLog.e("Error: ", error.getMessage());
            Toast.makeText(ChatLoadingActivity.this, "please try again.", Toast.LENGTH_SHORT).show();
            ChatLoadingActivity.super.onBackPressed();
        });

        VolleySingleton.getInstance(getApplicationContext()).addToRequestQueue(jsonObjectRequest);
    }

    private void queueCheck(){
        // Only a specialty other than "1" can use the stored doctor, and only if that doctor's
        // stored specialty equals the requested one; every other case picks from the available
        // pool.
        if(specialist_id.equals("1")){
            getAvailableDoctors(units -> {
                long index = calculateIndex(queue_size);
                queueFunction(firebaseUser.getUid(), doctor_id.get(Integer.parseInt(String.valueOf(index))));
            });
        }
        else{
            if(user.get("doctor_id")!=null){
                // The stored value is expected as "<doctor key>/<specialty>", so it must contain a
                // "/" for data[1] to exist.
                String[] data = user.get("doctor_id").split("/");
                if(specialist_id.equals(data[1])){
                    // data[0] is used as the child key under users and as the queue key.
                    checkPriorityDoctor(firebaseUser.getUid(), data[0]);
                }
                else{
                    getAvailableDoctors(units -> {
                        long index = calculateIndex(queue_size);
                        queueFunction(firebaseUser.getUid(), doctor_id.get(Integer.parseInt(String.valueOf(index))));
                    });
                }
            }
            else{
                getAvailableDoctors(units -> {
                    long index = calculateIndex(queue_size);
                    queueFunction(firebaseUser.getUid(), doctor_id.get(Integer.parseInt(String.valueOf(index))));
                });
            }

        }
    }

    // Picks a random index among the doctors with the shortest queue.
    private long calculateIndex(List<Long> queue_size){
        // Map keys are the indexes that hold the current minimum; a smaller value clears them.
        // Example with [2,0,1,0]: i=0 equals min 2 so {0}; i=1 is 0 so cleared to {1}; i=2 is 1
        // and skipped; i=3 equals 0 so {1,3}; the result is 1 or 3 at random. The list must be
        // non-empty, since get(0) runs first.
        Map<Integer, Long> map = new HashMap<Integer, Long>();
        long min = queue_size.get(0);
        for (int i = 0; i < queue_size.size(); i++) {
            if (min > queue_size.get(i)) {
                min = queue_size.get(i);
                map.clear();
                map.put(i, queue_size.get(i));
            } else if (min == queue_size.get(i)) {
                map.put(i, queue_size.get(i));

            }
        }
        Random ran = new Random();
        List<Integer> keyList = new ArrayList<Integer>(map.keySet());
        return (keyList.get(ran.nextInt(keyList.size())));
    }
    private void checkPriorityDoctor(final String user_id, final String doc_id) {
        // Reads the stored doctor's user record once; nothing happens if it is missing or cannot
        // be read.
        reference = FirebaseDatabase.getInstance().getReference("users").child(doc_id);
        reference.addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                if (dataSnapshot.exists()) {
                    ChatUser user = dataSnapshot.getValue(ChatUser.class);
                    if (user != null) {
                        // A doctor who is not of type "doctor" or not "online" leads to the dialog
                        // that offers another doctor.
                        if (user.getUser_type().equals("doctor") && user.getQueue_status().equals("online")) {
                            if (user.getSpecialty_id().equals(specialist_id)) {
                                queueFunction(user_id, doc_id);
                            }
                        } else {
                            alertNewSpecialist();
                        }

                    }
                }
            }

            @Override
            public void onCancelled(@NonNull DatabaseError databaseError) {
            }
        });
    }

    private void alertNewSpecialist(){
        AlertDialog.Builder builder = new AlertDialog.Builder(ChatLoadingActivity.this);
        builder.setMessage("Your doctor is not available. Would you like to consult another?");
        // Not cancelable, so the patient must pick Yes or No before anything else happens.
        builder.setCancelable(false);
        builder.setPositiveButton("Yes", (dialog, id) -> {
            dialog.cancel();
            getAvailableDoctors(units -> {
                // Unlike calculateIndex, this takes the first index that holds the smallest count,
                // with no random choice between ties.
                long index = queue_size.indexOf(Collections.min(queue_size));
                queueFunction(firebaseUser.getUid(), doctor_id.get(Integer.parseInt(String.valueOf(index))));
            });
        });
        builder.setNegativeButton("No", (dialog, id) -> {
            // Choosing No closes the loading screen.
            super.onBackPressed();
            dialog.cancel();
        });
        AlertDialog alert11 = builder.create();
        alert11.show();
    }

    private void getAvailableDoctors(final MyCallback myCallback) {
        reference = FirebaseDatabase.getInstance().getReference("users");
        reference.addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                // Both lists are replaced before the scan, so a repeated call does not keep
                // doctors from an earlier one.
                doctor_id = new ArrayList<>();
                queue_size = new ArrayList<>();
                for (DataSnapshot snapshot : dataSnapshot.getChildren()) {
                    ChatUser user = snapshot.getValue(ChatUser.class);
                    // Records without a user_id are skipped before the type and status checks run.
                    if (user.getUser_id() != null) {
                        if (user.getUser_type().equals("doctor") && user.getQueue_status().equals("online")) {
                            // The general pool accepts any online doctor whose specialty is
                            // neither "9" nor "3"; any other request needs an exact specialty
                            // match.
                            if (specialist_id.equals("1")) {
                                if (!user.getSpecialty_id().equals("9") && !user.getSpecialty_id().equals("3")) {
                                    doctor_id.add(user.getId());
                                    doctor_actual_id = user.getUser_id();
                                }
                            }
                            else {
                                if (user.getSpecialty_id().equals(specialist_id)) {
                                    doctor_id.add(user.getId());
                                    doctor_actual_id = user.getUser_id();
                                }
                            }

                        }
                    }
                }
                // With no match the screen closes and the loop below runs zero times, so the
                // callback is never called.
                if(doctor_id.isEmpty()){
                    try {
                        ChatLoadingActivity.super.onBackPressed();
                    } catch (NullPointerException e) {
                        System.out.println(e);
                    }
                    Toast.makeText(ChatLoadingActivity.this,"No doctors available.",Toast.LENGTH_SHORT).show();
                }
                // Starts one single-value read of queue/<doctor key> for each matched doctor;
                // their responses may arrive in any order.
                for (finalI = 0; finalI < doctor_id.size(); finalI++) {
                    reference = FirebaseDatabase.getInstance().getReference("queue").child(doctor_id.get(finalI));
                    reference.addListenerForSingleValueEvent(new ValueEventListener() {
                        @Override
                        public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                            queue_count = 0;
                            try {
                                if (dataSnapshot.exists()) {
                                    for (DataSnapshot snapshot : dataSnapshot.getChildren()) {
                                        ChatQueue queue = snapshot.getValue(ChatQueue.class);
                                        // Only "pending" and "live" entries count toward a
                                        // doctor's load.
                                        if (queue.getStatus().equals("pending") || queue.getStatus().equals("live")) {
                                            queue_count++;
                                        }
                                    }
                                }
                            }
                            catch(Exception e){
                                System.out.println(e);
                            }
                            if (queue_count > 0) {
                                queue_size.add(queue_count);
                            } else {
                                // A doctor with no open entries or no queue node is recorded as 0.
                                queue_size.add(Long.parseLong("0"));
                            }
                            // With three doctors, responses number 0, 1 and 2, so the callback
                            // fires on the third response when counterOne is 2, after every count
                            // is in.
                            if (counterOne == doctor_id.size() - 1) {
                                myCallback.queueCallBack(queue_size);
                            }
                            counterOne = counterOne + 1;
                        }

                        @Override
                        public void onCancelled(@NonNull DatabaseError databaseError) {

                        }
                    });
                }
            }

            @Override
            public void onCancelled(@NonNull DatabaseError databaseError) {

            }
        });
    }

    private void queueFunction(final String userId,final String doctor_id) {
        final HashMap<String, String> chatQueueHashMap = new HashMap<>();
        // The value read here is not used; the read only schedules the write inside its callback.
        reference = FirebaseDatabase.getInstance().getReference("queue")
                .child(doctor_id);
        reference.addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                chatQueueHashMap.put("patient_id", userId);
                chatQueueHashMap.put("time_stamp", timeStamp);
                chatQueueHashMap.put("status", "pending");

                // Keyed by the patient's uid, so a new request replaces any earlier entry for the
                // same patient under this doctor.
                reference.child(userId).setValue(chatQueueHashMap).addOnCompleteListener(task -> {
                    if (task.isSuccessful()) {
                        // The shared reference field is repointed to queueLog for this doctor.
                        reference = FirebaseDatabase.getInstance().getReference("queueLog")
                                .child(doctor_id);
                        // push() creates a new unique child, so the log keeps every request
                        // instead of overwriting.
                        reference.child(userId).push().setValue(chatQueueHashMap);

                        // On the stored-doctor path doctor_actual_id stays empty unless
                        // getAvailableDoctors ran earlier in this screen, so no fee request is
                        // sent then.
                        if(!doctor_actual_id.equals("")){
                            consultMonetize(userId, doctor_id);
                        }


                        Intent intent = new Intent(ChatLoadingActivity.this, PreConsultationActivity.class);
                        // The doctor's Firebase key is passed under the extra name "user_id".
                        intent.putExtra("user_id",doctor_id);
                        startActivity(intent);
                        // Finishing removes the loader from the back stack; navigation does not
                        // wait for the fee request.
                        finish();
                    }
                });
            }

            @Override
            public void onCancelled(@NonNull DatabaseError databaseError) {

            }
        });
    }

    private void consultMonetize(final String user_id, final String doctor_id) {
        SessionManagement manager = new SessionManagement(this);
        HashMap<String, String> user = manager.getUserDetails();
        String url = getResources().getString(R.string.live_url) + "consultation/doctor_monetize";
        JSONObject post_params = new JSONObject();
        try {
            // doc_id comes from the doctor_actual_id field, while firebase_doctor_id is the queue
            // key passed in.
            post_params.put("doc_id", doctor_actual_id);
            post_params.put("firebase_user_id", user_id);
            post_params.put("firebase_doctor_id", doctor_id);
            post_params.put("patient_id", user.get("id"));
            post_params.put("queue_flag", "0");
            // Fee is "200" for the general pool ("1") and "500" for any other specialty.
            if(specialist_id.equals("1")) {
                post_params.put("fee", "200");
            }
            else{
                post_params.put("fee", "500");
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST, url, post_params,
                (Response.Listener<JSONObject>) weeklyResponse -> {
                    // The reply is only printed; success or failure does not change the queue
                    // entry or the navigation.
                    if (weeklyResponse.has("status")) {
                        try {
                            if (weeklyResponse.getString("status").equals("200")) {
                                System.out.println(weeklyResponse.getString("status"));
                            } else {
                                System.out.println(weeklyResponse.getString("status"));
                            }

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    }
                },
                (Response.ErrorListener) error -> {
                    System.out.println(error);
                });

        VolleySingleton.getInstance(getApplicationContext()).addToRequestQueue(jsonObjectRequest);
    }
    /**
     * Called once per getAvailableDoctors call with the collected counts, after the last doctor's
     * queue read.
     */
    public interface MyCallback {
        void queueCallBack(List<Long> queue_size);
    }
}
