/*
 * Runs a one-to-one paid chat between a doctor and a patient on Firebase Realtime Database and
 * Storage. onCreate reads the peer's profile once and, from the peer's user_type, decides which
 * uid is doctorId and which is patientId. Those two ids name the chats/<doctorId>/<patientId> node
 * that the read, seen, text and image paths all share, and the video_call/<doctor>/<patient> node
 * that both call directions use. Text sends push a message, then send an FCM notification through
 * Retrofit; images upload to Storage first and post their download URL. Ending writes "completed"
 * to paidQueue/<consultationId> and logs it to paidQueueLog; a live watcher on that entry then
 * shows the doctor an outcome dialog or moves the patient to PostConsultationActivity. The
 * lifecycle methods re-attach or remove listeners through their own reference fields, because the
 * general reference field is reassigned by many methods.
 */
package com.cytaria.app.activities;

import android.Manifest;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ablanco.zoomy.Zoomy;
import com.android.volley.Request;
import com.android.volley.toolbox.JsonObjectRequest;
import com.bumptech.glide.Glide;
import com.cytaria.app.R;
import com.cytaria.app.adapters.MessageAdapter;
import com.cytaria.app.models.AnalyticsApplication;
import com.cytaria.app.models.Chat;
import com.cytaria.app.models.ChatQueue;
import com.cytaria.app.models.ChatUser;
import com.cytaria.app.models.ExceptionHandler;
import com.cytaria.app.models.SessionManagement;
import com.cytaria.app.models.VideoCall;
import com.cytaria.app.models.VolleySingleton;
import com.cytaria.app.notification.APIService;
import com.cytaria.app.notification.Client;
import com.cytaria.app.notification.Data;
import com.cytaria.app.notification.MyResponse;
import com.cytaria.app.notification.Sender;
import com.cytaria.app.notification.Token;
import com.google.android.gms.analytics.Tracker;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.Query;
import com.google.firebase.database.ValueEventListener;
import com.google.firebase.storage.FirebaseStorage;
import com.google.firebase.storage.StorageReference;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import org.jetbrains.annotations.NotNull;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Also serves as the click listener for the attachment-menu and cancel buttons; onCreate registers
 * this instance on each of them.
 */
public class PaidMessageActivity extends Activity implements View.OnClickListener {

    /**
     * The 36 characters (26 letters, then 10 digits) that randomAlphaNumeric picks from.
     */
    private static final String ALPHA_NUMERIC_STRING = "ABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789";
    /**
     * Request codes for the gallery and camera results, matched in onActivityResult.
     * AUDIO_PERMISSION tags the permission request made at startup.
     */
    final static private int GALLERY_PICK = 1;
    final static private int CAPTURE_IMAGE_REQUEST = 2;
    final static private int AUDIO_PERMISSION = 1000;
    /**
     * Sub-folder of the public Pictures directory used by createImageFile4 before Lollipop.
     */
    private static final String IMAGE_DIRECTORY_NAME = "Cytaria";

    private ImageButton gallery_btn, camera_btn, document_btn, attach_btn, cancel_btn,
                        phoneCallButton;
    private ImageView zoomImageView;
    private EditText message_edittext;
    private CardView menuView;
    private RecyclerView message_rcv;
    private TextView email_text, status_text;
    private LinearLayout mainLayoutAlert;
    private RadioGroup alertRadioGroup;
    private ProgressBar progressBarAlert;
    /**
     * consultationId comes from the starting intent and keys every paidQueue and paidQueueLog read
     * and write.
     */
    private String mCurrentPhotoPath, consultationId;
    /**
     * Target file for the camera. It is set before the capture intent starts, read back in
     * onActivityResult and kept across re-creation through the saved state.
     */
    private File photoFile = null;
    private Tracker tracker;
    /**
     * The end-consultation dialog from openEndDialog; consultationStatus dismisses it once the
     * outcome is written.
     */
    private AlertDialog dialog;
    private LinearLayoutManager layoutManager;
    private MessageAdapter adapter;
    private FrameLayout zoomFrame;
    /**
     * Backing list shared with the adapter; readMessage clears and refills it on each change.
     */
    private List<Chat> chatList;

    private FirebaseUser firebaseUser;
    /**
     * General-purpose node handle that many methods reassign. Its value is only meaningful right
     * after it is set; lasting listeners keep their own reference field.
     */
    private DatabaseReference reference;
    private StorageReference storageReference;
    /**
     * Handles of the live listeners. completeSession and the queue-status methods set
     * sessionListener to null once it is removed, and the lifecycle methods test these for null
     * before re-attaching or removing.
     */
    private ValueEventListener seenListener, initialListener, messageListener, callListener, sessionListener;
    /** The nodes the lasting listeners above are attached to. */
    private DatabaseReference seenReference, profileReference, callReference, sessionReference;
    /**
     * The last-50 query that readMessage listens on, kept so onDestroy can remove the listener
     * from the same query.
     */
    private Query messageQuery;

    /**
     * doctorId and patientId start empty and are filled by initialListener; seenMessage only runs
     * once both are non-empty.
     */
    private String user_id, doctorId = "", user_email, user_phone, patientId = "", user_type, channelId;
    private ProgressDialog progressDialog;
    /**
     * notify is set by sendMessageOnClick and consumed by sendMessage's profile read. activityFlag
     * is true between onResume and onPause; the session and call watchers ignore events while it
     * is false.
     */
    private boolean notify=false, activityFlag = true, isScrolling = false;
    private APIService apiService;
    /**
     * counterOne counts deliveries of initialListener; roles are assigned only on the first.
     */
    private int counterOne = 0, page = 51;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Installs ExceptionHandler as the process-wide default for uncaught exceptions, on every
        // thread, for as long as the process lives.
        Thread.setDefaultUncaughtExceptionHandler(new ExceptionHandler(this));
        setContentView(R.layout.activity_message);

