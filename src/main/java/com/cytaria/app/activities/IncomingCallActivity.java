/*
 * Shows an incoming-call screen with the caller name taken from the launching intent. It rings the
 * default ringtone at full music-stream volume only when the phone is in normal ringer mode, and
 * restores the earlier volume when the activity is destroyed. onCreate reads the extras, then
 * initializeObjects builds the views and the media player, then callAlert starts ringing; this
 * order matters because callAlert uses the player and volume manager that initializeObjects
 * creates. The cancel and answer buttons go through onClick, and the back key builds a "rejected"
 * payload the same way the cancel button does. A database listener, while the activity is resumed,
 * stops the ringtone and opens MessageActivity once the stored call status reads rejected.
 */
package com.cytaria.app.activities;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.RingtoneManager;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import com.cytaria.app.models.ExceptionHandler;
import com.cytaria.app.models.VoiceCall;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import org.json.JSONException;
import org.json.JSONObject;

public class IncomingCallActivity extends Activity implements View.OnClickListener {
    /**
     * user_id and receiverID are both read from the "senderID" extra, and channelId from "roomID";
     * all three go into the status payloads.
     */
    private String user_id, user_type, receiverID, channelId;
    private ImageButton answer_btn, cancel_btn;
    private TextView caller_name;
    private FirebaseUser firebaseUser;
    private String patientId;
    private String doctorId;
    private DatabaseReference reference;
    private String userName;
    /**
     * Each button flag is set on the first tap, so later taps on the same button do nothing.
     */
    boolean answerButtonCheck = false;
    boolean cancelButtonCheck = false;
    /**
     * True only between onResume and onPause; the database listener ignores status changes while
     * it is false.
     */
    private boolean activityFlag = true;
    private MediaPlayer player;
    String type;
    AudioManager audioManager;
    String doctorName;
    private AudioManager mobileMode;
    /**
     * Music-stream volume saved before ringing; -1 means the volume was never raised, so onDestroy
     * leaves it alone.
     */
    private int savedMusicVolume = -1;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Uncaught exceptions on any thread without its own handler go to ExceptionHandler from
        // here on.
        Thread.setDefaultUncaughtExceptionHandler(new ExceptionHandler(IncomingCallActivity.this));
        setContentView(R.layout.activity_incoming_call);

        type = getIntent().getStringExtra("type");
        doctorName = getIntent().getStringExtra("doctorName");

        // Must run before callAlert, which uses player and mobileMode.
        initializeObjects();
        callAlert();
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

    private void callAlert() {
        // Stored in a field because onDestroy reads the ringer mode through it later.
        audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        int ringerMode = audioManager.getRingerMode();

        switch (ringerMode) {

            case AudioManager.RINGER_MODE_NORMAL:

                break;

            case AudioManager.RINGER_MODE_SILENT:

                Log.i("MyApp", "Silent mode");

                break;

            case AudioManager.RINGER_MODE_VIBRATE:

                Log.i("MyApp", "Vibrate mode");

                break;

        }
        // Only normal mode rings; silent and vibrate leave the volume untouched and
        // savedMusicVolume at -1.
        if (ringerMode == AudioManager.RINGER_MODE_NORMAL) {

            player.setLooping(true);
            player.start();
            // Saved before raising so onDestroy can restore it, e.g. volume 5 of a maximum of 15
            // is raised to 15, then set back to 5.
            savedMusicVolume = mobileMode.getStreamVolume(AudioManager.STREAM_MUSIC);
            // The flags let this change affect ringer mode and suppress the volume-change sound
            // and vibration.
            mobileMode.setStreamVolume(AudioManager.STREAM_MUSIC, mobileMode.getStreamMaxVolume(AudioManager.STREAM_MUSIC), AudioManager.FLAG_ALLOW_RINGER_MODES | AudioManager.FLAG_REMOVE_SOUND_AND_VIBRATE);
        }
    }




    private void initializeObjects() {
        //creating the audio manager

        mobileMode = (AudioManager) getSystemService(AUDIO_SERVICE);

        user_id = getIntent().getStringExtra("senderID");
        receiverID = getIntent().getStringExtra("senderID");
        channelId = getIntent().getStringExtra("roomID");

        firebaseUser = FirebaseAuth.getInstance().getCurrentUser();

        caller_name = (TextView) findViewById(R.id.caller_name);
        answer_btn = (ImageButton) findViewById(R.id.answer_btn);
        cancel_btn = (ImageButton) findViewById(R.id.cancel_btn);


        caller_name.setText(doctorName);

        //creating a media player which will play the default ringtone
        player = MediaPlayer.create(this, RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE));
        cancel_btn.setOnClickListener(this);
        answer_btn.setOnClickListener(this);
    }

    private void dropCall() {

        // Builds a payload with status "rejected"; a JSONException is only printed.
        JSONObject json = new JSONObject();
        try {
            json.put("senderID", user_id);
            json.put("receiverID", receiverID);
            json.put("roomID", channelId);
            json.put("callStatus", "rejected");

        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    private void droppedCall() {

        // Listens to the node call/doctorId/patientId and is called again on every change to it.
        reference = FirebaseDatabase.getInstance().getReference("call").child(doctorId).child(patientId);

        reference.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {

                VoiceCall call = snapshot.getValue(VoiceCall.class);


                if (activityFlag) {
                    // A missing record or status raises NullPointerException, which is caught and
                    // printed so the screen stays open.
                    try {
                        String status = call.getCall_status();

                        if (status.equals("rejected")) {

                            // The player is stopped, released and cleared before leaving, so
                            // onDestroy skips it on this path.
                            player.stop();
                            player.release();
                            player = null;
                            Intent intent = new Intent(IncomingCallActivity.this, MessageActivity.class);
                            intent.putExtra("user_id", user_id);
                            // CLEAR_TOP removes activities above an existing MessageActivity
                            // instead of stacking a new one.
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(intent);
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

    private void answerCall() {

        // Builds a payload with status "answered"; a JSONException is only printed.
        JSONObject json = new JSONObject();
        try {
            json.put("senderID", user_id);
            json.put("receiverID", receiverID);
            json.put("roomID", channelId);
            json.put("callStatus", "answered");

        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.cancel_btn) {
                if (!cancelButtonCheck) {
                    cancelButtonCheck = true;
                    dropCall();
                }
        } else if (v.getId() == R.id.answer_btn) {
                if (!answerButtonCheck) {
                    answerButtonCheck = true;
                    answerCall();
                }

        }
    }

    @Override
    public void onBackPressed() {
        // super is not called, so back does not close the screen; unlike the cancel button, this
        // path has no repeat guard.
        dropCall();
    }

    @Override
    protected void onDestroy() {
        // Uses the audioManager set in callAlert, which onCreate always runs.
        int ringerMode = audioManager.getRingerMode();

        switch (ringerMode) {

            case AudioManager.RINGER_MODE_NORMAL:

                break;

            case AudioManager.RINGER_MODE_SILENT:
                Log.i("MyApp", "Silent mode");
                break;

            case AudioManager.RINGER_MODE_VIBRATE:
                Log.i("MyApp", "Vibrate mode");
                break;

        }
        // The player is stopped and released whatever the ringer mode is now, unless it was
        // already released.
        if (player != null) {
            player.stop();
            player.release();
            player = null;
        }
        if (savedMusicVolume >= 0) {
            // No flags are passed, so restoring the volume shows no volume UI.
            mobileMode.setStreamVolume(AudioManager.STREAM_MUSIC, savedMusicVolume, 0);
        }
        super.onDestroy();


    }
}
