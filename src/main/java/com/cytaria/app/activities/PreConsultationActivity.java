/*
 * Shows a waiting patient their place in a doctor's consultation queue in Firebase Realtime
 * Database, along with the doctor's name, rating and fee. On every resume, initializeObjects reads
 * the doctor's record once, and that callback starts the Volley rating request and a live fee
 * listener. computeUserToken keeps a live listener on queue/<doctor id> that collects queue
 * timestamps, then calls getUserTime to count the patients ahead of this one. When this patient's
 * entry turns live, a dialog offers to join the chat or cancel. The shared reference field is
 * overwritten by most steps, so queueRef and feeRef keep the references whose listeners onPause
 * removes.
 */
package com.cytaria.app.activities;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;

import com.android.volley.Request;
import com.android.volley.toolbox.JsonObjectRequest;
import com.cytaria.app.models.AnalyticsApplication;
import com.cytaria.app.models.ChatQueue;
import com.cytaria.app.models.ChatUser;
import com.cytaria.app.models.ExceptionHandler;
import com.cytaria.app.models.Specialty;
import com.cytaria.app.models.VolleySingleton;
import com.cytaria.app.utils.FontHelper;
import com.google.android.gms.analytics.Tracker;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;

public class PreConsultationActivity extends Activity implements View.OnClickListener{

    /**
     * Doctor id from the "user_id" intent extra; it is the child key under users, queue and
     * queueLog, and it is passed on to MessageActivity.
     */
    private String user_id;
    private TextView name_text,user_queue_text,textView1,textView2,textView3;
    private RatingBar doctorRating;

