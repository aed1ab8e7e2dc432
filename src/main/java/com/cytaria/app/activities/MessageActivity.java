package com.cytaria.app.activities;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.cytaria.app.activities.databinding.ActivityMessageBinding;
import com.cytaria.app.adapters.MessageAdapter;
import com.cytaria.app.models.Chat;
import com.cytaria.app.models.ChatQueue;
import com.cytaria.app.models.ChatUser;
import com.cytaria.app.models.ExceptionHandler;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.google.firebase.storage.FirebaseStorage;
import com.google.firebase.storage.StorageReference;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.UUID;

/**
 * Chat of a free consultation between the signed-in user and the peer in the "user_id" extra,
 * once the doctor has taken the patient from the queue. Messages live under
 * chats/<doctorId>/<patientId>; the session is queue/<doctorId>/<patientId>, and when either side
 * ends it ("completed") both leave for the post-consultation screen.
 */
public class MessageActivity extends AppCompatActivity implements View.OnClickListener {

    private static final int GALLERY_PICK = 1;
    private static final int CAPTURE_IMAGE_REQUEST = 2;

    private ActivityMessageBinding binding;
    private MessageAdapter adapter;
    private final List<Chat> chatList = new ArrayList<>();
    private ProgressDialog progressDialog;

    private FirebaseUser firebaseUser;
    private DatabaseReference chatsReference, queueReference;
    private ValueEventListener chatsListener, queueListener;

    private String user_id, doctorId = "", patientId = "", user_type = "", user_email, user_phone;
    private boolean sessionClosed = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Thread.setDefaultUncaughtExceptionHandler(new ExceptionHandler(this));
        binding = ActivityMessageBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        user_id = getIntent().getStringExtra("user_id");
        firebaseUser = FirebaseAuth.getInstance().getCurrentUser();
        progressDialog = new ProgressDialog(this);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setStackFromEnd(true);
        binding.messageRcv.setLayoutManager(layoutManager);
        adapter = new MessageAdapter(this, chatList, message -> {
            binding.imageZoom.setVisibility(View.VISIBLE);
            Glide.with(getApplicationContext()).load(message).into(binding.zoomImageView);
        });
        binding.messageRcv.setAdapter(adapter);

        binding.sendBtn.setOnClickListener(this);
        binding.attachBtn.setOnClickListener(this);
        binding.galleryBtn.setOnClickListener(this);
        binding.cameraBtn.setOnClickListener(this);
        binding.documentBtn.setOnClickListener(this);
        binding.cancelBtn.setOnClickListener(this);
        binding.phoneCallButton.setOnClickListener(this);
        binding.phoneCallButton.setVisibility(View.GONE);