        // Must run first: it reads user_id from the intent, and the next lines build the profile
        // path from it.
        initializeObjects();

        firebaseUser = FirebaseAuth.getInstance().getCurrentUser();
        // The peer's profile node, users/<user_id>.
        reference = FirebaseDatabase.getInstance().getReference("users").child(user_id);
        profileReference = reference;
        storageReference = FirebaseStorage.getInstance().getReference();

        // Fixes the roles from the peer's type. If the peer is a "user", this device is the
        // doctor. For example, with own uid A and peer B of type "user", doctorId is A, patientId
        // is B, and messages live under chats/A/B. Any other peer type makes the peer the doctor.
        initialListener = new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                if(snapshot.exists()) {
                    ChatUser user = snapshot.getValue(ChatUser.class);
                    email_text.setText(user.getUser_name());
                    status_text.setText(user.getUser_status());
                    user_type = user.getUser_type();
                    user_email = user.getEmail();
                    user_phone = user.getPhone();
                    try {
                        if(counterOne == 0) {
                            if(user_type.equals("user")) {
                                phoneCallButton.setVisibility(View.VISIBLE);
                                doctorId = firebaseUser.getUid();
                                patientId = user_id;
                            } else {
                                doctorId = user_id;
                                patientId = firebaseUser.getUid();
                            }
                        }
                    } catch (NullPointerException e) {
                        System.out.print(e);
                    }
                    counterOne++;
                    // readMessage and seenMessage must run after doctorId and patientId are set,
                    // because their paths are built from them.
                    readMessage(firebaseUser.getUid(), user_id);
                    if(!doctorId.equals("") && !patientId.equals("")) {
                        seenMessage(user_id);
                    }
                    // Argument order keeps the doctor second for completeSession.
                    // incomingVideoCall listens at video_call/<receiver>/<sender>, which works out
                    // to video_call/<doctor>/<patient> in both branches. The toast text names the
                    // peer as the one who left.
                    if (user_type.equals("doctor")) {
                        completeSession(firebaseUser.getUid(), user_id, "The Doctor has left the chat.");
                        incomingVideoCall(firebaseUser.getUid(), user_id);
                    } else {
                        completeSession(user_id, firebaseUser.getUid(), "The Patient has left the chat.");
                        incomingVideoCall(user_id, firebaseUser.getUid());
                    }
                }
            }

            @Override
            public void onCancelled(DatabaseError error) {

            }
        };
        // Fires once with the current profile, so roles and watchers are set up a single time.
        // onDestroy still removes it through profileReference.
        reference.addListenerForSingleValueEvent(initialListener);

        camera_btn.setOnClickListener(this);
        cancel_btn.setOnClickListener(this);
        gallery_btn.setOnClickListener(this);
        document_btn.setOnClickListener(this);
        attach_btn.setOnClickListener(this);
    }

    /**
     * Asks for microphone, storage and camera permissions at startup under AUDIO_PERMISSION;
     * onRequestPermissionsResult has no branch for that code.
     */
    private void initializeObjects(){
        AnalyticsApplication application = (AnalyticsApplication)getApplicationContext();
        ActivityCompat.requestPermissions(PaidMessageActivity.this,
                new String[] {Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA}, AUDIO_PERMISSION);

        Intent intent = getIntent();
        user_id = intent.getStringExtra("user_id");
        consultationId = intent.getStringExtra("consultation_id");

        getWindow().setBackgroundDrawableResource(R.drawable.bg_chat);

        email_text = findViewById(R.id.email_text);
        status_text = findViewById(R.id.status_text);
        message_edittext = findViewById(R.id.message_edittext);
        message_rcv = findViewById(R.id.message_rcv);
        menuView = findViewById(R.id.menuView);
        gallery_btn = findViewById(R.id.gallery_btn);
        attach_btn = findViewById(R.id.attach_btn);
        camera_btn = findViewById(R.id.camera_btn);
        cancel_btn = findViewById(R.id.cancel_btn);
        document_btn = findViewById(R.id.document_btn);
        phoneCallButton = findViewById(R.id.phoneCallButton);
        progressDialog = new ProgressDialog(PaidMessageActivity.this);
        zoomFrame = findViewById(R.id.imageZoom);
        zoomImageView = findViewById(R.id.zoomImageView);

        message_rcv.setHasFixedSize(true);
        layoutManager = new LinearLayoutManager(getApplicationContext());
        // Stacks items from the bottom, so the newest messages sit just above the input field.
        layoutManager.setStackFromEnd(true);
        message_rcv.setLayoutManager(layoutManager);
        chatList = new ArrayList<>();

        // The adapter hands back an image message's stored value (its download URL), and Glide
        // loads it into the full-screen zoom frame. Back and cancel close this frame before
        // anything else.
        adapter = new MessageAdapter(PaidMessageActivity.this, chatList, message -> {
            try {
                zoomFrame.setVisibility(View.VISIBLE);
                Glide.with(getApplicationContext())
                        .load(message)
                        .into(zoomImageView);
            } catch (OutOfMemoryError e) {
                System.out.println(e);
            }

        });

        // Adds pinch-to-zoom to the full-screen image view.
        new Zoomy.Builder(this).target(zoomImageView).register();

        message_rcv.setAdapter(adapter);
        // Retrofit client aimed at the FCM base address; sendNotification posts through
        // apiService.
        apiService = Client.getClient("https://fcm.googleapis.com/").create(APIService.class);
    }

    public void onScroll(final String myId, final String userId) {
        message_rcv.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL) {
                    isScrolling = true;
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                int firstVisibleItem = layoutManager.findFirstCompletelyVisibleItemPosition();
                if (isScrolling && (firstVisibleItem == 0)) {
                    isScrolling = false;
                    page += 50;
                    Toast.makeText(PaidMessageActivity.this, ""+page, Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Watches the queue entry. When its status is "completed", the doctor side gets the end
     * dialog and the patient side goes to PostConsultationActivity, once. activityFlag keeps a
     * paused screen from reacting.
     */
    private void completeSession(final String user_id, final String doctor_id, final String message) {
        // Overwrites the shared reference field.
        reference = FirebaseDatabase.getInstance().getReference().child("paidQueue").child(consultationId);
        // Kept apart from reference so the lifecycle and the queue-status methods remove this
        // listener from the paidQueue node, even after reference points elsewhere.
        sessionReference = reference;
        // A value listener fires at once with the current entry and again on each change. When the
        // entry is already "completed", the end action therefore runs right away.
        sessionListener = reference.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                try {
                    if(activityFlag) {
                        // If the entry is missing, getValue gives null. The following call then
                        // throws, and the catch below swallows it, so nothing happens.
                        ChatQueue chatQueue = snapshot.getValue(ChatQueue.class);
                        if (chatQueue.getStatus().equals("completed")) {
                            // The end is acted on once; later writes to the entry (the outcome)
                            // don't open it again.
                            sessionReference.removeEventListener(this);
                            sessionListener = null;
                            // user_type is the peer's type, so "not doctor" means this device is
                            // the doctor and gets the outcome dialog. The patient goes to
                            // PostConsultationActivity, with user_type "user" and both ids.
                            if (!user_type.equals("doctor")) {
                                // The queue-status methods pass an empty message when this side
                                // ended the session, so no toast is shown for one's own leave.
                                if (!message.equals("")) {
                                    Toast.makeText(PaidMessageActivity.this, message, Toast.LENGTH_LONG).show();
                                }
                                openEndDialog();
                            } else {
                                if (!message.equals("")) {
                                    Toast.makeText(PaidMessageActivity.this, message, Toast.LENGTH_LONG).show();
                                }
                                Intent intent = new Intent(PaidMessageActivity.this, PostConsultationActivity.class);
                                intent.putExtra("user_type", "user");
                                intent.putExtra("user_id", user_id);
                                intent.putExtra("doctor_id", doctor_id);
                                // Together with finish(), this leaves no chat screen behind the
                                // next one on the back stack.
                                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                                startActivity(intent);
                                finish();
                            }
                        }
                    }
                } catch (Exception e) {
                    System.out.println(e);
                }
            }

            @Override
            public void onCancelled(DatabaseError error) {
            }
        });

    }

    /**
     * Builds the doctor's outcome dialog. Picking a radio button writes the outcome at once, with
     * no confirm step. radio1 maps to action 1 (post-consultation screen), radio2 to action 2, and
     * radio3 to radio5 to action 3; actions 2 and 3 both return to ChatHomeActivity. radio4 also
     * sends the patient a "missed" notification.
     */
    private void openEndDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(PaidMessageActivity.this);
        View alertDialogView = getLayoutInflater().inflate(R.layout.alert_end_consultation, null);
        // These views are stored in fields so that consultationStatus can swap the options for a
        // progress bar while it writes.
        alertRadioGroup = alertDialogView.findViewById(R.id.alertRadioGroup);

        progressBarAlert = alertDialogView.findViewById(R.id.progress_bar);
        mainLayoutAlert = alertDialogView.findViewById(R.id.mainLayout);

        alertRadioGroup.setOnCheckedChangeListener((radioGroup, checkedId) -> {
            RadioButton check = radioGroup.findViewById(checkedId);
            if(check.isChecked() && check.getId() == R.id.radio1)
            {
                consultationStatus(user_id, firebaseUser.getUid(), "Consultation with prescription.", 1);
            } else if(check.isChecked() && check.getId() == R.id.radio2)
            {
                consultationStatus(user_id, firebaseUser.getUid(), "Consultation with out prescription.", 2);
            } else if(check.isChecked() && check.getId() == R.id.radio3)
            {
                consultationStatus(user_id, firebaseUser.getUid(), "Patient left incomplete.", 3);
            } else if(check.isChecked() && check.getId() == R.id.radio4)
            {
                consultationStatus(user_id, firebaseUser.getUid(), "Patient wasn't replying.", 3);
                // The "missed" type uses the message as the whole body and needs no sender name,
                // so an empty name is passed.
                sendNotification(user_id, "", "You missed your consultation with Cytaria doctor", "missed");
            } else if(check.isChecked() && check.getId() == R.id.radio5)
            {
                consultationStatus(user_id, firebaseUser.getUid(), "Patient was abusive.", 3);
            }

        });

        builder.setView(alertDialogView);
        dialog = builder.create();
        // Clears the window background, so only the inflated layout is drawn.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();
    }

    /**
     * Live listener on the whole chat node; on each change it marks every message from the peer to
     * this user as seen.
     */
    private void seenMessage(final String userId) {
        reference = FirebaseDatabase.getInstance().getReference("chats").child(doctorId).child(patientId);
        seenReference = reference;
        seenListener = reference.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                for(DataSnapshot snapshot2 :snapshot.getChildren()) {
                    try {
                        Chat chat = snapshot2.getValue(Chat.class);
                        // Only messages the peer sent to this user are marked; this user's own
                        // messages are left for the peer's device to mark.
                        if (chat.getReceiver().equals(firebaseUser.getUid()) && chat.getSender().equals(userId)) {
                            HashMap<String, Object> hashMap = new HashMap<>();
                            hashMap.put("isSeen", true);
                            snapshot2.getRef().updateChildren(hashMap);
                        }
                    } catch (NullPointerException e) {
                        System.out.println(e);
                    }
                }
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onCancelled(DatabaseError error) {

            }
        });
    }



    /**
     * Starts three independent async steps without waiting on each other: the message push, the
     * chatList entry and the notification lookup.
     */
    private void sendMessage(final String sender, final String receiver, final String message) {
        DatabaseReference databaseReference = FirebaseDatabase.getInstance().getReference();

        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("sender", sender);
        hashMap.put("receiver", receiver);
        hashMap.put("message", message);
        hashMap.put("type", "text");
        hashMap.put("isSeen", false);
        // Milliseconds since the epoch, stored as a string rather than a number.
        hashMap.put("time_stamp", String.valueOf(System.currentTimeMillis()));

        // push() makes a time-ordered unique key, so children sort in send order and readMessage's
        // limitToLast(50) returns the newest.
        databaseReference.child("chats").child(doctorId).child(patientId).push().setValue(hashMap);


        // Only the sender's own chatList/<own uid>/<peer> entry is written here.
        final DatabaseReference chatRef = FirebaseDatabase.getInstance().getReference("chatList")
                .child(firebaseUser.getUid())
                .child(user_id);
        // Read once: it writes "id" only while the node is missing, so later calls leave it
        // unchanged.
        chatRef.addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                if (!snapshot.exists()) {
                    chatRef.child("id").setValue(user_id);
                }
            }

            @Override
            public void onCancelled(DatabaseError error) {

            }
        });

        // The sender's profile is read once, for the name shown in the notification.
        FirebaseDatabase.getInstance().getReference("users").child(firebaseUser.getUid()).addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                ChatUser user = snapshot.getValue(ChatUser.class);
                // notify is cleared whether or not a notification went out, so each call to
                // sendMessageOnClick permits one notification.
                if(notify) {
                    sendNotification(receiver, user.getUser_name(), message, "normal");
                }
                notify = false;
            }

            @Override
            public void onCancelled(DatabaseError error) {

            }
        });
    }

    /**
     * Reads the receiver's FCM token under Tokens/<receiverId> once and posts the payload through
     * the FCM endpoint. notif_type must be "missed" or "normal"; any other value sends an empty
     * Data.
     */
    private void sendNotification(final String receiverId, final String user_name, final String message, final String notif_type) {
        // Keys are unique, so equalTo on the key matches at most one token; with no token stored,
        // the loop does not run and nothing is sent.
        DatabaseReference tokens = FirebaseDatabase.getInstance().getReference("Tokens");
        Query query = tokens.orderByKey().equalTo(receiverId);
        query.addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                for(DataSnapshot snapshot1: snapshot.getChildren()) {
                    Token token = snapshot1.getValue(Token.class);
                    // Stays empty when notif_type is neither "missed" nor "normal".
                    Data data = new Data();
                    if(notif_type.equals("missed")) {
                        // parseInt("1") is simply the int 1. The last argument is empty for
                        // "missed" and names this activity for "normal".
                        data = new Data(firebaseUser.getUid(), Integer.parseInt("1"), message,
                                "Consultation Missed", user_id, user_type, "");
                    } else if(notif_type.equals("normal")) {
                        data = new Data(firebaseUser.getUid(), Integer.parseInt("1"), user_name+": "+message,
                                "New Message", user_id, user_type, "PaidMessageActivity");
                    }
                    Sender sender = new Sender(data, token.getToken());
                    apiService.sendNotification(sender).enqueue(new Callback<MyResponse>() {
                        @Override
                        public void onResponse(@NotNull Call<MyResponse> call, @NotNull Response<MyResponse> response) {
                            // Only an HTTP 200 response is inspected, and a success count other
                            // than 1 is logged. Other codes and transport failures pass silently.
                            if(response.code() == 200) {
                                if(response.body().success != 1) {
                                    System.out.println("Failed to send notification");
                                }
                            }
                        }

                        @Override
                        public void onFailure(@NotNull Call<MyResponse> call, @NotNull Throwable t) {

                        }
                    });
                }
            }

            @Override
            public void onCancelled(DatabaseError error) {

            }
        });
    }

    /**
     * notify is set before the empty check, so after an empty attempt it stays true for the next
     * send. matches("") is true only for the exact empty string, so whitespace-only text is still
     * sent.
     */
    public void sendMessageOnClick(View view) {
        notify = true;
        if(!message_edittext.getText().toString().matches("")) {
            sendMessage(firebaseUser.getUid(), user_id, message_edittext.getText().toString());
            message_edittext.setText("");
        } else {
            Toast.makeText(PaidMessageActivity.this, "Please enter message", Toast.LENGTH_SHORT).show();
            }
    }

    /**
     * Uploads the picked or captured file, then fetches its download URL and pushes an "image"
     * message whose message field is that URL. The chatList entry is then made as for text, and
     * the upload dialog that onActivityResult opened is hidden.
     */
    private void sendImage(final String sender, final String receiver, Uri fileUri) {
        // Names the object patient_images/<10 random characters>.jpg, for example AB12CD34EF.jpg;
        // there are 36^10 possible names.
        final StorageReference file = storageReference.child("patient_images/").child(randomAlphaNumeric(10)+".jpg");

        file.putFile(fileUri).addOnCompleteListener(task_image -> {
            if (task_image.isSuccessful()) {
                file.getDownloadUrl().addOnSuccessListener(uri -> {
                    DatabaseReference databaseReference = FirebaseDatabase.getInstance().getReference();
                    HashMap<String, Object> hashMap = new HashMap<>();
                    hashMap.put("sender", sender);
                    hashMap.put("receiver",receiver);
                    hashMap.put("message", uri.toString());
                    hashMap.put("type", "image");
                    hashMap.put("isSeen", false);
                    hashMap.put("time_stamp", String.valueOf(System.currentTimeMillis()));

                    databaseReference.child("chats").child(doctorId).child(patientId).push().setValue(hashMap);
                    final DatabaseReference chatRef = FirebaseDatabase.getInstance().getReference("chatList")
                            .child(firebaseUser.getUid())
                            .child(user_id);
                    chatRef.addListenerForSingleValueEvent(new ValueEventListener() {
                        @Override
                        public void onDataChange(DataSnapshot snapshot) {
                            if (!snapshot.exists()) {
                                chatRef.child("id").setValue(user_id);
                            }
                            progressDialog.hide();
                        }

                        @Override
                        public void onCancelled(DatabaseError error) {

                        }
                    });
                });
            } else {
                Toast.makeText(PaidMessageActivity.this, "Try again.", Toast.LENGTH_SHORT).show();
                progressDialog.hide();
            }
        });
    }

    /**
     * count-- != 0 runs exactly count times: 10 gives ten characters, and 0 gives an empty string.
     * Math.random()*36 truncates to an index from 0 to 35.
     */
    public static String randomAlphaNumeric(int count) {
        StringBuilder builder = new StringBuilder();
        while (count-- != 0) {
            int character = (int)(Math.random()*ALPHA_NUMERIC_STRING.length());
            builder.append(ALPHA_NUMERIC_STRING.charAt(character));
        }
        return builder.toString();
    }

    /**
     * Live listener on the newest 50 messages. Each change rebuilds chatList from scratch, keeping
     * only messages between myId and userId in either direction, then scrolls to the last one.
     */
    private void readMessage(final String myId, final String userId){
        messageQuery = FirebaseDatabase.getInstance().getReference("chats").child(doctorId).child(patientId).limitToLast(50);
        messageListener = messageQuery.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                chatList.clear();
                for(DataSnapshot snapshot1 : snapshot.getChildren()) {
                    Chat chat = snapshot1.getValue(Chat.class);
                    // && binds tighter than ||, so this reads as (peer to me) or (me to peer).
                    if(chat.getReceiver().equals(myId) && chat.getSender().equals(userId) ||
                            chat.getReceiver().equals(userId) && chat.getSender().equals(myId)) {
                        chatList.add(chat);
                    }
                }
                message_rcv.scrollToPosition(chatList.size() - 1);
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onCancelled(DatabaseError error) {

            }
        });
    }

    /**
     * Doctor-side end, reached from leaveSession. It sets status and timestamp on the queue entry,
     * then, whether or not that write succeeds, appends the same map to paidQueueLog under a push
     * key. It then re-watches the entry; the watcher sees "completed" at once and opens the
     * outcome dialog without a toast.
     */
    private void docQueueStatus(String user_id, String status) {
        // This side ends the session: the peer's-end watcher stops before the write, and
        // completeSession below watches again without a message.
        if (sessionListener != null) sessionReference.removeEventListener(sessionListener);
        sessionListener = null;
        reference = FirebaseDatabase.getInstance().getReference().child("paidQueue").child(consultationId);
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("time_stamp", String.valueOf(System.currentTimeMillis()));
        hashMap.put("status", status);
        reference.updateChildren(hashMap).addOnCompleteListener(task -> {
            // Reassigns reference inside the callback, so any other method that set reference
            // meanwhile has its value replaced.
            reference = FirebaseDatabase.getInstance().getReference().child("paidQueueLog").child(consultationId);
            reference.push().setValue(hashMap);
            completeSession(user_id, firebaseUser.getUid(), "");
        });
    }

    /**
     * Patient-side end. It makes the same writes as docQueueStatus, but re-watches with the ids
     * swapped, so the patient passes the doctor as the second argument and moves to
     * PostConsultationActivity.
     */
    private void userQueueStatus(String user_id, String status) {
        if (sessionListener != null) sessionReference.removeEventListener(sessionListener);
        sessionListener = null;
        reference = FirebaseDatabase.getInstance().getReference().child("paidQueue").child(consultationId);
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("status", status);
        hashMap.put("time_stamp", String.valueOf(System.currentTimeMillis()));
        reference.updateChildren(hashMap).addOnCompleteListener(task -> {
            reference = FirebaseDatabase.getInstance().getReference().child("paidQueueLog").child(consultationId);
            reference.push().setValue(hashMap);
            completeSession(firebaseUser.getUid(), user_id, "");
        });
    }

    /**
     * Writes "online" or "offline" into this user's own profile. A peer reads it into status_text
     * when its chat screen loads the profile.
     */
    private void status(String status){
        reference = FirebaseDatabase.getInstance().getReference("users").child(firebaseUser.getUid());

        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("user_status", status);
        reference.updateChildren(hashMap);
    }

    /**
     * Replaces the dialog content with a spinner and writes the chosen outcome into the queue
     * entry. On success it copies the outcome to the latest log entry and navigates according to
     * action; on failure it restores the options so another can be picked.
     */
    private void consultationStatus(final String user_id, String doctor_id, final String status, final int action) {
        progressBarAlert.setVisibility(View.VISIBLE);
        mainLayoutAlert.setVisibility(View.GONE);

        reference = FirebaseDatabase.getInstance().getReference().child("paidQueue").child(consultationId);
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("consultation_status", status);
        reference.updateChildren(hashMap).addOnCompleteListener(task -> {
            if (task.isSuccessful()) {
                updateConsultationStatus(user_id, doctor_id, status);
                progressBarAlert.setVisibility(View.GONE);
                mainLayoutAlert.setVisibility(View.VISIBLE);
                dialog.dismiss();
                // Actions 2 and 3 both return to ChatHomeActivity; action 1 goes on to
                // PostConsultationActivity with the patient's email, id and phone.
                if (action == 3) {
                    Intent intent = new Intent(PaidMessageActivity.this, ChatHomeActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                    finish();
                } else if (action == 2) {
                    Intent intent = new Intent(PaidMessageActivity.this, ChatHomeActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                    finish();
                } else if (action == 1) {
                    Intent intent = new Intent(PaidMessageActivity.this, PostConsultationActivity.class);
                    intent.putExtra("user_email", user_email);
                    intent.putExtra("patient_id", patientId);
                    intent.putExtra("user_type", "doctor");
                    intent.putExtra("user_phone", user_phone);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                    finish();
                }
            } else {
                progressBarAlert.setVisibility(View.GONE);
                mainLayoutAlert.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * orderByKey with limitToLast(1) selects the newest push key under
     * paidQueueLog/<consultationId>, which is the entry the queue-status methods appended. The
     * loop therefore runs at most once.
     */
    private void updateConsultationStatus(final String user_id, String doctor_id, final String status){
        FirebaseDatabase.getInstance().getReference().child("paidQueueLog").child(consultationId).orderByKey().limitToLast(1).addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                if(snapshot.exists()) {
                    for(DataSnapshot snapshot1 : snapshot.getChildren()) {
                        HashMap<String, Object> hashMap = new HashMap<>();
                        hashMap.put("consultation_status", status);
                        snapshot1.getRef().updateChildren(hashMap);
                    }
                }
            }

            @Override
            public void onCancelled(DatabaseError error) {
            }
        });
    }

    /**
     * Stores the id in the private "current_user" preferences under "currentUser"; the literal
     * string "null" is written when there is no id to store.
     */
    private void currentUser(String userId){
        try {
            SharedPreferences shared = getSharedPreferences("current_user", MODE_PRIVATE);
            SharedPreferences.Editor editor = shared.edit();
            editor.putString("currentUser", userId);
            editor.apply();
        } catch (NullPointerException e) {
            System.out.println(e);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // activityFlag is raised first, so the re-attached session listener's immediate delivery
        // is acted on.
        activityFlag = true;
        // The seen marks start again on their node; a listener still attached is not added twice.
        if (seenListener != null) {
            seenReference.removeEventListener(seenListener);
            seenReference.addValueEventListener(seenListener);
        }
        // The session watcher starts again too, so an end while away is seen on return.
        if (sessionListener != null) {
            sessionReference.removeEventListener(sessionListener);
            sessionReference.addValueEventListener(sessionListener);
        }
        // The first onResume comes before the profile read returns, so user_type is still null;
        // the NullPointerException is caught and currentUser is left unwritten until a later
        // resume.
        status("online");
        try {
            // A peer of type "user" means this device is the doctor, which stores "null"; the
            // patient stores the doctor's id.
            if(user_type.equals("user")) {
                currentUser("null");
            } else {
                currentUser(user_id);
            }
        } catch (NullPointerException e) {
            System.out.println(e);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Lowered before the removals, so the call watcher, which stays attached, ignores rings
        // while the screen is away.
        activityFlag = false;
        // Messages that arrive while the screen is away stay unseen.
        if (seenListener != null) seenReference.removeEventListener(seenListener);
        if (sessionListener != null) sessionReference.removeEventListener(sessionListener);
        status("offline");
        currentUser("null");
    }

    @Override
    protected void onDestroy() {
        // The seen and session listeners are already removed in onPause, which runs before
        // onDestroy, so they are not handled again here.
        super.onDestroy();
        // Each listener is removed from the node it was added to, so none keeps this screen.
        if (initialListener != null) profileReference.removeEventListener(initialListener);
        if (messageListener != null) messageQuery.removeEventListener(messageListener);
        if (callListener != null) callReference.removeEventListener(callListener);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The camera writes to photoFile; its path is kept so a re-created screen finds the shot.
        outState.putSerializable("photo_file", photoFile);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // Restores the camera target, which may be null when no capture had started.
        photoFile = (File) savedInstanceState.getSerializable("photo_file");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // For a gallery pick, the chosen image's URI arrives in the result intent. For a camera
        // shot, the intent carries no data; the image was written to photoFile.
        if(requestCode == GALLERY_PICK && resultCode == RESULT_OK) {
            Uri fileUri = data.getData();
            progressDialog.setMessage("Uploading Image...");
            progressDialog.setCancelable(false);
            progressDialog.show();
            sendImage(firebaseUser.getUid(), user_id, fileUri);
        } else if (requestCode == CAPTURE_IMAGE_REQUEST && resultCode == RESULT_OK) {
            progressDialog.setMessage("Uploading Image...");
            progressDialog.setCancelable(false);
            progressDialog.show();
            Uri imageUri = Uri.parse("file://" + photoFile.getAbsolutePath());
            sendImage(firebaseUser.getUid(), user_id, imageUri);
        }
    }

    public Uri getImageUri(Context inContext, Bitmap inImage) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        inImage.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
        String path = MediaStore.Images.Media.insertImage(inContext.getContentResolver(), inImage, "Title", null);
        return Uri.parse(path);
    }

    /**
     * Both branches pass the patient first and the doctor second: if the peer is the doctor, that
     * is (own, peer); otherwise (peer, own).
     */
    public void voiceOnClick(View view) {
        if(user_type.equals("doctor")) {
            outGoingVideoCall(firebaseUser.getUid(), user_id);
        } else {
            outGoingVideoCall(user_id, firebaseUser.getUid());
        }

    }

    private void outGoingVideoCall(final String sender, final String receiver) {

        // receiver is the doctor here, so the room is "<doctorId>.<patientId>", for example
        // "D1.P7".
        final String room_name = receiver + '.' + patientId;

        HashMap<String, Object> hashMap = new HashMap<>();
        // caller_id is this user, so incomingVideoCall on this device skips its own ring.
        hashMap.put("caller_id", firebaseUser.getUid());
        hashMap.put("receiver_id", user_id);
        hashMap.put("call_status", "ringing");
        hashMap.put("room_name", room_name);
        hashMap.put("time_stamp", String.valueOf(System.currentTimeMillis()));

        String url = "https://video-token.example/videoChatToken";

        JSONObject js = new JSONObject();
        try {
            SessionManagement sessionManagement = new SessionManagement(getApplicationContext());
            HashMap<String, String> user = sessionManagement.getUserDetails();

            // Missing names join as the text "null" through string concatenation.
            String first_name = user.get("firstname");
            String last_name = user.get("lastname");

            String user_name = first_name+" "+last_name;

            js.put("identity", user_name);
            js.put("room_name", room_name);

        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Posts {identity, room_name} and takes tokenJWT from the reply. The ringing record is
        // written only after the token arrives, and the call screen starts when that write
        // completes, whether or not it succeeded. Errors are only logged.
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, url, js,
                response -> {
                    Log.i("token", response.toString());
                    final Intent intent = new Intent(getApplicationContext(), VideoChatActivity.class);
                    // receiver is the doctor, so the doctorId extra is the doctor's uid.
                    intent.putExtra("doctorId", receiver);
                    intent.putExtra("patientId", patientId);
                    try {
                        intent.putExtra("token", response.getString("tokenJWT"));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    FirebaseDatabase.getInstance()
                            .getReference("video_call")
                            .child(receiver)
                            .child(sender)
                            .setValue(hashMap)
                            .addOnCompleteListener(task -> startActivity(intent));
                },
                error -> {
                    Log.i("error", String.valueOf(error.getMessage()));
                });
        VolleySingleton.getInstance(getApplicationContext()).addToRequestQueue(request);
    }

    /**
     * Live watcher on video_call/<doctor>/<patient>. Records placed by this user, and any status
     * other than "ringing", are ignored. Each other change while the screen is active opens an
     * accept dialog.
     */
    private void incomingVideoCall(final String sender, final String receiver) {

        reference = FirebaseDatabase.getInstance()
                .getReference("video_call")
                .child(receiver)
                .child(sender);
        callReference = reference;
        callListener = reference.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                if(activityFlag) {
                    if (snapshot.exists()) {
                        VideoCall c = snapshot.getValue(VideoCall.class);
                        if (c.getCaller_id().equals(firebaseUser.getUid()))
                            return;
                        if (!c.getCall_status().equals("ringing"))
                            return;
                        final VideoCall videoCall = c;
                        showCallAcceptDialog(videoCall, receiver);
                    }
                }
            }

            @Override
            public void onCancelled(DatabaseError error) {

            }
        });
    }

    /**
     * Accept fetches a token and joins the stored room. Deny writes call_status "cancelled" to
     * video_call/<receiver>/<patientId>, the same node the watcher uses, so the next event is
     * ignored.
     */
    private void showCallAcceptDialog(final VideoCall videoCall, final String receiver) {
        DialogInterface.OnClickListener clickListener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                switch (which) {
                    case DialogInterface.BUTTON_POSITIVE:


                        acceptVideoCall(videoCall, receiver);

                        break;
                    case DialogInterface.BUTTON_NEGATIVE:
                        DatabaseReference aReference = FirebaseDatabase.getInstance()
                                .getReference("video_call")
                                .child(receiver)
                                .child(patientId);

                        HashMap<String, Object> hashMap = new HashMap<>();
                        hashMap.put("call_status", "cancelled");

                        aReference.updateChildren(hashMap);

                        break;
                }
            }
        };
        new AlertDialog.Builder(PaidMessageActivity.this)
                .setMessage("Incoming Video Call")
                .setPositiveButton("Accept",clickListener)
                .setNegativeButton("Deny", clickListener)
                .show();
    }

    /**
     * Requests a token for the room named in the call record and opens VideoChatActivity with it;
     * request errors are dropped.
     */
    private void acceptVideoCall(final VideoCall videoCall, String receiver) {

        String url = "https://video-token.example/videoChatToken";

        JSONObject js = new JSONObject();
        try {
            SessionManagement sessionManagement = new SessionManagement(getApplicationContext());
            HashMap<String, String> user = sessionManagement.getUserDetails();

            String first_name = user.get("firstname");
            String last_name = user.get("lastname");

            String user_name = first_name+" "+last_name;

            js.put("identity", user_name);
            js.put("room_name", videoCall.getRoom_name());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, url, js,
                response -> {
                    final Intent intent = new Intent(PaidMessageActivity.this, VideoChatActivity.class);
                    intent.putExtra("doctorId", receiver);
                    intent.putExtra("patientId", patientId);
                    try {
                        intent.putExtra("token", response.getString("tokenJWT"));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    startActivity(intent);
                },
                error -> {
                });
        VolleySingleton.getInstance(getApplicationContext()).addToRequestQueue(request);
    }

    public void videoOnClick(View view) {
    }

    /**
     * Asks for confirmation only when no image is zoomed; "Yes" ends the session and "No" falls
     * through the switch with no action. If an image is zoomed, the call just closes it.
     */
    private void leaveSession() {
        DialogInterface.OnClickListener clickListener = (dialog, which) -> {
            switch (which){
                case DialogInterface.BUTTON_POSITIVE:
                        // A peer of type "doctor" means this device is the patient, so the
                        // patient-side writer runs.
                        if(user_type.equals("doctor")) {
                            userQueueStatus(user_id, "completed");
                        } else {
                            docQueueStatus(user_id,"completed");
                        }
                    break;
            }
        };

        if(zoomFrame.getVisibility() == View.GONE){
            new AlertDialog.Builder(PaidMessageActivity.this)
                    .setMessage("are you sure?\nthis will end the consultation.")
                    .setPositiveButton("Yes", clickListener)
                    .setNegativeButton("No", clickListener)
                    .show();
        } else if (zoomFrame.getVisibility() == View.VISIBLE) {
            zoomFrame.setVisibility(View.GONE);
        }
    }

    /**
     * Back never finishes the screen directly: it closes a zoomed image, or else goes through the
     * end-session confirmation.
     */
    @Override
    public void onBackPressed() {
        if(zoomFrame.getVisibility() == View.GONE){
            leaveSession();
        } else if (zoomFrame.getVisibility() == View.VISIBLE) {

            zoomFrame.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View v) {
        // The attach button toggles the menu with slide animations; the gallery and camera
        // branches slide it out before starting their intent.
        if(v.getId() == R.id.attach_btn) {
            if (menuView.getVisibility() == View.GONE) {
                Animation animation = AnimationUtils.loadAnimation(PaidMessageActivity.this, R.anim.slide_in_left);
                menuView.startAnimation(animation);
                menuView.setVisibility(View.VISIBLE);
            } else {
                Animation animation = AnimationUtils.loadAnimation(PaidMessageActivity.this, R.anim.slide_out_right);
                menuView.startAnimation(animation);
                menuView.setVisibility(View.GONE);
            }
        } else if(v.getId() == R.id.cancel_btn){
            leaveSession();
        } else if(v.getId() == R.id.gallery_btn){
            Animation animation = AnimationUtils.loadAnimation(PaidMessageActivity.this, R.anim.slide_out_right);
            menuView.startAnimation(animation);
            menuView.setVisibility(View.GONE);
            Intent intent = new Intent();
            intent.setType("image/*");
            intent.setAction(Intent.ACTION_GET_CONTENT);
            // The chooser result comes back to onActivityResult under GALLERY_PICK.
            startActivityForResult(Intent.createChooser(intent, "Select Picture"), GALLERY_PICK);
        } else if(v.getId() == R.id.camera_btn){
            Animation animation = AnimationUtils.loadAnimation(PaidMessageActivity.this, R.anim.slide_out_right);
            menuView.startAnimation(animation);
            menuView.setVisibility(View.GONE);
            // Lollipop and later use a FileProvider URI into the app's own Pictures folder; older
            // versions use a file URI in the public Pictures folder.
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                captureImage();
            } else {
                captureImage2();
            }
        }
    }

    /**
     * No capture starts when the folder can't be made and photoFile is null. Any exception, such
     * as no camera app, is only logged.
     */
    private void captureImage2() {
        try {
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            photoFile = createImageFile4();
            if (photoFile != null) {
                Uri photoURI = Uri.fromFile(photoFile);
                intent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
                startActivityForResult(intent, CAPTURE_IMAGE_REQUEST);
            }
        } catch (Exception e) {
            System.out.println("Camera is not available.");
        }
    }

    /**
     * Without the camera permission it only asks for it and returns, so the user must tap again
     * once it is granted.
     */
    private void captureImage() {
        if (ContextCompat.checkSelfPermission(PaidMessageActivity.this,
                Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(PaidMessageActivity.this,
                    new String[] {Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 0);
        } else {
            Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            // With no activity able to take the picture, nothing happens.
            if (takePictureIntent.resolveActivity(getPackageManager()) != null) {
                try {
                    photoFile = createImageFile();
                    if (photoFile != null) {
                        // The authority must match the FileProvider declared in the app manifest,
                        // or getUriForFile throws, which the catch below logs.
                        Uri photoURI = FileProvider.getUriForFile(PaidMessageActivity.this,
                                "com.cytaria.app.fileprovider",
                                photoFile);
                        takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
                        startActivityForResult(takePictureIntent, CAPTURE_IMAGE_REQUEST);
                    }
                } catch (Exception ex) {
                    System.out.println(ex);
                }
            }
        }
    }

    /**
     * Builds a timestamped path in the public Pictures/Cytaria folder, for example
     * IMG_20240101_120000.jpg. Returns null if the folder can't be made.
     */
    private File createImageFile4() {
        File mediaStorageDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), IMAGE_DIRECTORY_NAME);
        if (!mediaStorageDir.exists()) {
            if (!mediaStorageDir.mkdirs()) {
                System.out.println("Unable to create directory.");
                return null;
            }
        }
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date());
        return new File(mediaStorageDir.getPath() + File.separator + "IMG_" + timeStamp + ".jpg");
    }

    /**
     * createTempFile inserts random digits between prefix and suffix, giving
     * JPEG_<time>_<digits>.jpg in the app-specific Pictures folder. If getExternalFilesDir returns
     * null, Java uses the default temp directory instead.
     */
    private File createImageFile() throws IOException {
        // No locale is passed, so the default locale formats the timestamp.
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        String imageFileName = "JPEG_" + timeStamp + "_";
        File storageDir = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        File image = File.createTempFile(
                imageFileName,  /* prefix */
                ".jpg",         /* suffix */
                storageDir      /* directory */
        );
        mCurrentPhotoPath = image.getAbsolutePath();
        return image;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only request code 2, with the second and third results granted, retries the capture.
        if (requestCode == 2 && grantResults.length > 0 && grantResults[2] ==
                PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
            captureImage();
        }
    }
}
