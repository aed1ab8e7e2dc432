/*
 * Voice-call screen: it reads the room and participant ids from the intent, shows the other
 * person's name with a running timer, and, once RECORD_AUDIO is granted, creates an Agora engine
 * and joins an audio channel named from a fixed prefix plus the room id. The permission is checked
 * in initializeObjects; if it must be requested, onRequestPermissionsResult joins on grant and
 * finishes on denial. The mute and speaker buttons flip boolean flags that mirror the engine state
 * and choose the icons. onDestroy leaves the channel and destroys the engine.
 */
package com.cytaria.app.activities;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Chronometer;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.cytaria.app.models.ExceptionHandler;
import com.cytaria.app.models.VoiceCall;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.google.gson.Gson;

import io.agora.rtc.IRtcEngineEventHandler;
import io.agora.rtc.RtcEngine;

import org.json.JSONException;
import org.json.JSONObject;

public class OngoingCallActivity extends AppCompatActivity implements View.OnClickListener {

    private static final String LOG_TAG = OngoingCallActivity.class.getSimpleName();
    /**
     * Only this code is handled in onRequestPermissionsResult; other codes fall through the
     * switch.
     */
    private static final int PERMISSION_REQ_ID_RECORD_AUDIO = 22;
    private RtcEngine mRtcEngine;
    private String channelId, receiverID, patientId;
    private String user_id, user_type, doctorId;
    private FirebaseUser firebaseUser;
    private TextView caller_name;
    private ImageButton cancel_btn;
    private ImageButton speaker_btn;
    private ImageButton mute_btn;
    String doctorName, type, participantName;
    private Chronometer chronometer;
    private DatabaseReference reference;
    /**
     * Set by the first cancel tap so later taps skip endCall.
     */
    boolean endCallCheck = false;
    private String userName ;
    /**
     * Both flags start false: the call begins unmuted, and initAgoraEngineAndJoinChannel turns the
     * speakerphone off to match.
     */
    private boolean muteFlag = false;
    private boolean speakerFlag = false;
    /**
     * True between onResume and onPause; callEnded's listener acts only while it is true, so a
     * completed status seen in the background does nothing.
     */
    private boolean activityFlag = true;
    JSONObject reJoinJson = new JSONObject();
    Gson gson = new Gson();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Thread.setDefaultUncaughtExceptionHandler(new ExceptionHandler(this));
        setContentView(R.layout.activity_ongoing_call);
        initializeObjects();
    }

    @Override
    protected void onResume() {
        super.onResume();
        activityFlag = true;
    }
    @Override
    protected void onPause() {
        super.onPause();
        activityFlag = false;
    }

    private void initializeObjects() {
        channelId = getIntent().getStringExtra("roomID");
        user_id = getIntent().getStringExtra("senderID");
        receiverID = getIntent().getStringExtra("receiverID");
        firebaseUser = FirebaseAuth.getInstance().getCurrentUser();

        // The intent must carry type, since type.equals on a null extra throws before any view is
        // bound.
        type = getIntent().getStringExtra("type");
        // Without this extra participantName stays null and caller_name shows no name.
        if(getIntent().hasExtra("participantName")){
            participantName = getIntent().getStringExtra("participantName");
        }

        //creating json object to rejoin call
        try{
            // A doctor is the sender and the patient the receiver; any other type reverses them.
            // specialityID is fixed at 1.
            if(type.equals("doctor")){
                reJoinJson.put("senderID",doctorId);
                reJoinJson.put("receiverID",patientId);
            }else{
                reJoinJson.put("senderID",patientId);
                reJoinJson.put("receiverID",doctorId);
            }
            reJoinJson.put("roomID",channelId);
            reJoinJson.put("specialityID",1);
            reJoinJson.put("type",type);
        }catch (JSONException e){
            e.printStackTrace();
        }
        //xml
        caller_name = (TextView) findViewById(R.id.caller_name);
        cancel_btn = (ImageButton) findViewById(R.id.cancel_btn);
        speaker_btn = (ImageButton) findViewById(R.id.speaker_btn);
        mute_btn = (ImageButton) findViewById(R.id.mute_btn);
        chronometer = (Chronometer) findViewById(R.id.chronometer);
        //data pass to xml
        caller_name.setText(participantName);
        //chronometer logic
        chronometer.start();
        //onclick listener
        cancel_btn.setOnClickListener(this);
        speaker_btn.setOnClickListener(this);
        mute_btn.setOnClickListener(this);
        // Ask for permissions at runtime.
        if (checkSelfPermission(Manifest.permission.RECORD_AUDIO, PERMISSION_REQ_ID_RECORD_AUDIO)) {
            initAgoraEngineAndJoinChannel();
        }
    }
    /**
     * Watches call/doctorId/patientId in the Realtime Database. While the activity is in the
     * foreground, a call_status of "completed" opens MessageActivity with user_id, clearing
     * activities above it, and finishes this screen. A missing node gives a null VoiceCall, whose
     * NullPointerException is caught and printed. addValueEventListener keeps firing on every
     * change until the listener is removed.
     */
    private void callEnded(){
        reference = FirebaseDatabase.getInstance().getReference("call").child(doctorId).child(patientId);
        reference.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                VoiceCall voiceCall = snapshot.getValue(VoiceCall.class);
                if(activityFlag){
                    try{
                        if(voiceCall.getCall_status().equals("completed")){
                            Intent intent = new Intent(OngoingCallActivity.this, MessageActivity.class);
                            intent.putExtra("user_id", user_id);
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(intent);
                            finish();
                        }
                    }catch (NullPointerException e){
                        System.out.println(e);
                    }
                }
            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {

            }
        });
    }
    /**
     * Assembles the completion payload for this room from the intent ids, with callStatus
     * "completed".
     */
    private void endCall(){
        JSONObject jsonObject = new JSONObject();
        try{
            jsonObject.put("senderID", user_id);
            jsonObject.put("receiverID", receiverID);
            jsonObject.put("roomID", channelId);
            jsonObject.put("callStatus", "completed");
        }catch (JSONException e){
            e.printStackTrace();
        }
    }

    /**
     * The engine must exist before joinChannel and setEnableSpeakerphone, both of which
     * dereference mRtcEngine.
     */
    private void initAgoraEngineAndJoinChannel() {
        initializeAgoraEngine();
        joinChannel();
        mRtcEngine.setEnableSpeakerphone(false);
        mRtcEventHandler.onConnectionInterrupted();
    }

    /**
     * Returns true only when the permission is already held; false means a request was just issued
     * and the answer arrives in onRequestPermissionsResult.
     */
    public boolean checkSelfPermission(String permission, int requestCode) {
        Log.i(LOG_TAG, "checkSelfPermission " + permission + " " + requestCode);
        if (ContextCompat.checkSelfPermission(this,
                permission)
                != PackageManager.PERMISSION_GRANTED) {

            ActivityCompat.requestPermissions(this,
                    new String[]{permission},
                    requestCode);
            return false;
        }
        return true;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // An empty grantResults, as when the request is interrupted, logs "none" and is then
        // handled as a denial.
        Log.i(LOG_TAG, "onRequestPermissionsResult " + (grantResults.length > 0 ? String.valueOf(grantResults[0]) : "none") + " " + requestCode);

        switch (requestCode) {
            case PERMISSION_REQ_ID_RECORD_AUDIO: {
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    initAgoraEngineAndJoinChannel();
                } else {
                    showLongToast("No permission for " + Manifest.permission.RECORD_AUDIO);
                    finish();
                }
                break;
            }
        }
    }

    /**
     * Posts to the UI thread, so it may be called from engine callback threads.
     */
    public final void showLongToast(final String msg) {
        this.runOnUiThread(() -> Toast.makeText(getApplicationContext(), msg, Toast.LENGTH_LONG).show());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // the engine is never created when the permission was denied
        if (mRtcEngine != null) {
            leaveChannel();
        }
        RtcEngine.destroy();
        mRtcEngine = null;
    }

    private void initializeAgoraEngine() {
        try {
            // A creation failure is logged and rethrown as a RuntimeException, which propagates
            // out of the caller, onCreate or onRequestPermissionsResult.
            mRtcEngine = RtcEngine.create(getBaseContext(), getString(R.string.agoraAppId), mRtcEventHandler);
        } catch (Exception e) {
            Log.e(LOG_TAG, Log.getStackTraceString(e));

            throw new RuntimeException("NEED TO check rtc sdk init fatal error\n" + Log.getStackTraceString(e));
        }
    }

    private void joinChannel() {

        // The channel name is a fixed prefix plus channelId, so both sides must have received the
        // same roomID to hear each other.
        mRtcEngine.joinChannel(null, "cytariaConsultation" + channelId, "Extra Optional Data", 0); // uid 0 lets the SDK assign one
    }

    /**
     * The engine calls these off the main thread, so each one hops to the UI thread before calling
     * into the activity.
     */
    private final IRtcEngineEventHandler mRtcEventHandler = new IRtcEngineEventHandler() {

        @Override
        public void onUserOffline(final int uid, final int reason) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    onRemoteUserLeft(uid,reason);
                }
            });
        }

        @Override
        public void onUserMuteAudio(final int uid, final boolean muted) {
            runOnUiThread(() -> onRemoteUserVoiceMuted(uid, muted));
        }
    };

    private void onRemoteUserVoiceMuted(int uid, boolean muted) {

    }

    private void onRemoteUserLeft(int uid, int reason) {
    }

    private void leaveChannel() {
        mRtcEngine.leaveChannel();
    }

    @Override
    public void onClick(View v) {
        // The first tap runs endCall; endCallCheck stays true, so further taps do nothing.
        if(v.getId() == R.id.cancel_btn){
            if(!endCallCheck){
                endCallCheck = true;
                endCall();
            }
        }else if(v.getId() == R.id.mute_btn){
            // muteFlag true means the local microphone stream is muted; each tap flips the flag,
            // the engine state and the icon together.
            if(muteFlag){
                muteFlag = false;
                mRtcEngine.muteLocalAudioStream(false);
                mute_btn.setImageResource(R.drawable.mute);
            }else{
                muteFlag = true;
                mRtcEngine.muteLocalAudioStream(true);
                mute_btn.setImageResource(R.drawable.mute_white);
            }
        }else if(v.getId() == R.id.speaker_btn){

            // speakerFlag true means the speaker is on; each tap flips it, the output and the icon
            // together, as the mute button does.
            if(speakerFlag){
                speakerFlag = false;
                mRtcEngine.setEnableSpeakerphone(false);
                speaker_btn.setImageResource(R.drawable.speaker);
            }else{
                speakerFlag = true;
                mRtcEngine.setEnableSpeakerphone(true);
                speaker_btn.setImageResource(R.drawable.speaker_white);
            }
        }
    }
}