        loadPeer();
    }

    /**
     * The peer's profile says who is who: a peer of type "user" makes the signed-in account the
     * doctor, any other peer is the doctor.
     */
    private void loadPeer() {
        FirebaseDatabase.getInstance().getReference("users").child(user_id)
                .addListenerForSingleValueEvent(new ValueEventListener() {
                    @Override
                    public void onDataChange(DataSnapshot snapshot) {
                        if (!snapshot.exists()) {
                            return;
                        }
                        ChatUser user = snapshot.getValue(ChatUser.class);
                        binding.emailText.setText(user.getUser_name());
                        binding.statusText.setText(user.getUser_status());
                        user_type = user.getUser_type();
                        user_email = user.getEmail();
                        user_phone = user.getPhone();
                        if ("user".equals(user_type)) {
                            doctorId = firebaseUser.getUid();
                            patientId = user_id;
                            binding.phoneCallButton.setVisibility(View.VISIBLE);
                        } else {
                            doctorId = user_id;
                            patientId = firebaseUser.getUid();
                        }
                        readMessages();
                        watchSession();
                    }

                    @Override
                    public void onCancelled(DatabaseError error) {
                    }
                });
    }

    /**
     * Keeps the last 50 messages on screen and marks the peer's messages to this user as seen.
     */
    private void readMessages() {
        chatsReference = FirebaseDatabase.getInstance().getReference("chats").child(doctorId).child(patientId);
        chatsListener = new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                chatList.clear();
                for (DataSnapshot child : snapshot.getChildren()) {
                    Chat chat = child.getValue(Chat.class);
                    if (chat == null) {
                        continue;
                    }
                    chatList.add(chat);
                    if (firebaseUser.getUid().equals(chat.getReceiver()) && user_id.equals(chat.getSender())) {
                        HashMap<String, Object> seen = new HashMap<>();
                        seen.put("isSeen", true);
                        child.getRef().updateChildren(seen);
                    }
                }
                while (chatList.size() > 50) {
                    chatList.remove(0);
                }
                adapter.notifyDataSetChanged();
                if (!chatList.isEmpty()) {
                    binding.messageRcv.scrollToPosition(chatList.size() - 1);
                }
            }

            @Override
            public void onCancelled(DatabaseError error) {
            }
        };
        chatsReference.addValueEventListener(chatsListener);
    }

    private void watchSession() {
        queueReference = FirebaseDatabase.getInstance().getReference("queue").child(doctorId).child(patientId);
        queueListener = new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                ChatQueue chatQueue = snapshot.getValue(ChatQueue.class);
                if (!sessionClosed && chatQueue != null && "completed".equals(chatQueue.getStatus())) {
                    sessionClosed = true;
                    openPostConsultation();
                }
            }

            @Override
            public void onCancelled(DatabaseError error) {
            }
        };
        queueReference.addValueEventListener(queueListener);
    }

    private void openPostConsultation() {
        Intent intent = new Intent(this, PostConsultationActivity.class);
        if ("user".equals(user_type)) {
            // The signed-in account is the doctor, who writes up the consultation.
            intent.putExtra("user_type", "doctor");
            intent.putExtra("patient_id", patientId);
            intent.putExtra("user_email", user_email);
            intent.putExtra("user_phone", user_phone);
        } else {
            intent.putExtra("user_type", "user");
            intent.putExtra("user_id", patientId);
            intent.putExtra("doctor_id", doctorId);
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        finish();
    }

    private void sendMessage(String message, String type) {
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("sender", firebaseUser.getUid());
        hashMap.put("receiver", user_id);
        hashMap.put("message", message);
        hashMap.put("type", type);
        hashMap.put("isSeen", false);
        hashMap.put("time_stamp", String.valueOf(System.currentTimeMillis()));
        FirebaseDatabase.getInstance().getReference("chats").child(doctorId).child(patientId).push().setValue(hashMap);
        FirebaseDatabase.getInstance().getReference("chatList").child(firebaseUser.getUid()).child(user_id)
                .child("id").setValue(user_id);
    }

    private void sendImage(Uri fileUri) {
        progressDialog.setMessage("Sending image...");
        progressDialog.show();
        StorageReference file = FirebaseStorage.getInstance().getReference()
                .child("patient_images/").child(UUID.randomUUID() + ".jpg");
        file.putFile(fileUri).addOnCompleteListener(task -> {
            if (task.isSuccessful()) {
                file.getDownloadUrl().addOnSuccessListener(uri -> {
                    sendMessage(uri.toString(), "image");
                    progressDialog.dismiss();
                });
            } else {
                progressDialog.dismiss();
                Toast.makeText(this, "Try again.", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Either side may end the consultation; the queue entry is marked completed and logged.
     */
    private void leaveSession() {
        DialogInterface.OnClickListener clickListener = (dialog, which) -> {
            if (which == DialogInterface.BUTTON_POSITIVE && queueReference != null) {
                HashMap<String, Object> hashMap = new HashMap<>();
                hashMap.put("status", "completed");
                hashMap.put("time_stamp", String.valueOf(System.currentTimeMillis()));
                queueReference.updateChildren(hashMap).addOnCompleteListener(task ->
                        FirebaseDatabase.getInstance().getReference("queueLog").child(doctorId).child(patientId)
                                .push().setValue(hashMap));
            }
        };
        new AlertDialog.Builder(this)
                .setMessage("are you sure?\nthis will end the consultation.")
                .setPositiveButton("Yes", clickListener)
                .setNegativeButton("No", clickListener)
                .show();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.send_btn) {
            String text = binding.messageEdittext.getText().toString();
            if (text.trim().isEmpty()) {
                Toast.makeText(this, "Please enter message", Toast.LENGTH_SHORT).show();
            } else if (!doctorId.isEmpty()) {
                sendMessage(text, "text");
                binding.messageEdittext.setText("");
            }
        } else if (id == R.id.attach_btn) {
            binding.menuView.setVisibility(binding.menuView.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
        } else if (id == R.id.gallery_btn || id == R.id.document_btn) {
            binding.menuView.setVisibility(View.GONE);
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.setType("image/*");
            startActivityForResult(Intent.createChooser(intent, "Select Picture"), GALLERY_PICK);
        } else if (id == R.id.camera_btn) {
            binding.menuView.setVisibility(View.GONE);
            startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), CAPTURE_IMAGE_REQUEST);
        } else if (id == R.id.cancel_btn) {
            leaveSession();
        } else if (id == R.id.phoneCallButton) {
            startActivity(new Intent(this, OutgoingCallActivity.class).putExtra("user_id", user_id));
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK || data == null || doctorId.isEmpty()) {
            return;
        }
        if (requestCode == GALLERY_PICK && data.getData() != null) {
            sendImage(data.getData());
        } else if (requestCode == CAPTURE_IMAGE_REQUEST && data.getExtras() != null) {
            Bitmap photo = (Bitmap) data.getExtras().get("data");
            if (photo == null) {
                return;
            }
            try {
                File file = new File(getCacheDir(), UUID.randomUUID() + ".jpg");
                try (FileOutputStream out = new FileOutputStream(file)) {
                    photo.compress(Bitmap.CompressFormat.JPEG, 90, out);
                }
                sendImage(Uri.fromFile(file));
            } catch (Exception e) {
                Toast.makeText(this, "Try again.", Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void onBackPressed() {
        if (binding.imageZoom.getVisibility() == View.VISIBLE) {
            binding.imageZoom.setVisibility(View.GONE);
        } else {
            leaveSession();
        }
    }

    @Override
    protected void onDestroy() {
        if (chatsReference != null) {
            chatsReference.removeEventListener(chatsListener);
        }
        if (queueReference != null) {
            queueReference.removeEventListener(queueListener);
        }
        super.onDestroy();
    }
}
