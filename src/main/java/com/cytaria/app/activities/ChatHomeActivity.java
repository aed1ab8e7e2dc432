/*
 * Runs the chat home screen for both patients and doctors, and picks a layout after reading the
 * signed-in user's record from the Firebase "users" node. With no Firebase user, it creates or
 * signs in a chat account from the stored session and relaunches itself. With a user, onResume
 * loads the record, then runs initializeObjects, the role's view setup and initialFunctionality in
 * that order. Patients get consult buttons that open a specialist dialog filled from the
 * "specialty" node, and are redirected if they already sit in a doctor's queue. Doctors toggle an
 * online switch that writes their status and a time log, watch their pending queue live, see a
 * weekly online total, and pull the longest-waiting patient into a chat.
 */
package com.cytaria.app.activities;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyLog;
import com.android.volley.toolbox.JsonObjectRequest;
import com.cytaria.app.adapters.RecyclerViewAdapterSpecialistDialog;
import com.cytaria.app.backgroundActions.DoctorForegroundService;
import com.cytaria.app.models.AnalyticsApplication;
import com.cytaria.app.models.ChatQueue;
import com.cytaria.app.models.ChatUser;
import com.cytaria.app.models.DoctorQueueLog;
import com.cytaria.app.models.ExceptionHandler;
import com.cytaria.app.models.SessionManagement;
import com.cytaria.app.models.Specialty;
import com.cytaria.app.models.VolleySingleton;
import com.cytaria.app.notification.Token;
import com.cytaria.app.utils.FontHelper;
import com.google.android.gms.analytics.Tracker;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.google.firebase.iid.FirebaseInstanceId;
import com.mixpanel.android.mpmetrics.MixpanelAPI;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.TimeZone;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements the switch listener for the doctor's queue toggle, and the adapter's callback
 * interface so the specialist dialog can report which category was tapped.
 */
public class ChatHomeActivity extends Activity implements CompoundButton.OnCheckedChangeListener, RecyclerViewAdapterSpecialistDialog.MixpanelInterface {
    private FirebaseAuth auth ;
    private HashMap<String, String> user;
    private SessionManagement session;
    private FirebaseUser firebaseUser;
    /**
     * Shared by nearly every Firebase step and reassigned by most of them; initialFunctionality
     * reads it expecting users/<uid>, which onResume and phoneNumber both leave it pointing at.
     */
    private DatabaseReference reference;
    /**
     * Live listener on the doctor's own queue node, kept so onPause can detach it; it is reset to
     * null so a second pause does nothing.
     */
    private ValueEventListener doctorListener;
    private LinearLayout layoutOne, layoutTwo, layoutMain;

    private List<Specialty> specialtyList;
    /**
     * Pending ChatQueue entries for the doctor, refilled by the live listener and by
     * getNextLiveId; startConsultOnClick reads its size to decide whether anyone is waiting.
     */
    private List<ChatQueue> queueList;
    /**
     * Keys of the "queue" node, each a doctor uid whose queue checkPatientQueue scans for this
     * patient.
     */
    private List<String> doctor_id;
    /**
     * Start times of this week's online runs, paired by index with offlineStamps in
     * renderDoctorKPI.
     */
    private List<Long> onlineStamps;
    private List<Long> offlineStamps;


    /**
     * user_id holds the patient chosen by getNextLiveId, and getNextLiveId treats its empty
     * starting value as "none chosen"; statusFlag tracks the last status seen while walking the
     * time log.
     */
    public String user_type, user_id = "", statusFlag = "offline";
    /**
     * activityFlag is false between onPause and onResume so that queue updates arriving then are
     * ignored; consultFlag becomes true only once getAvailableDoctors has answered, and until then
     * the consult button acts as Back.
     */
    private boolean activityFlag = true,consultFlag = false;
    /**
     * Sum of whole minutes spent online this week, rebuilt on each renderDoctorKPI read.
     */
    private long totalKPI;

    private TextView patient_text, name_text, weekly_time,textView1,textView2,textView3,textView4,textView5,serviceText;
    private TextView alert_gp_btn,alert_textview1;
    private Button doctor_consult_btn, user_consult_btn, agree_btn,paid_chat_btn;
    private ProgressBar progressBarUser, progressDialog;
    private android.app.AlertDialog  dialog_phone,dialog_agreement,dialog_specialist;
    private Switch queue_status_switch;
    private EditText phone_text;
    private TextView header_text,body_text;


    private Tracker tracker;
    private MixpanelAPI mixpanelAPI;

    private RecyclerView specialist_rcv;
    private AlertDialog dialog;
    /**
     * Agreement heading and text, filled by loadAgreement and shown by openAgreement.
     */
    public String header,body;

    /**
     * Returns the whole minutes between two epoch-millisecond times, truncated toward zero:
     * 10:30:59 minus 09:00:00 is 5,459,000 ms, which gives 90. If lastUpdateTime is the later time
     * the count is negative.
     */
    private static long compareTwoTimeStamps(long currentTime, long lastUpdateTime) {

        long timeDiff = currentTime - lastUpdateTime;
        long seconds = timeDiff / 1000;
        long minutes = timeDiff / (60 * 1000);
        long hours = timeDiff / (60 * 60 * 1000);
        long days = timeDiff / (24 * 60 * 60 * 1000);
        return minutes;
    }

