/*
 * Shows the outgoing-call screen. While visible it plays a looping ring tone, reads the callee
 * once from users/<user_id> to show their name and to decide which Firebase uid is the doctor and
 * which the patient, then watches call/<doctorId>/<patientId> for call_status. An "answered"
 * status opens OngoingCallActivity with the channel id and ends this screen, and "rejected" closes
 * it. Cancelling by button or back press writes "rejected" to the same node, so the call listener
 * closes the screen once that write arrives. doctorId and patientId are shared by callChange and
 * dropCall and are set only after the user lookup succeeds.
 */
package com.cytaria.app.activities;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import com.cytaria.app.models.ChatUser;
import com.cytaria.app.models.ExceptionHandler;
import com.cytaria.app.models.VoiceCall;
import com.cytaria.app.utils.FontHelper;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import java.util.HashMap;

public class OutgoingCallActivity extends Activity implements View.OnClickListener{

    /**
     * Set in onResume and cleared in onPause; the call listener ignores call_status updates that
     * arrive while it is false.
     */
    private boolean activityFlag = true;
    private MediaPlayer mediaPlayer;
    private AudioManager audioManager;
    private ImageButton cancel_btn;
    private TextView textView1;
    private TextView caller_name;
    private String user_id;
    private String doctorId;
    private String patientId;
    private String channelId;
    private FirebaseUser firebaseUser;
    private DatabaseReference reference;
    private String user_type;
    private String userName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Installs ExceptionHandler for uncaught exceptions on any thread that has no handler of
        // its own.
        Thread.setDefaultUncaughtExceptionHandler(new ExceptionHandler(this));
        setContentView(R.layout.activity_outgoing_call);
        initializeObjects();
    }

    @Override
    protected void onResume() {
        super.onResume();
        activityFlag = true;
        // Each resume builds and starts a new MediaPlayer, so the tone starts again after onPause
        // stopped it.
        callAlert();
    }

    @Override
    protected void onPause() {
        super.onPause();
        activityFlag = false;
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.stop();
        }
    }

    /**
     * Before the siren plays on a loop, the audio manager is switched to communication mode with
     * the speakerphone off.
     */
    private void callAlert() {
        //play ringing alert sound
        mediaPlayer = MediaPlayer.create(this, R.raw.siren);
        mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
        audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        audioManager.setMode(AudioManager.MODE_IN_COMMUNICATION);
        audioManager.setSpeakerphoneOn(false);
        mediaPlayer.setLooping(true);
        mediaPlayer.start();
    }

    private void initializeObjects() {
        cancel_btn = findViewById(R.id.cancel_btn);
        cancel_btn.setOnClickListener(this);
        textView1 = findViewById(R.id.textview1);
        caller_name = findViewById(R.id.caller_name);
        user_id = getIntent().getStringExtra("user_id");
        firebaseUser =  FirebaseAuth.getInstance().getCurrentUser();
        reference = FirebaseDatabase.getInstance().getReference("users").child(user_id);
        // A one-shot read of the other party's record; the user_type and userName kept from it are
        // passed on later when the ongoing-call screen opens.
        reference.addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                if(snapshot.exists()){
                    ChatUser chatUser = snapshot.getValue(ChatUser.class);
                    user_type = chatUser.getUser_type();
                    userName = chatUser.getUser_name();
                    caller_name.setText(chatUser.getUser_name());

                    try {    //get doctor and patient id
                        // A callee of type "user" is the patient, so the signed-in account is the
                        // doctor; any other type makes the callee the doctor. Example: signed-in
                        // uid A calls B, whose type is "user", giving doctorId A, patientId B and
                        // the node call/A/B.
                        if(user_type.equals("user")){
                            doctorId = firebaseUser.getUid();
                            patientId = user_id;
                        }else{
                            doctorId = user_id;
                            patientId = firebaseUser.getUid();
                        }
                        callChange();
                    } catch (NullPointerException e) {
                        System.out.print(e);
                    }
                }
            }

            @Override
            public void onCancelled(DatabaseError error) {

            }
        });

        fontHleper();
    }

    private void fontHleper(){
        textView1.setTypeface(FontHelper.getTypeFaceBold(this));
        caller_name.setTypeface(FontHelper.getTypeFaceLight(this));
    }

    private void callChange(){
        reference = FirebaseDatabase.getInstance().getReference("call")
                .child(doctorId).child(patientId);
        // Unlike the user lookup, this listener stays attached and fires on every change to the
        // call node, including the "rejected" written by dropCall.
        reference.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                /*
                call_status will change to:
                answered == when the other peer receives the call
                rejected == when the call is rejected
                 */
                VoiceCall voiceCall = snapshot.getValue(VoiceCall.class);
                if(activityFlag) {
                    try {
                        if (voiceCall.getCall_status().equals("answered")) {
                            channelId = voiceCall.getChannel_id();
                            Intent i = new Intent(OutgoingCallActivity.this, OngoingCallActivity.class);
                            i.putExtra("roomID", channelId);
                            i.putExtra("senderID", user_id);
                            i.putExtra("participantName", userName);
                            i.putExtra("type", user_type);
                            // The new screen starts with NEW_TASK and CLEAR_TOP, and this one
                            // finishes so it is not left behind.
                            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(i);
                            finish();
                        } else if (voiceCall.getCall_status().equals("rejected")) {
                            // Calls the base back handling directly, because this class's own
                            // onBackPressed would write "rejected" again.
                            OutgoingCallActivity.super.onBackPressed();
                            finish();

                        }
                    } catch (NullPointerException e) {
                        System.out.println(e);
                    }
                }
            }

            @Override
            public void onCancelled(DatabaseError error) {

            }
        });
    }

    private void dropCall(){
        // Without both ids the call node path is unknown, so the screen closes without writing
        // anything.
        if (doctorId == null || patientId == null) {
            finish();
            return;
        }
        reference = FirebaseDatabase.getInstance().getReference("call")
                .child(doctorId).child(patientId);
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("call_status", "rejected");
        // Only call_status changes and the node's other fields are kept; this screen is then
        // closed by the call listener seeing "rejected", not here.
        reference.updateChildren(hashMap);
    }

    @Override
    public void onClick(View v) {
        if(v.getId() == R.id.cancel_btn){
            dropCall();
        }
    }

    @Override
    public void onBackPressed() {
        // Back press never takes the default route; it cancels the call the same way the cancel
        // button does.
        dropCall();
    }
}
