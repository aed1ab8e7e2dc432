/*
 * Shows the first doctor whose specialty_id matches the specialist_id passed in the intent,
 * reading the doctors node of the Firebase database once. The doctor's views stay hidden until a
 * match is found. The matched record is kept in doctorData and handed on when booking.
 */
package com.cytaria.app.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.cytaria.app.activities.databinding.ActivityPaidDoctorListBinding;
import com.cytaria.app.models.ChatUser;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

public class PaidDoctorListActivity extends AppCompatActivity {
    private ActivityPaidDoctorListBinding binding;
    private ChatUser doctorData;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String specialistId = getIntent().getStringExtra("specialist_id");
        binding = ActivityPaidDoctorListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Hidden first, so an empty result or one with no match shows none of the doctor fields or
        // buttons.
        changeViewVisibility(View.GONE);
        getDoctorData(specialistId);
    }

    /**
     * Applies one visibility value, such as View.GONE or View.VISIBLE, to all six doctor views
     * together.
     */
    private void changeViewVisibility(int value) {
        binding.doctorName.setVisibility(value);
        binding.doctorImage.setVisibility(value);
        binding.doctorMessage.setVisibility(value);
        binding.paidConsultBtn.setVisibility(value);
        binding.userConsultBtn.setVisibility(value);
        binding.feesText.setVisibility(value);
    }

    public void onBackClick(View view) {
        finish();
    }

    public void bookAppointment(View view) {
        Intent intent = new Intent(getApplicationContext(), AppointmentFormActivity.class);
        // Passes the matched ChatUser to the appointment form under the doctorObject key.
        intent.putExtra("doctorObject", doctorData);
        startActivity(intent);

    }

    public void checkAppointment(View view) {
        startActivity(new Intent(getApplicationContext(), PatientAppointmentList.class));
    }

    private void getDoctorData(String specialityId) {
        DatabaseReference reference = FirebaseDatabase.getInstance().getReference("doctors");
        reference.addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                if (snapshot.exists()) {
                    // Children are scanned in database order and the loop stops at the first
                    // match; with no match the views stay GONE.
                    for (DataSnapshot dataSnapshot : snapshot.getChildren()) {
                        doctorData = dataSnapshot.getValue(ChatUser.class);
                        if (doctorData.getSpecialty_id().equals(specialityId)) {
                            binding.doctorName.setText(doctorData.getUser_name());
                            binding.doctorMessage.setText(doctorData.getMessage());
                            // Example: a fees value of 1500 is shown as "Fees: 1500 PKR".
                            binding.feesText.setText("Fees: " + doctorData.getFees() + " PKR");
                            changeViewVisibility(View.VISIBLE);
                            break;
                        }
                    }
                }
            }

            @Override
            public void onCancelled(DatabaseError error) {

            }
        });
    }
}