    /**
     * Installs the app's uncaught-exception handler and shows the loader before onResume's
     * Firebase read picks the layout; the "openPaidPopup" extra opens the paid specialist dialog
     * straight away.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Thread.setDefaultUncaughtExceptionHandler(new ExceptionHandler(this));
        progressDialog();

        if(getIntent().getBooleanExtra("openPaidPopup", false)){
            specialistDialog("enabled");
        }
    }

    /**
     * Builds a transparent loader that cannot be cancelled and stores it in dialog; it blocks the
     * screen until the users read in onResume dismisses it.
     */
    private void progressDialog(){
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LayoutInflater layoutInflater = getLayoutInflater();
        View view = layoutInflater.inflate(R.layout.alert_progress_loader, null);
        builder.setView(view);
        dialog = builder.create();
        dialog.setCancelable(false);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();
    }

    /**
     * Stores the given messaging token, wrapped in Token, under Tokens/<uid>; firebaseUser must
     * already be set.
     */
    private void updateToken(String token){
        DatabaseReference reference = FirebaseDatabase.getInstance().getReference("Tokens");
        Token token1 = new Token(token);
        reference.child(firebaseUser.getUid()).setValue(token1);
    }

    /**
     * Runs on every return to the screen, so the whole load chain is rebuilt each time, including
     * the doctor's live listener that onPause detached.
     */
    @Override
    protected void onResume() {
        super.onResume();
        activityFlag = true;
        firebaseUser = FirebaseAuth.getInstance().getCurrentUser();
        if (firebaseUser != null){
            // Refreshes the stored token on every resume while signed in.
            updateToken(FirebaseInstanceId.getInstance().getToken());
            reference = FirebaseDatabase.getInstance().getReference("users").child(firebaseUser.getUid());
            reference.addListenerForSingleValueEvent(new ValueEventListener() {
                @Override
                public void onDataChange(@NonNull DataSnapshot snapshot) {
                    // Routing by role: patients get the patient layout and a phone check. Doctors
                    // whose "paid" value is missing or "0" get the doctor layout. A value of "1"
                    // leaves for the appointment list.
                    ChatUser user = snapshot.getValue(ChatUser.class);
                    user_type = user.getUser_type();
                    dialog.dismiss();
                    initializeObjects();
                    if (user_type.equals("user")) {
                        setContentView(R.layout.activity_chat_home_user);
                        userObjects();
                        phoneNumber(firebaseUser.getUid());
                    } else {
                        if (user.getPaid() == null){
                            setContentView(R.layout.activity_chat_home_doctor);
                            doctorObjects(user);
                        }else if(user.getPaid().equals("0")){
                            setContentView(R.layout.activity_chat_home_doctor);
                            doctorObjects(user);
                        }else if(user.getPaid().equals("1")){
                            Intent paidIntent = new Intent(getApplicationContext(), DoctorAppointmentList.class);
                            startActivity(paidIntent);
                            finish();
                            // Returning here keeps initialFunctionality from running on an
                            // activity that is finishing.
                            return;
                        }
                    }
                    // Runs only after the role's views are bound, because its callbacks write to
                    // patient_text, weekly_time and the consult controls.
                    initialFunctionality();
                }

                // A cancelled read leaves the loader showing and runs none of the later steps.
                @Override
                public void onCancelled(@NonNull DatabaseError error) {

                }
            });
        }else {
            // No Firebase user yet: a chat account needs both the email and the mobile number from
            // the stored session; without them the profile editor opens and this screen closes.
            session = new SessionManagement(getApplicationContext());
            user = session.getUserDetails();
            auth = FirebaseAuth.getInstance();
            if (!user.get("email").isEmpty() && !user.get("mobile_number").isEmpty()){
                authenticateUser();
            }
            else {
                Toast.makeText(this, "Incomplete Personal Information!", Toast.LENGTH_LONG).show();
                Intent intent = new Intent(this, EditProfileActivity.class);
                startActivity(intent);
                finish();
            }
        }
    }

