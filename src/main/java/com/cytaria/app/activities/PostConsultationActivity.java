/*
 * Shows the post-consultation screen for either a doctor or a patient, chosen by the "user_type"
 * intent extra, which picks both the layout and the setup path that runs. On the patient path,
 * Firebase "users" records for the intent's user and doctor keys are read once to fill the ids
 * sent with the rating, the doctor's specialty and the greeting text. Submitting posts the rating
 * and comment to the doctor_rating endpoint, then opens the profile or home screen. On the doctor
 * path, the signed-in doctor's record and the patient's record supply the ids, mail and name sent
 * with the prescription to consultation_mail, after which the chat home screen opens. Firebase
 * callbacks and click handlers share the same fields, so each request sends whatever the lookups
 * have filled in by the time the button is pressed.
 */
package com.cytaria.app.activities;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;
import com.android.volley.toolbox.JsonObjectRequest;
import com.cytaria.app.R;
import com.cytaria.app.models.AnalyticsApplication;
import com.cytaria.app.models.ChatUser;
import com.cytaria.app.models.ExceptionHandler;
import com.cytaria.app.models.SessionManagement;
import com.cytaria.app.models.VolleySingleton;
import com.cytaria.app.utils.FontHelper;
import com.google.android.gms.analytics.Tracker;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements both listener interfaces so that this one instance receives rating changes and
 * clicks, and each handler dispatches on the view id.
 */