    private TextView doctor_fee_text;
    private Button queue_btn;
    private Tracker tracker;
    /**
     * Scratch reference that most methods and later callbacks reassign, so its value after any
     * asynchronous call cannot be relied on.
     */
    private DatabaseReference reference;
    private FirebaseUser firebaseUser;
    /**
     * Timestamps of every "pending" entry in the doctor's queue, rebuilt on each queue change and
     * read by getUserTime.
     */
    private List<Long> pending_timestamp;
    private String specialty_id = "";
    /**
     * True from onResume until onPause; the join dialog is shown only while it is true.
     */
    private boolean activityFlag = true;
    /**
     * Time of a live entry that belongs to another patient; it starts at 0 and keeps the last
     * value set while no other entry is live.
     */
    private long live_timestamp;
    /**
     * Kept apart from reference so that onPause detaches the listeners from the same nodes they
     * were attached to.
     */
    private DatabaseReference queueRef, feeRef;
    private ValueEventListener queueListener, feeListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //set uncaught exception handler
        Thread.setDefaultUncaughtExceptionHandler(new ExceptionHandler(this));
        setContentView(R.layout.activity_pre_consultation);
    }

    /**
     * Objects and listeners are set up again on every resume; the listeners removed in onPause are
     * attached again here.
     */
    @Override
    protected void onResume() {
        super.onResume();
        // Set before computeUserToken so that a live entry in the first snapshot can open the join
        // dialog.
        activityFlag = true;
        initializeObjects();
        computeUserToken();
    }

    /**
     * Keeps the fee text in step with specialty/<specialty_id>, for example showing "Rs. 500" for
     * a fee of 500. It is called only from the doctor-record callback, once specialty_id has been
     * filled in.
     */
    private void getFee(){
        reference = FirebaseDatabase.getInstance().getReference("specialty").child(specialty_id);
        // Each resume attaches a new fee listener, and this field lets onPause remove it.
        feeRef = reference;
        feeListener = reference.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                // A missing node or a value that fails to map leaves the previous fee text as it
                // is.
                if(dataSnapshot.exists()){
                    Specialty specialty = dataSnapshot.getValue(Specialty.class);
                    if(specialty != null) {
                        doctor_fee_text.setText("Rs. "+specialty.getFee());
                    }
                }
            }

            @Override
            public void onCancelled(DatabaseError databaseError) {

            }
        });
    }

    /**
     * Runs on every resume, so views and the click listener are bound again and the doctor record
     * is read again, which repeats the rating request and the fee listener.
     */
    private void initializeObjects() {
        AnalyticsApplication application = (AnalyticsApplication) getApplicationContext();
        queue_btn = findViewById(R.id.queue_btn);
        user_queue_text = findViewById(R.id.user_queue_text);
        name_text = findViewById(R.id.name_text);
        textView1 = findViewById(R.id.textView1);
        textView2 = findViewById(R.id.textView2);
        textView3 = findViewById(R.id.textView3);
        doctorRating = findViewById(R.id.doctorRating);
        doctor_fee_text = findViewById(R.id.doctor_fee_text);

        queue_btn.setOnClickListener(this);

        // The intent must carry this extra, because computeUserToken and getUserTime also build
        // their queue paths from it.
        user_id = getIntent().getStringExtra("user_id");
        firebaseUser = FirebaseAuth.getInstance().getCurrentUser();

        reference = FirebaseDatabase.getInstance().getReference("users").child(user_id);
        reference.addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                // The doctor record gives the name, the id used for the rating lookup and the
                // specialty id; the fee lookup has to wait for that id, so it is started here.
                ChatUser user = snapshot.getValue(ChatUser.class);
                name_text.setText(user.getUser_name());
                getRating(user.getUser_id());
                specialty_id = user.getSpecialty_id();
                getFee();
            }

            @Override
            public void onCancelled(DatabaseError databaseError) {

            }
        });

        fontHelper();
    }

    private void getRating(String _id) {
        // Sends a POST with no body to live_url plus consultation/doctor_rating_count/<id>. The
        // "rating" field arrives as a string and is parsed to a float, so "4.5" shows four and a
        // half stars. A bad value or a failed request leaves the bar unchanged.
        JsonObjectRequest req = new JsonObjectRequest(Request.Method.POST, getResources().getString(R.string.live_url) + "consultation/doctor_rating_count/"+_id, null, response -> {
            try {
                String _rating = response.getString("rating");
                float f_rating = Float.parseFloat(_rating);
                doctorRating.setRating(f_rating);
            } catch (JSONException e) {
                e.printStackTrace();
            } catch (NumberFormatException exp) {
                exp.printStackTrace();
            }
        }, error -> {
        });
        VolleySingleton.getInstance(PreConsultationActivity.this).addToRequestQueue(req);
    }

    private void fontHelper() {
        name_text.setTypeface(FontHelper.getTypeFaceBold(this));
        textView1.setTypeface(FontHelper.getTypeFaceBold(this));
        textView2.setTypeface(FontHelper.getTypeFaceRegular(this));
        textView3.setTypeface(FontHelper.getTypeFaceLight(this));
        user_queue_text.setTypeface(FontHelper.getTypeFaceBold(this));
        doctor_fee_text.setTypeface(FontHelper.getTypeFaceRegular(this));
        //underline text
        doctor_fee_text.setPaintFlags(doctor_fee_text.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
    }

    /**
     * Each queue snapshot rebuilds the pending list and records the live timestamp, and opens the
     * join dialog if this patient's own entry is live. Only then does getUserTime run, so it
     * always works on the fresh lists.
     */
    private void computeUserToken() {
        pending_timestamp = new ArrayList<>();
        reference = FirebaseDatabase.getInstance().getReference("queue").child(user_id);
        queueRef = reference;
        queueListener = reference.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                //count no of patients in queue
                pending_timestamp.clear();
                for(DataSnapshot s:dataSnapshot.getChildren()){
                    try{
                        ChatQueue queue = s.getValue(ChatQueue.class);
                        assert queue!=null;

                        // This patient's own pending entry is also added to the list, but
                        // getUserTime counts only timestamps strictly below the patient's own, so
                        // the patient never counts themselves.
                        if((queue.getStatus().equals("live")) && queue.getPatient_id().equals(firebaseUser.getUid())){
                            if(activityFlag){
                                // This runs on every queue change while this patient's entry stays
                                // live and the activity is in front.
                                joinSession();
                            }
                        }else if((queue.getStatus().equals("live"))){
                            live_timestamp = Long.parseLong(queue.getTime_stamp());
                        }else if((queue.getStatus().equals("pending"))) {
                            pending_timestamp.add(Long.parseLong(queue.getTime_stamp()));
                        }
                    }catch (Exception e){
                        // Any failure while mapping or parsing a child skips only that child; the
                        // loop then goes on.
                        System.out.println(e);
                    }
                }
                //get user time
                getUserTime();

            }

            @Override
            public void onCancelled(DatabaseError databaseError) {
            }
        });

    }

    /**
     * Reads this patient's queue entry once. It counts the pending timestamps that are newer than
     * live_timestamp and older than the patient's own timestamp. Example: live 100, pending [90,
     * 120, 150, 200], own 150: only 120 qualifies, so size is 1 and the screen shows "1 Patient".
     */
    private void getUserTime() {
        reference = FirebaseDatabase.getInstance().getReference("queue").child(user_id).child(firebaseUser.getUid());
        reference.addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                if(dataSnapshot.exists()){
                    try{
                        ChatQueue chatQueue = dataSnapshot.getValue(ChatQueue.class);
                        assert chatQueue!=null;
                        // Canceled entries, or entries with any other status, leave the queue text
                        // unchanged.
                        if(chatQueue.getStatus().equals("pending") || chatQueue.getStatus().equals("live")){
                            long user_timestamp = Long.parseLong(chatQueue.getTime_stamp());
                            int size = 0;
                            for (int i =0;i<pending_timestamp.size();i++){
                                if(live_timestamp < pending_timestamp.get(i) ) {
                                    if(user_timestamp > pending_timestamp.get(i)) {
                                        size++;
                                    }
                                }
                            }
                            // More than one gives the plural "Patients", zero gives "Soon", and
                            // exactly one gives the singular "Patient".
                            if(size > 1) {
                                textView3.setText("The doctor will consult you after:");
                                user_queue_text.setText(String.format("%s Patients", String.valueOf(size)));
                            }else if(size == 0) {
                                textView3.setText("Your consultation will begin:");
                                user_queue_text.setText("Soon");
                            }else{
                                textView3.setText("The doctor will consult you after:");
                                user_queue_text.setText(String.format("%s Patient", String.valueOf(size)));
                            }
                        }
                    }catch (NullPointerException ignored){

                    }catch (Exception e){
                        System.out.println(e);
                    }

                }
            }

            @Override
            public void onCancelled(DatabaseError databaseError) {
            }
        });
    }

    /**
     * Asks for confirmation first. On Yes it marks this patient's entry canceled with the current
     * time, then logs the same map, goes to Home and finishes. These last steps run in onComplete,
     * which is called whether the update succeeded or failed.
     */
    private void leaveQueue() {

        DialogInterface.OnClickListener dialogClickListener = (dialog, which) -> {
            switch (which){
                case DialogInterface.BUTTON_POSITIVE:
                    //Yes button clicked
                    reference = FirebaseDatabase.getInstance().getReference("queue").child(user_id).child(firebaseUser.getUid());
                    HashMap<String,Object> map = new HashMap<>();
                    map.put("patient_id",firebaseUser.getUid());
                    // Stored as a string of epoch milliseconds, which matches the Long.parseLong
                    // calls that read time_stamp.
                    map.put("time_stamp",  String.valueOf(System.currentTimeMillis()));
                    map.put("status","canceled");
                    reference.updateChildren(map).addOnCompleteListener(new OnCompleteListener<Void>() {
                        @Override
                        public void onComplete(@NonNull Task<Void> task) {
                            reference = FirebaseDatabase.getInstance().getReference("queueLog").child(user_id).child(firebaseUser.getUid());
                            // push() creates a new unique child, so each cancellation adds its own
                            // queueLog entry.
                            reference.push().setValue(map);
                            startActivity(new Intent(PreConsultationActivity.this,HomeActivity.class));
                            finish();
                        }
                    });
                    break;

                case DialogInterface.BUTTON_NEGATIVE:
                    //No button clicked
                    break;
            }
        };


        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("leave queue?").setPositiveButton("Yes", dialogClickListener)
                .setNegativeButton("No", dialogClickListener).show();
    }

    @Override
    public void onClick(View view) {
        if(view.getId() == R.id.queue_btn){
            leaveQueue();
        }
    }

    /**
     * Offered when the doctor goes live for this patient. Yes opens the chat for this doctor and
     * closes this screen. No cancels the queue entry the same way leaveQueue does.
     */
    private void joinSession() {

        DialogInterface.OnClickListener dialogClickListener = (dialog, which) -> {
            switch (which){
                case DialogInterface.BUTTON_POSITIVE:
                    //Yes button clicked
                    Intent ob = new Intent(PreConsultationActivity.this, MessageActivity.class);
                    ob.putExtra("user_id",user_id);
                    startActivity(ob);
                    finish();
                    break;
                case DialogInterface.BUTTON_NEGATIVE:
                    //No button clicked
                    reference = FirebaseDatabase.getInstance().getReference("queue").child(user_id).child(firebaseUser.getUid());
                    // This map leaves out patient_id; updateChildren writes only the listed
                    // fields, so the stored patient_id is kept.
                    HashMap<String,Object> map = new HashMap<>();
                    map.put("time_stamp",  String.valueOf(System.currentTimeMillis()));
                    map.put("status","canceled");
                    reference.updateChildren(map).addOnCompleteListener(new OnCompleteListener<Void>() {
                        @Override
                        public void onComplete(@NonNull Task<Void> task) {
                            reference = FirebaseDatabase.getInstance().getReference("queueLog").child(user_id).child(firebaseUser.getUid());
                            reference.push().setValue(map);
                            startActivity(new Intent(PreConsultationActivity.this,HomeActivity.class));
                            finish();
                        }
                    });
                    break;
            }
        };

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // The dialog cannot be dismissed, so the patient has to choose either Yes or No.
        builder.setCancelable(false);
        builder.setMessage("Your doctor is live join session.").setPositiveButton("Yes", dialogClickListener)
                .setNegativeButton("No", dialogClickListener).show();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops the join dialog and detaches both persistent listeners; onResume attaches them
        // again.
        activityFlag = false;
        if(queueListener != null) queueRef.removeEventListener(queueListener);
        if(feeListener != null) feeRef.removeEventListener(feeListener);
    }

    public void onCancelClick(View view) {
    }
}