    /**
     * Reads the single "paidEnabled" flag. String.valueOf turns a missing value into "null", so
     * only the exact text "true" shows the paid button. In either case the loading bar gives way
     * to the main layout and consultFlag is raised, so this callback is what enables Begin
     * Consultation.
     */
    private void getAvailableDoctors() {
        FirebaseDatabase.getInstance().getReference("paidEnabled").addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                String paidStatus = String.valueOf(snapshot.getValue());

                if(paidStatus.equals("true")){
                    paid_chat_btn.setVisibility(View.VISIBLE);
                }else{
                    paid_chat_btn.setVisibility(View.GONE);
                }
                progressBarUser.setVisibility(View.GONE);
                layoutMain.setVisibility(View.VISIBLE);
                layoutOne.setVisibility(View.VISIBLE);
                layoutTwo.setVisibility(View.GONE);
                user_consult_btn.setText("Begin Consultation");
                consultFlag = true;
            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {

            }
        });
    }

    /**
     * Binds the doctor layout and sets the switch from the stored queue_status. The listener is
     * attached before setChecked, so if setChecked changes the switch's state, onCheckedChanged
     * fires, restarts the service and writes the status again. queueLog's duplicate check keeps
     * that rewrite from adding a repeat log entry.
     */
    @SuppressLint("SetTextI18n")
    private void doctorObjects(ChatUser user) {
        name_text = (TextView) findViewById(R.id.name_text);
        patient_text = (TextView) findViewById(R.id.patient_text);
        queue_status_switch = (Switch) findViewById(R.id.queue_status_switch);
        weekly_time = (TextView)  findViewById(R.id.weekly_time);
        doctor_consult_btn = (Button) findViewById(R.id.consult_btn);

        name_text.setText(user.getUser_name());
        queue_status_switch.setOnCheckedChangeListener(this);

        name_text.setTypeface(FontHelper.getTypeFaceMedium(this));
        weekly_time.setTypeface(FontHelper.getTypeFaceMedium(this));
        doctor_consult_btn.setTypeface(FontHelper.getTypeFaceMedium(this));

        if (user.getQueue_status().equals("online")) {
            queue_status_switch.setChecked(true);
            queue_status_switch.setText("Active");
        } else {
            queue_status_switch.setChecked(false);
            queue_status_switch.setText("In-Active");
        }

    }
    /**
     * Totals this week's online minutes from DoctorQueueTimeLog/<uid>. The window runs from Monday
     * of the current week, with hour and minute set to zero in the fixed zone, up to now. Entries
     * are walked in child order. An in-window "online" seen while the state is offline opens a
     * run, and an in-window "offline" seen while online closes it. Repeats of the same state are
     * skipped through statusFlag.
     */
    private void renderDoctorKPI(){

        statusFlag = "offline";
        onlineStamps = new ArrayList<>();
        offlineStamps = new ArrayList<>();

        Calendar c = Calendar.getInstance();
        c.setTimeZone(TimeZone.getTimeZone("Asia/Karachi"));
        c.setFirstDayOfWeek(Calendar.MONDAY);
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY);

        long nextMonday = c.getTimeInMillis();
        long current_time_stamp = System.currentTimeMillis();

        // Reads the whole log once; if the node does not exist, weekly_time keeps its previous
        // text.
        reference = FirebaseDatabase.getInstance().getReference("DoctorQueueTimeLog").child(firebaseUser.getUid());
        reference.addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                if (snapshot.exists()) {
                    int i = 0;

                    for(DataSnapshot dataSnapshot: snapshot.getChildren()){
                        DoctorQueueLog log = dataSnapshot.getValue(DoctorQueueLog.class);

                        // Example: logs of online 09:00, online 09:10 and offline 10:30 give
                        // onlineStamps [09:00] and offlineStamps [10:30], because the second
                        // online finds statusFlag already "online".
                        if(log.getQueue_status().equals("online")){
                            if(current_time_stamp > Long.parseLong(log.getTime_stamp()) && nextMonday < Long.parseLong(log.getTime_stamp())){
                                if(statusFlag.equals("offline")){
                                    onlineStamps.add(Long.parseLong(log.getTime_stamp()));
                                    i++;
                                }
                                statusFlag = "online";
                            }
                        }else if(log.getQueue_status().equals("offline")){

                            if(current_time_stamp > Long.parseLong(log.getTime_stamp()) && nextMonday < Long.parseLong(log.getTime_stamp())){
                                if(statusFlag.equals("online")){
                                    i++;
                                    offlineStamps.add(Long.parseLong(log.getTime_stamp()));
                                    if (i == 1){
                                        onlineStamps.add(nextMonday);
                                    }
                                }
                                statusFlag = "offline";
                            }

                        }
                    }

                    totalKPI = 0;

                    // Runs are paired by index and only up to the shorter list's length, so a run
                    // still open now adds nothing until its offline entry exists.
                    if(onlineStamps.size() == offlineStamps.size()){
                        for(int k = 0; k < onlineStamps.size(); k++){
                            totalKPI += compareTwoTimeStamps(offlineStamps.get(k), onlineStamps.get(k));
                        }
                    }else{
                        if(offlineStamps.size() < onlineStamps.size()){
                            for(int k = 0; k < offlineStamps.size(); k++){
                                totalKPI += compareTwoTimeStamps(offlineStamps.get(k), onlineStamps.get(k));
                            }
                        }else{
                            for(int k = 0; k < onlineStamps.size(); k++){
                                totalKPI += compareTwoTimeStamps(offlineStamps.get(k), onlineStamps.get(k));
                            }
                        }
                    }

                    // Above 60 the total splits into hours and remainder: 90 gives "1 Hrs : 30
                    // Min". Exactly 60 stays "60 Mins".
                    if(totalKPI > 60){
                        long hours = totalKPI / 60;
                        long minutes = totalKPI % 60;
                        weekly_time.setText(hours+" Hrs : "+minutes+" Min");
                    }else{
                        weekly_time.setText(totalKPI+" Mins");
                    }
                }
            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {

            }
        });
    }

    /**
     * Binds the patient layout's views and fonts, then starts two independent loads: the service
     * text from the server, and the paid flag that reveals the main layout.
     */
    @SuppressLint("SetTextI18n")
    private void userObjects() {
        textView1 = (TextView) findViewById(R.id.textView1);
        textView2 = (TextView) findViewById(R.id.textView2);
        textView3 = (TextView) findViewById(R.id.textView3);
        textView4 = (TextView) findViewById(R.id.textView4);
        textView5 = (TextView) findViewById(R.id.textView5);

        serviceText = (TextView) findViewById(R.id.serviceText);

        layoutOne = findViewById(R.id.layoutOne);
        layoutTwo = findViewById(R.id.layoutTwo);
        layoutMain = findViewById(R.id.layout_main);
        progressBarUser = (ProgressBar) findViewById(R.id.progressBarUser);
        user_consult_btn = (Button) findViewById(R.id.user_consult_btn);
        paid_chat_btn = (Button) findViewById(R.id.paid_consult_btn);
        textView1.setTypeface(FontHelper.getTypeFaceBold(this));
        textView2.setTypeface(FontHelper.getTypeFaceMedium(this));
        textView3.setTypeface(FontHelper.getTypeFaceBold(this));
        textView4.setTypeface(FontHelper.getTypeFaceBold(this));
        textView5.setTypeface(FontHelper.getTypeFaceBold(this));

        getServiceNotification();
        getAvailableDoctors();

    }

    /**
     * POSTs with no body; serviceText changes only when status is "200", and network failures are
     * only printed.
     */
    private void getServiceNotification() {

        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST,
                getResources().getString(R.string.live_url) + "consultation/consultation_text/", null, response -> {
            try {
                if (response.getString("status").equals("200")) {
                    serviceText.setText(response.getString("success_msg"));
                }
            } catch (JSONException jsonException) {
                jsonException.printStackTrace();
            }

        }, error -> {System.out.print(error);});
        VolleySingleton.getInstance(getApplicationContext()).addToRequestQueue(request);
    }

    /**
     * Prepares the lists that the queue callbacks fill. An empty uid starts HomeActivity, but
     * neither this method nor its caller stops there.
     */
    private void initializeObjects() {

        if (firebaseUser.getUid().equals("")) {
            Intent intent = new Intent(this, HomeActivity.class);
            startActivity(intent);
        }

        doctor_id = new ArrayList<>();
        queueList = new ArrayList<>();
        AnalyticsApplication application = (AnalyticsApplication) getApplicationContext();

    }

    /**
     * Creates a chat account from the session email and a fixed password, writes a "user" profile
     * under users/<uid>, then relaunches this screen so onResume runs with a signed-in user. If
     * creation fails, for example because the account already exists, it signs in with the same
     * credentials and relaunches. A failed sign-in leaves the screen as it is.
     */
    public void authenticateUser() {

        auth.createUserWithEmailAndPassword(user.get("email"), "CHAT_PASSWORD_PLACEHOLDER").addOnCompleteListener(task -> {
            if (task.isSuccessful()) {

                // The Firebase uid becomes the record key, and the session's own id is kept
                // separately as user_id.
                String user_id = auth.getCurrentUser().getUid();
                reference = FirebaseDatabase.getInstance().getReference("users").child(user_id);

                HashMap<String, String> hashMap = new HashMap<>();
                hashMap.put("id", user_id);
                hashMap.put("user_id", user.get("id"));
                hashMap.put("user_name", user.get("firstname"));
                hashMap.put("email", user.get("email"));
                hashMap.put("phone", user.get("mobile_number"));
                hashMap.put("user_type", "user");
                hashMap.put("time_stamp", String.valueOf(System.currentTimeMillis()));
                hashMap.put("user_status", "offline");

                // The relaunch waits for the profile write, so the next onResume finds a users
                // record with user_type set.
                reference.setValue(hashMap).addOnCompleteListener(task1 -> {
                    if (task1.isSuccessful()) {
                        Intent intent = new Intent(this, ChatHomeActivity.class);
                        startActivity(intent);
                        finish();
                    }
                });
            }
        }).addOnFailureListener(e -> {
            // Account already exists or creation failed: fall back to signing in
            auth.signInWithEmailAndPassword(user.get("email"), "CHAT_PASSWORD_PLACEHOLDER").addOnCompleteListener(task -> {
                if (task.isSuccessful()) {
                    Intent intent = new Intent(this, ChatHomeActivity.class);
                    startActivity(intent);
                    finish();
                }
            });
        });
    }

    /**
     * Rereads the record at reference, which is users/<uid> at this point, and branches on role.
     * The Mixpanel instance is created first because mixpanelTeleconsulting and categoryOnClick
     * both use it.
     */
    private void initialFunctionality() {
        mixpanelAPI = MixpanelAPI.getInstance(this, getString(R.string.mixpanel_token));

        reference.addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                ChatUser user = snapshot.getValue(ChatUser.class);
                user_type = user.getUser_type();

                if (user_type.equals("user")) {
                    // Patient: one read of every queue key (one per doctor) feeds
                    // checkPatientQueue.
                    reference = FirebaseDatabase.getInstance().getReference("queue");
                    reference.addListenerForSingleValueEvent(new ValueEventListener() {
                        @Override
                        public void onDataChange(@NonNull DataSnapshot snapshot) {
                            doctor_id.clear();
                            for (DataSnapshot dataSnapshot : snapshot.getChildren()) {
                                doctor_id.add(dataSnapshot.getKey());
                            }
                            checkPatientQueue();
                        }

                        @Override
                        public void onCancelled(@NonNull DatabaseError error) {

                        }
                    });

                } else {
                    // Doctor: shows the weekly total, then keeps a live listener on queue/<uid> so
                    // the pending count updates as patients join or leave.
                    renderDoctorKPI();
                    reference = FirebaseDatabase.getInstance().getReference("queue").child(firebaseUser.getUid());
                    doctorListener = new ValueEventListener() {
                        @Override
                        public void onDataChange(@NonNull DataSnapshot snapshot) {
                            // Updates that arrive while paused are dropped.
                            if (activityFlag == true) {
                                queueList.clear();

                                for (DataSnapshot dataSnapshot : snapshot.getChildren()) {
                                    try {
                                        ChatQueue chatQueue = dataSnapshot.getValue(ChatQueue.class);
                                        // Pending entries are counted. A "live" entry means a chat
                                        // has already started, so the doctor is sent to
                                        // MessageActivity with that patient. An entry that fails
                                        // to read or has no status is printed and the loop
                                        // continues.
                                        if (chatQueue.getStatus().equals("pending")) {
                                            queueList.add(chatQueue);
                                        } else if (chatQueue.getStatus().equals("live")) {
                                            Intent intent = new Intent(ChatHomeActivity.this, MessageActivity.class);
                                            intent.putExtra("user_id", chatQueue.getPatient_id());
                                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                                            startActivity(intent);
                                            finish();
                                        }
                                    } catch (Exception e) {
                                        System.out.println(e);
                                    }
                                }
                                // Counts of 0 and 1 both use the singular label.
                                if (queueList.size() > 1) {
                                    patient_text.setText(queueList.size() + " patients");
                                } else {
                                    patient_text.setText(queueList.size() + " patient");
                                }
                            }
                        }

                        @Override
                        public void onCancelled(@NonNull DatabaseError error) {

                        }
                    };
                    // Stored in doctorListener so onPause can remove it from the same path.
                    reference.addValueEventListener(doctorListener);
                }
            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {

            }
        });
        mixpanelTeleconsulting();
    }


    /**
     * Bumps a people counter and logs the event each time initialFunctionality runs, that is, on
     * each resume of a loaded screen; exceptions are printed, not thrown.
     */
    private void mixpanelTeleconsulting() {
        try {
            mixpanelAPI.getPeople().increment("Teleconsultation Total Clicks",1);
            mixpanelAPI.track("Teleconsultation");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Asks for a phone number only when the stored phone is empty or the literal text "null". A
     * missing record or phone field throws NullPointerException, which is caught, so no dialog
     * appears then.
     */
    private void phoneNumber(String userId) {
        reference = FirebaseDatabase.getInstance().getReference("users").child(userId);
        reference.addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                try{
                    ChatUser user = snapshot.getValue(ChatUser.class);
                    if (user.getPhone().equals("") || user.getPhone().equals("null")) {
                        alertPhoneNumber(userId);
                    }
                }catch (NullPointerException nullPointerException){
                    System.out.println(nullPointerException);
                }
            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {

            }
        });
    }

    /**
     * The dialog cannot be cancelled, so it closes only after a non-empty number is submitted.
     * dialog_phone is read inside the click handler, which runs after builder.create has set it.
     */
    private void alertPhoneNumber(String userId) {
        android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(this);
        LayoutInflater layoutInflater = getLayoutInflater();
        View view = layoutInflater.inflate(R.layout.alert_dialog_number, null);
        phone_text = (EditText) view.findViewById(R.id.phone_text);
        Button phone_button = (Button) view.findViewById(R.id.submit_btn);
        phone_button.setTypeface(FontHelper.getTypeFaceBold(this));

        phone_button.setOnClickListener(v -> {
            if (!TextUtils.isEmpty(phone_text.getText())) {
                updatePhone(dialog_phone, userId, phone_text.getText().toString());

            } else {
                Toast.makeText(ChatHomeActivity.this, "Enter Phone Number", Toast.LENGTH_SHORT).show();
            }
        });

        builder.setView(view);
        dialog_phone = builder.create();
        dialog_phone.setCancelable(false);
        dialog_phone.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog_phone.show();

    }

    /**
     * Writes only the phone child and hides the dialog at once, without waiting for the write to
     * finish.
     */
    private void updatePhone(android.app.AlertDialog dialog, String userId, String phone) {
        reference = FirebaseDatabase.getInstance().getReference("users").child(userId);
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("phone", phone);
        reference.updateChildren(hashMap);
        dialog.hide();
    }

    /**
     * Writes queue_status on the user record and moves on to the time log only when that write
     * succeeds, so a failed write leaves the switch hidden.
     */
    private void queueStatus(String status) {
        reference = FirebaseDatabase.getInstance().getReference("users").child(firebaseUser.getUid());
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("queue_status", status);
        reference.updateChildren(hashMap).addOnCompleteListener(task->{
            if (task.isSuccessful()) {
                queueLog(status);
            }
        });
    }

    /**
     * Reads the newest DoctorQueueTimeLog entry by key and pushes a new status entry only if the
     * status differs, so repeated writes of the same state add no entry. Either way
     * addToDoctorQueue shows the switch again. With no log yet the entry is always pushed, and the
     * switch comes back whether or not the push succeeded.
     */
    private void queueLog(String status){
        DatabaseReference reference = FirebaseDatabase.getInstance().getReference();

        final HashMap<String, Object> hashMap1 = new HashMap<>();
        hashMap1.put("queue_status", status);
        hashMap1.put("time_stamp", String.valueOf(System.currentTimeMillis()));

        Log.i("queueLog", String.valueOf(System.currentTimeMillis()));

        // Push keys sort by creation time, so the last key by order is the most recent status.
        reference.child("DoctorQueueTimeLog").child(firebaseUser.getUid()).orderByKey().limitToLast(1).addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                if (snapshot.exists()) {
                    for (DataSnapshot dataSnapshot: snapshot.getChildren()) {
                        DoctorQueueLog lastQueueStatus = dataSnapshot.getValue(DoctorQueueLog.class);
                        if(!queueStatusSameAsLastQueueStatus(lastQueueStatus, status)){
                            reference.child("DoctorQueueTimeLog").child(firebaseUser.getUid()).push().setValue(hashMap1).addOnCompleteListener(task1->{
                                if (task1.isSuccessful()) {
                                    addToDoctorQueue(status);
                                }
                            });
                        }else{
                            addToDoctorQueue(status);
                        }
                    }
                }else{
                    reference.child("DoctorQueueTimeLog").child(firebaseUser.getUid()).push().setValue(hashMap1).addOnCompleteListener(task1->{
                        addToDoctorQueue(status);
                    });
                }
            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {

            }
        });
    }

    /**
     * Shows the switch that onCheckedChanged hid and sets its label; going offline also refreshes
     * the weekly total, since a run has just closed.
     */
    private void addToDoctorQueue(String status){
        queue_status_switch.setVisibility(View.VISIBLE);
        if (status.equals("online")) {
            queue_status_switch.setText("Active");
        } else {
            renderDoctorKPI();
            queue_status_switch.setText("In-Active");
        }
    }

    /**
     * A log entry with no status counts as different, so a new entry gets written.
     */
    private boolean queueStatusSameAsLastQueueStatus(DoctorQueueLog lastQueueStatus, String status) {
        if(lastQueueStatus.getQueue_status() != null){
            if (lastQueueStatus.getQueue_status().equals(status)){
                return true;
            }else{
                return false;
            }
        }else{
            return false;
        }
    }

    /**
     * Searches each doctor's queue for an entry with this patient's uid. "pending" sends the
     * patient to PreConsultationActivity and "live" to MessageActivity, both with that doctor's
     * uid. The reads run one per doctor, and nothing happens if no entry matches.
     */
    private void checkPatientQueue() {
        for (String user_id : doctor_id) {
            reference = FirebaseDatabase.getInstance().getReference("queue").child(user_id);
            reference.addListenerForSingleValueEvent(new ValueEventListener() {
                @Override
                public void onDataChange(@NonNull DataSnapshot snapshot) {
                    for (DataSnapshot dataSnapshot : snapshot.getChildren()) {
                        try{
                            ChatQueue chatQueue = dataSnapshot.getValue(ChatQueue.class);
                            // Entries missing a patient id or status throw and are printed, and
                            // the loop goes on to the next entry.
                            if (chatQueue.getPatient_id().equals(firebaseUser.getUid())) {
                                if (chatQueue.getStatus().equals("pending")) {
                                    Intent intent = new Intent(ChatHomeActivity.this, PreConsultationActivity.class);
                                    intent.putExtra("user_id", user_id);
                                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                                    startActivity(intent);
                                    finish();
                                } else if (chatQueue.getStatus().equals("live")) {
                                    Intent intent = new Intent(ChatHomeActivity.this, MessageActivity.class);
                                    intent.putExtra("user_id", user_id);
                                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                                    startActivity(intent);
                                    finish();
                                }
                            }
                        }catch (NullPointerException nullPointerException){
                            System.out.println(nullPointerException);
                        }catch (Exception e){
                            System.out.println(e);
                        }
                    }
                }

                @Override
                public void onCancelled(@NonNull DatabaseError error) {

                }
            });
        }
    }



    /**
     * Builds the specialist picker. "enabled" lists paid specialties and hides the GP button. Any
     * other value lists unpaid ones and keeps the GP button, which goes straight to
     * ChatLoadingActivity with specialist id "1". The list, progress bar and heading are fields
     * because load_specialty's callback updates them.
     */
    private void specialistDialog(String paidStatus){
        android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(this);
        LayoutInflater layoutInflater = getLayoutInflater();
        View view = layoutInflater.inflate(R.layout.alert_specialist_type_dialog, null);
        specialist_rcv = (RecyclerView) view.findViewById(R.id.specialist_rcv);
        progressDialog = (ProgressBar) view.findViewById(R.id.progressDialog);
        alert_gp_btn = (TextView) view.findViewById(R.id.gp_btn);
        alert_textview1 = (TextView) view.findViewById(R.id.textview1);
        alert_gp_btn.setTypeface(FontHelper.getTypeFaceBold(this));
        alert_textview1.setTypeface(FontHelper.getTypeFaceRegular(this));

        if (paidStatus == "enabled"){
            alert_gp_btn.setVisibility(View.GONE);
        }

        init_rcv_specialist(specialist_rcv, paidStatus);

        alert_gp_btn.setOnClickListener(v->{
            Intent i = new Intent(ChatHomeActivity.this, ChatLoadingActivity.class);
            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            i.putExtra("specialist_id", "1");
            startActivity(i);
            finish();
        });

        builder.setView(view);
        dialog_specialist = builder.create();
        dialog_specialist.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog_specialist.show();
    }

    /**
     * Starts the agreement fetch before the list loads, so header and body can be set before any
     * tap opens the agreement.
     */
    private void init_rcv_specialist(RecyclerView specialist_rcv, String paidSpecialty){

        specialtyList = new ArrayList<>();

        loadAgreement();

        specialist_rcv.setLayoutManager(new GridLayoutManager(this, 1));
        RecyclerViewAdapterSpecialistDialog adapter = new RecyclerViewAdapterSpecialistDialog(this,this, specialtyList, (view, position) ->  {
            // Paid specialties open the paid doctor list. Ids "9" and "3" must pass through the
            // agreement dialog first. All others go straight to ChatLoadingActivity with the
            // specialty id.
            if(specialtyList.get(position).getPaid().equals("enabled")){
                Intent intent = new Intent(this, PaidDoctorListActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("specialist_id", specialtyList.get(position).getId());
                startActivity(intent);
                dialog_specialist.dismiss();
            }else if(specialtyList.get(position).getId().equals("9") || specialtyList.get(position).getId().equals("3")){
                openAgreement(position);
            }else{
                Intent intent = new Intent(this, ChatLoadingActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("specialist_id", specialtyList.get(position).getId());
                startActivity(intent);
                dialog_specialist.dismiss();
            }
        });
        specialist_rcv.setAdapter(adapter);

        load_specialty(specialtyList,adapter, paidSpecialty);
    }

    /**
     * Stores head and body only when status is "200". If no such response has arrived when the
     * agreement opens, header and body still hold earlier values or null.
     */
    private void loadAgreement() {
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST,
                getResources().getString(R.string.live_url) + "consultation/consult_agreement", null, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                if (response.has("status")) {
                    try {
                        if (response.getString("status").equals("200")) {
                            header = response.getString("head");
                            body = response.getString("body");
                        }
                    } catch (JSONException jsonException) {
                        jsonException.printStackTrace();
                    }
                }
            }
        }, error -> VolleyLog.e("Error: ", error.getMessage()));
        VolleySingleton.getInstance(this.getApplicationContext()).addToRequestQueue(jsonObjectRequest);
    }


    /**
     * Closes the picker and shows the agreement. Agreeing opens ChatLoadingActivity with the id at
     * the tapped position in specialtyList.
     */
    private void openAgreement(int position) {
        dialog_specialist.dismiss();
        android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(this);
        LayoutInflater layoutInflater = getLayoutInflater();
        View view = layoutInflater.inflate(R.layout.alert_agreement, null);
        header_text = view.findViewById(R.id.header_text);
        body_text = view.findViewById(R.id.body_text);
        agree_btn = view.findViewById(R.id.agree_btn);

        header_text.setTypeface(FontHelper.getTypeFaceBlack(this));
        body_text.setTypeface(FontHelper.getTypeFaceRegular(this));
        header_text.setText(header);
        body_text.setText(body);

        agree_btn.setOnClickListener(v->{
            Intent i = new Intent(ChatHomeActivity.this, ChatLoadingActivity.class);
            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            i.putExtra("specialist_id", specialtyList.get(position).getId());
            startActivity(i);
            dialog_agreement.dismiss();
        });

        builder.setView(view);
        dialog_agreement = builder.create();
        dialog_agreement.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog_agreement.show();

    }

    /**
     * Reads every specialty and keeps those whose status is "enabled", whose paid value equals the
     * requested one, and whose id is not "1", the id the GP button already sends. Entries missing
     * any of these fields throw NullPointerException and are skipped. If the node does not exist,
     * the progress bar stays up.
     */
    private void load_specialty(List<Specialty> specialtyList, RecyclerViewAdapterSpecialistDialog adapter, String paidSpecialty) {
        reference = FirebaseDatabase.getInstance().getReference("specialty");
        reference.addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                if(snapshot.exists()) {
                    for(DataSnapshot dataSnapshot: snapshot.getChildren()){
                        Specialty specialty = dataSnapshot.getValue(Specialty.class);
                        try{
                            Specialty specialty_add_obj = new Specialty();
                            if(specialty.getStatus().equals("enabled") && specialty.getPaid().equals(paidSpecialty) && !(specialty.getId().equals("1"))){
                                specialty_add_obj.setId(specialty.getId());
                                specialty_add_obj.setType(specialty.getType());
                                specialtyList.add(specialty);
                            }
                        }catch (NullPointerException nullPointerException){
                            System.out.println(nullPointerException);
                        }

                    }
                    // The heading hides when nothing matched; in both cases the list replaces the
                    // progress bar and the adapter redraws.
                    if(specialtyList.size() == 0){
                        alert_textview1.setVisibility(View.GONE);
                    }else{
                        alert_textview1.setVisibility(View.VISIBLE);
                    }
                    specialist_rcv.setVisibility(View.VISIBLE);
                    progressDialog.setVisibility(View.GONE);
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {

            }
        });
    }

    /**
     * Callback through which getServerTime hands over the server's time as a Long.
     */
    public interface VolleyCallback{
        void onSuccess(Long result);
    }

    /**
     * Refreshes the doctor's pending entries, asks the server for its time, and picks the entry
     * with the smallest time_stamp not later than that time. Example: server time 1000 with
     * pending stamps 700 and 500 chooses the 500 entry.
     */
    private void getNextLiveId() {
        reference = FirebaseDatabase.getInstance().getReference("queue").child(firebaseUser.getUid());
        reference.addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                queueList.clear();

                for (DataSnapshot dataSnapshot : snapshot.getChildren()) {
                    try{
                        ChatQueue chatQueue = dataSnapshot.getValue(ChatQueue.class);
                        if (chatQueue.getStatus().equals("pending")) {
                            queueList.add(chatQueue);
                        }
                    } catch (Exception e){
                        System.out.println(e);
                    }
                }

                getServerTime(new VolleyCallback() {
                    @Override
                    public void onSuccess(Long result) {
                        long next_user_id = result;

                        // Pick the patient who has been waiting the longest
                        for(int i = 0; i < queueList.size(); i++){
                            // Using <= means that among equal stamps the later entry in the list
                            // wins.
                            if(Long.parseLong(queueList.get(i).getTime_stamp()) <= next_user_id){
                                next_user_id = Long.parseLong(queueList.get(i).getTime_stamp());
                                user_id = queueList.get(i).getPatient_id();
                            }
                        }

                        // A chosen patient is moved to "live". Otherwise the consult button comes
                        // back with a retry message.
                        if(!user_id.equals("")){
                            docQueueStatus(user_id, "live");
                        }else{
                            doctor_consult_btn.setVisibility(View.VISIBLE);
                            Toast.makeText(ChatHomeActivity.this, "Sorry, try again.", Toast.LENGTH_SHORT).show();
                        }
                    }
                });

            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {

            }
        });
    }

    /**
     * Calls back only when status is "200"; any other status, a JSON error or a network error
     * produces no callback at all.
     */
    private void getServerTime(VolleyCallback volleyCallback)
    {

        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST,
                getResources().getString(R.string.live_url) + "consultation/getTimestamp", null, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                if (response.has("status")) {
                    try {
                        if (response.getString("status").equals("200")) {
                            volleyCallback.onSuccess(Long.parseLong(response.getString("time")));
                        }
                    } catch (JSONException jsonException) {
                        jsonException.printStackTrace();
                    }
                }
            }
        }, error -> VolleyLog.e("Error: ", error.getMessage()));
        VolleySingleton.getInstance(this.getApplicationContext()).addToRequestQueue(jsonObjectRequest);
    }

    /**
     * Marks the patient's entry in the doctor's queue as live with a fresh time stamp. On success
     * it reports the consultation to the server, appends the same map under
     * queueLog/<doctor>/<patient> and opens the chat. On failure the consult button reappears.
     */
    private void docQueueStatus(String user_id, String status) {
        reference = FirebaseDatabase.getInstance().getReference("queue").child(firebaseUser.getUid()).child(user_id);
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("time_stamp", String.valueOf(System.currentTimeMillis()));
        hashMap.put("status", status);

        reference.updateChildren(hashMap).addOnCompleteListener(task->{
            if(task.isSuccessful()){
                doctorMonetize(user_id);
                reference = FirebaseDatabase.getInstance().getReference("queueLog").child(firebaseUser.getUid()).child(user_id);
                reference.push().setValue(hashMap);
                Intent intent = new Intent(this, MessageActivity.class);
                intent.putExtra("user_id", user_id);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                finish();
            }else{
                doctor_consult_btn.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * Posts the patient id to the server; both the response and any error are only printed.
     */
    private void doctorMonetize(String userId) {

        JSONObject jsonObjectcred = new JSONObject();
        try {
            jsonObjectcred.put("user_id", userId);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST,
                getResources().getString(R.string.live_url) + "consultation/update_doctor_monetize", jsonObjectcred, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                System.out.println(response);
            }
        }, error ->{
            System.out.println(error);
        });

        VolleySingleton.getInstance(this.getApplicationContext()).addToRequestQueue(jsonObjectRequest);
    }

    /**
     * Stops queue callbacks from acting and detaches the live listener from the path it was added
     * on; onResume builds a new one.
     */
    @Override
    protected void onPause() {
        super.onPause();
        activityFlag = false;
        if (doctorListener != null && firebaseUser != null) {
            FirebaseDatabase.getInstance().getReference("queue").child(firebaseUser.getUid()).removeEventListener(doctorListener);
            doctorListener = null;
        }
    }

    // Click Events
    public void consultOnClick(View view) {
        // Until the paid-flag read in getAvailableDoctors has finished, this button acts as Back;
        // after that it opens the unpaid specialist list.
        if (consultFlag == true){
            specialistDialog("disabled");
        }else{
            super.onBackPressed();
        }
    }

    /**
     * Opens the paid specialist list without checking consultFlag.
     */
    public void paidConsultOnClick(View view) { specialistDialog("enabled");

    }


    /**
     * Goes back to HomeActivity and closes this screen.
     */
    public void onBackClick(View view) {
        Intent intent = new Intent(this, HomeActivity.class);
        startActivity(intent);
        finish();
    }


    /**
     * queueList is filled by the doctor's live listener. The button is hidden while getNextLiveId
     * runs and is shown again only if no patient is found or the status write fails.
     */
    public void startConsultOnClick(View view) {
        if (queueList.size() != 0) {
            doctor_consult_btn.setVisibility(View.GONE);
            getNextLiveId();
        } else {
            Toast.makeText(this, "No patients sorry", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Acts only when user_type is "doctor". The switch is hidden until addToDoctorQueue shows it
     * again, the foreground service is started or stopped, and the status is written. For any
     * other user_type, toggling the switch has no effect.
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (buttonView.getId() == R.id.queue_status_switch) {

            if (user_type.equals("doctor")) {
                queue_status_switch.setVisibility(View.GONE);
                if(isChecked) {
                    ContextCompat.startForegroundService(this, new Intent(this, DoctorForegroundService.class));
                    queueStatus("online");
                }
                else{
                    stopService(new Intent(this, DoctorForegroundService.class));
                    queueStatus("offline");
                }
            }

        }
    }

    /**
     * Called by the specialist adapter with the tapped category's name, which is logged with the
     * Teleconsultation event. If initialFunctionality has not yet set mixpanelAPI, the call throws
     * and the exception is caught and printed.
     */
    @Override
    public void categoryOnClick(String specialisationName) {
        try {
            JSONObject props = new JSONObject();
            props.put("Category Name",specialisationName);
            mixpanelAPI.track("Teleconsultation", props);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


}