public class PostConsultationActivity extends Activity implements
        RatingBar.OnRatingBarChangeListener, View.OnClickListener {

    private RatingBar rating;
    private TextView textView1, textView2, textView3, textView4, textView5,
            textView6;
    private TextView name_text;
    private HashMap<String, String> user;
    private SessionManagement session;
    private EditText prescription_text, user_comment_text;
    private Button user_submit__btn, consult_btn, prescription_btn;
    private ProgressBar progress_bar;
    private FirebaseUser firebaseUser;
    private DatabaseReference reference;
    /**
     * user_id and doctor_id are keys of nodes under "users" in Firebase, while the actual_* values
     * are the user_id fields read from those nodes; only the actual_* ids go into the server
     * requests, and they stay "" until a lookup succeeds.
     */
    private String user_id = "", doctor_id = "", doctor_mail, doctor_name,
            actual_user_id = "", actual_doctor_id = "";
    /**
     * Zero means no rating has been chosen; onClick refuses to submit while it is still 0.
     */
    private float rating_value = 0;
    /**
     * Set by the first press of the prescription button; postRating reads it to choose
     * ProfileActivity over HomeActivity.
     */
    private boolean prescription_flag = false;
    private String doctor_specialty;
    private Tracker tracker;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Installs ExceptionHandler as the process-wide default for uncaught exceptions on every
        // thread, not just this screen.
        Thread.setDefaultUncaughtExceptionHandler(new ExceptionHandler(this));

        String user_type = getIntent().getStringExtra("user_type");

        session = new SessionManagement(getApplicationContext());

        // get user data from session
        user = session.getUserDetails();

        // user_type must be present, since equals on a null extra throws; a value other than
        // "doctor" or "user" sets no layout and binds no views.
        if (user_type.equals("doctor")) {
            setContentView(R.layout.activity_post_consultation_doctor);
            initializeDoctorObjects();
        } else if (user_type.equals("user")) {
            setContentView(R.layout.activity_post_consultation_user);
            initializeUserObjects();

        }
    }

    /**
     * Must run after the patient layout is set, because every findViewById here searches that
     * layout; it ends by starting the Firebase lookups.
     */
    private void initializeUserObjects() {
        AnalyticsApplication application = (AnalyticsApplication) getApplicationContext();
        rating = (RatingBar) findViewById(R.id.rating);
        rating.setOnRatingBarChangeListener(this);
        textView1 = (TextView) findViewById(R.id.textView1);
        textView2 = (TextView) findViewById(R.id.textView2);
        textView3 = (TextView) findViewById(R.id.textView3);
        textView4 = (TextView) findViewById(R.id.textView4);
        textView5 = (TextView) findViewById(R.id.textView5);
        textView6 = (TextView) findViewById(R.id.textView6);
        user_comment_text = (EditText) findViewById(R.id.user_comment_text);
        prescription_btn = (Button) findViewById(R.id.prescription_btn);
        prescription_btn.setOnClickListener(this);
        user_submit__btn = (Button) findViewById(R.id.user_submit__btn);
        user_submit__btn.setOnClickListener(this);

        /*fonts*/
        textView1.setTypeface(com.cytaria.app.utils.FontHelper.getTypeFaceRegular(this));
        textView2.setTypeface(FontHelper.getTypeFaceMedium(this));
        textView3.setTypeface(FontHelper.getTypeFaceRegular(this));
        textView4.setTypeface(com.cytaria.app.utils.FontHelper.getTypeFaceBold(this));
        textView5.setTypeface(com.cytaria.app.utils.FontHelper.getTypeFaceLight(this));
        textView6.setTypeface(com.cytaria.app.utils.FontHelper.getTypeFaceLight(this));


        // The underlined textView4 acts as a link; onClick handles it by opening the dialer.
        textView4.setOnClickListener(this);

        //Underline about us text
        textView4.setPaintFlags(textView4.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);

        actualId();
    }

    /**
     * Starts two independent one-shot reads whose completion order is not fixed; each callback
     * writes only its own field. The shared reference field is reassigned, so after this returns
     * it points at the doctor's node.
     */
    private void actualId() {
        doctor_id = getIntent().getStringExtra("doctor_id");
        user_id = getIntent().getStringExtra("user_id");

        /*patient actual id*/
        reference = FirebaseDatabase.getInstance().getReference("users")
                .child(user_id);
        reference.addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                if (dataSnapshot.exists()) {
                    // Maps the snapshot's children onto ChatUser by field name; only the stored
                    // user_id is kept for the patient.
                    ChatUser chat_user = dataSnapshot.getValue(ChatUser.class);
                    actual_user_id = chat_user.getUser_id();
                }
            }

            // A cancelled read is ignored, so actual_user_id keeps its "" default and the rating
            // is posted with an empty user id.
            @Override
            public void onCancelled(@NonNull DatabaseError databaseError) {

            }
        });

        /*doctor actual id*/
        reference = FirebaseDatabase.getInstance().getReference("users")
                .child(doctor_id);
        reference.addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                if (dataSnapshot.exists()) {
                    ChatUser chat_user = dataSnapshot.getValue(ChatUser.class);
                    actual_doctor_id = chat_user.getUser_id();
                    // doctor_specialty stays null until this callback runs. postRating treats
                    // null like "", so a rating posted before this returns, or for a doctor with
                    // no record, skips the priority-doctor step.
                    doctor_specialty = chat_user.getSpecialty_id();
                    // The greeting names the doctor only when the doctor record exists; otherwise
                    // the layout's own text stays.
                    textView2.setText("How was your consultation \nwith "+chat_user.getUser_name()+"?");



                }
            }

            @Override
            public void onCancelled(@NonNull DatabaseError databaseError) {

            }
        });
    }

    /**
     * Needs a signed-in Firebase user, since getUid is called on the current user without a check.
     */
    private void initializeDoctorObjects() {
        AnalyticsApplication application = (AnalyticsApplication) getApplicationContext();

        textView1 = (TextView) findViewById(R.id.textView1);
        textView2 = (TextView) findViewById(R.id.textView2);
        name_text = (TextView) findViewById(R.id.name_text);
        progress_bar = (ProgressBar) findViewById(R.id.progress_bar);
        consult_btn = (Button) findViewById(R.id.consult_btn);
        // The patient email shown here comes from the "user_email" extra, which endConsultOnClick
        // also puts into the mail body.
        name_text.setText(getIntent().getStringExtra("user_email"));
        prescription_text = (EditText) findViewById(R.id.prescription_text);

        firebaseUser = FirebaseAuth.getInstance().getCurrentUser();

        /*get doctor*/
        reference = FirebaseDatabase.getInstance().getReference("users")
                .child(firebaseUser.getUid());
        reference.addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                if (dataSnapshot.exists()) {
                    ChatUser chat_user = dataSnapshot.getValue(ChatUser.class);
                    doctor_mail = chat_user.getEmail();
                    doctor_name = chat_user.getUser_name();
                    // doctor_mail, doctor_name and actual_doctor_id are all set together in this
                    // callback, so until it runs they stay at their defaults and the prescription
                    // request sends those values.
                    actual_doctor_id = chat_user.getUser_id();
                }
            }

            @Override
            public void onCancelled(@NonNull DatabaseError databaseError) {

            }
        });

        /*patient*/
        actual_user_id = getActualPatientId();
        //set fonts
        fontHelper();
    }

    /**
     * Reads the "patient_id" extra and, when it is not empty, starts a one-shot read of that
     * user's node. The read is asynchronous, so the value returned is the field's content at call
     * time, and the callback later writes the field directly.
     */
    private String getActualPatientId() {
        String user_id = getIntent().getStringExtra("patient_id");
        System.out.println(user_id);
        // An empty id skips the lookup entirely, leaving actual_user_id at "".
        if (!user_id.equals("")){
            /*patient actual id*/
            reference = FirebaseDatabase.getInstance().getReference("users")
                    .child(user_id);
            reference.addListenerForSingleValueEvent(new ValueEventListener() {
                @Override
                public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                    if (dataSnapshot.exists()) {
                        ChatUser chat_user = dataSnapshot.getValue(ChatUser.class);
                        actual_user_id = chat_user.getUser_id();
                    }
                }

                @Override
                public void onCancelled(@NonNull DatabaseError databaseError) {

                }
            });
        }
        return actual_user_id;
    }

    private void fontHelper() {
        textView1.setTypeface(com.cytaria.app.utils.FontHelper.getTypeFaceRegular(this));
        name_text.setTypeface(com.cytaria.app.utils.FontHelper.getTypeFaceBold(this));
        textView2.setTypeface(com.cytaria.app.utils.FontHelper.getTypeFaceRegular(this));

    }

    /*
     * get prescription to be given to doctor for closing/ ending the conversation between doctor and user
     * getting all data and redirecting to chat home screen after all
     * */
    public void endConsultOnClick(View v) {
        // Sends nothing if the prescription box is empty; only a toast is shown.
        if (!TextUtils.isEmpty(prescription_text.getText())) {
            // The button is hidden while the request runs so it cannot be pressed twice; the
            // response and error handlers both show it again.
            progress_bar.setVisibility(View.VISIBLE);
            consult_btn.setVisibility(View.GONE);

            JSONObject jsonparams = new JSONObject();

            try {
                jsonparams.put("patient_id", actual_user_id);
                jsonparams.put("doctor_id", actual_doctor_id);
                jsonparams.put("prescription", prescription_text.getText());
                jsonparams.put("doctor_mail", doctor_mail);
                jsonparams.put("doctor_name", doctor_name);
                // Builds the mail body with <br> breaks from the patient email and phone extras
                // and the prescription text, closed by a fixed end marker.
                jsonparams.put("prescription_mail", "Patient email - " + getIntent().getStringExtra("user_email") + "<br> Patient phone - " + getIntent().getStringExtra("user_phone") + "<br> Prescription: <br>" + prescription_text.getText().toString() + "<br>*********End of prescription*********");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            System.out.println(jsonparams);
            // The endpoint is the live_url string resource with the consultation path appended.
            JsonObjectRequest jsonobj = new JsonObjectRequest(Request.Method.POST, getResources().getString(R.string.live_url)+ "consultation/consultation_mail"
                    , jsonparams, new Response.Listener<JSONObject>() {
                @Override
                public void onResponse(JSONObject response) {
                    progress_bar.setVisibility(View.GONE);
                    consult_btn.setVisibility(View.VISIBLE);
                    System.out.println(response.toString());
                    try {

                        // The status is compared as a string: "200" shows success_msg and leaves,
                        // "0" shows error_msg and stays, any other value only restores the button;
                        // a missing key raises JSONException, which is printed.
                        if (response.getString("status").equals("200")) {

                            Toast.makeText(PostConsultationActivity.this, response.getString("success_msg"), Toast.LENGTH_SHORT).show();
                            Intent i = new Intent(PostConsultationActivity.this, ChatHomeActivity.class);
                            // With CLEAR_TOP, activities above an existing ChatHomeActivity in the
                            // task are closed so it comes to the front.
                            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(i);
                            finish();


                        } else if (response.getString("status").equals("0")) {

                            Toast.makeText(PostConsultationActivity.this, response.getString("error_msg"), Toast.LENGTH_SHORT).show();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    VolleyLog.e("Error: ", error.getMessage());
                    progress_bar.setVisibility(View.GONE);
                    consult_btn.setVisibility(View.VISIBLE);
                }
            });
            // Adding JsonObject request to request queue
            VolleySingleton.getInstance(getApplicationContext()).addToRequestQueue(jsonobj);
        } else {
            Toast.makeText(this, "Prescription empty!", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onBackPressed() {
        // Back always goes to ChatHomeActivity, for both user types, instead of returning to the
        // previous screen.
        Intent i = new Intent(PostConsultationActivity.this, ChatHomeActivity.class);
        startActivity(i);
        finish();
    }

    public void onBackClick(View v) {
        Intent i = new Intent(PostConsultationActivity.this, ChatHomeActivity.class);
        startActivity(i);
        finish();
    }

    @Override
    public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
        // Only the RatingBar with id rating updates rating_value; the last reported value is what
        // gets submitted.
        switch (ratingBar.getId()) {

            case R.id.rating:
                rating_value = rating;
                break;
        }
    }

    /*
     * posts the rating and comment, then opens the profile or home screen
     * */
    private void postRating(float rating, String comment) {
        // Sends actual_user_id and actual_doctor_id as filled by the lookups; the navigation below
        // runs only when the response status is "200".
        JSONObject jsonparams = new JSONObject();
        try {
            jsonparams.put("user_id", actual_user_id);
            jsonparams.put("doctor_id", actual_doctor_id);
            jsonparams.put("rating", rating);
            jsonparams.put("comment", comment);

        } catch (JSONException e) {
            System.out.println(e);

        }
        JsonObjectRequest jsonobj = new JsonObjectRequest(Request.Method.POST, getResources().getString(R.string.live_url)+ "consultation/doctor_rating"
                , jsonparams, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                try {

                    if (response.getString("status").equals("200")) {
                            // The priority-doctor step applies only when the specialty is set and
                            // is not "1". Example: specialty "4", rating 4.0, prescription_flag
                            // false gives updatePriorityDoctor(doctor_id + "/4") with the Firebase
                            // key, not actual_doctor_id, then HomeActivity. The same case rated
                            // 3.0 goes to HomeActivity without the update.
                            if (!TextUtils.isEmpty(doctor_specialty) && !doctor_specialty.equals("1")) {
                                /* DO NOT CHANGE RATING CONDITION*/
                                if (rating > 3) {
                                    // When the flag is set, every branch goes to ProfileActivity
                                    // and never calls updatePriorityDoctor, whatever the rating.
                                    if (prescription_flag) {
                                        Intent i = new Intent(PostConsultationActivity.this, ProfileActivity.class);
                                        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                        startActivity(i);
                                        finish();
                                    } else {
                                        new SessionManagement(getApplicationContext()).updatePriorityDoctor(doctor_id + "/" + doctor_specialty);
                                        Intent i = new Intent(PostConsultationActivity.this, HomeActivity.class);
                                        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                        startActivity(i);
                                        finish();
                                    }
                                } else {
                                    if (prescription_flag) {
                                        Intent i = new Intent(PostConsultationActivity.this, ProfileActivity.class);
                                        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                        startActivity(i);
                                        finish();
                                    } else {
                                        Intent i = new Intent(PostConsultationActivity.this, HomeActivity.class);
                                        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                        startActivity(i);
                                        finish();
                                    }
                                }
                            } else {
                                if (prescription_flag) {
                                    Intent i = new Intent(PostConsultationActivity.this, ProfileActivity.class);
                                    i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                    startActivity(i);
                                    finish();
                                } else {
                                    Intent i = new Intent(PostConsultationActivity.this, HomeActivity.class);
                                    i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                    startActivity(i);
                                    finish();
                                }
                            }


                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // A network error re-enables the submit button so the patient can send again.
                user_submit__btn.setEnabled(true);
                VolleyLog.e("Error: ", error.getMessage());
            }
        });
        // Adding JsonObject request to request queue
        VolleySingleton.getInstance(getApplicationContext()).addToRequestQueue(jsonobj);
    }


    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            // The first press sets prescription_flag and only shows a reminder if the rating or
            // comment is missing, without posting. Any later press, or a submit after the first,
            // leads to ProfileActivity.
            case R.id.prescription_btn:
                if (prescription_flag) {
                    Intent i = new Intent(PostConsultationActivity.this, ProfileActivity.class);
                    i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(i);
                    finish();
                } else {
                    prescription_flag = true;
                    if (rating_value != 0) {
                        if (TextUtils.isEmpty(user_comment_text.getText())) {
                            Toast.makeText(this, "Please Enter a comment.", Toast.LENGTH_SHORT).show();

                        }
                    } else {
                        Toast.makeText(this, "Please rate the Doctor.", Toast.LENGTH_SHORT).show();
                    }
                }
                break;
            case R.id.textView4:
                // ACTION_DIAL opens the dialer with the number filled in but places no call; this
                // screen is then finished.
                Intent intent = new Intent(Intent.ACTION_DIAL);
                intent.setData(Uri.parse("tel:+1(555)0100"));

                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                finish();

                break;

            case R.id.user_submit__btn:
                // Needs a non-zero rating and a non-empty comment. The button is disabled before
                // posting so the rating is not sent twice, and only the error handler turns it
                // back on.
                if (rating_value != 0) {
                    if (!TextUtils.isEmpty(user_comment_text.getText())) {
                        user_submit__btn.setEnabled(false);
                        postRating(rating_value, user_comment_text.getText().toString());
                    } else {
                        Toast.makeText(this, "Please Enter a comment.", Toast.LENGTH_SHORT).show();

                    }
                } else {
                    Toast.makeText(this, "Please rate the Doctor.", Toast.LENGTH_SHORT).show();
                }
                break;

        }
    }
}
