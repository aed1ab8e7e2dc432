package com.cytaria.app.chat;

import static com.cytaria.app.StandIn.started;
import static com.cytaria.app.chat.ChatConsultTest.node;
import static com.cytaria.app.chat.ChatConsultTest.put;
import static com.cytaria.app.chat.ChatConsultTest.read;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.cytaria.app.StandIn;
import com.cytaria.app.activities.MessageActivity;
import com.cytaria.app.activities.OngoingCallActivity;
import com.cytaria.app.activities.OutgoingCallActivity;
import com.cytaria.app.activities.R;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.FirebaseDatabase;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class VoiceCallTest {

    @Rule
    public StandIn standIn = new StandIn();

    private String doctor;
    private OutgoingCallActivity ringing;

    /** The doctor rings the patient from their chat, as MessageActivity's call button does. */
    @Before
    public void ringThePatient() {
        ShadowMediaPlayer.setMediaInfoProvider((DataSource source) -> new ShadowMediaPlayer.MediaInfo(3000, 0));
        FirebaseAuth.getInstance().signOut();
        FirebaseDatabase.getInstance().getReference().setValue(null);
        FirebaseAuth.getInstance().createUserWithEmailAndPassword("doctor" + System.nanoTime() + "@example.com", "secret-1");
        doctor = FirebaseAuth.getInstance().getCurrentUser().getUid();
        put("users/" + doctor, node("id", doctor, "user_id", "56", "user_name", "Dr Noor", "user_type", "doctor"));
        put("users/p1", node("id", "p1", "user_id", "7", "user_name", "Sara", "user_type", "user"));
        MessageActivity chat = Robolectric.buildActivity(MessageActivity.class, new Intent().putExtra("user_id", "p1")).setup().get();
        StandIn.idleUntil(() -> chat.findViewById(R.id.phoneCallButton).getVisibility() == View.VISIBLE);
        chat.findViewById(R.id.phoneCallButton).performClick();
        ringing = Robolectric.buildActivity(OutgoingCallActivity.class, started(chat, OutgoingCallActivity.class)).setup().get();
        TextView name = ringing.findViewById(R.id.caller_name);
        StandIn.idleUntil(() -> "Sara".equals(name.getText().toString()));
    }

    /** The patient answers, and the ongoing call opens on the answered channel with the patient's name. */
    @Test
    public void answeredCallGoesOngoing() {
        put("call/" + doctor + "/p1", node("caller_id", doctor, "receiver_id", "p1", "call_status", "answered",
                "channel_id", "room-42", "time_stamp", "1"));
        Intent ongoing = started(ringing, OngoingCallActivity.class);
        assertEquals("room-42", ongoing.getStringExtra("roomID"));

        OngoingCallActivity call = Robolectric.buildActivity(OngoingCallActivity.class, ongoing).setup().get();
        assertEquals("Sara", ((TextView) call.findViewById(R.id.caller_name)).getText().toString());
    }

    /** Hanging up before an answer marks the call rejected and closes the screen. */
    @Test
    public void cancelledCallIsRejected() {
        put("call/" + doctor + "/p1", node("caller_id", doctor, "receiver_id", "p1", "call_status", "ringing"));
        ringing.findViewById(R.id.cancel_btn).performClick();
        StandIn.idleUntil(() -> ringing.isFinishing());
        assertEquals("rejected", read("call/" + doctor + "/p1" + "/call_status"));
        assertTrue(ringing.isFinishing());
    }

    /** Hanging up before the callee's record has loaded closes the screen. */
    @Test
    public void cancelBeforeTheCalleeLoadsCloses() {
        OutgoingCallActivity early = Robolectric.buildActivity(OutgoingCallActivity.class, new Intent().putExtra("user_id", "p2")).setup().get();
        early.findViewById(R.id.cancel_btn).performClick();
        assertTrue(early.isFinishing());
    }
}
