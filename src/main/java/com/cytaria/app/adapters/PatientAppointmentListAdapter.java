/*
 * Shows a patient's appointments. While the current time is inside an appointment's booking
 * window, it offers a button that queues the patient with the doctor in Firebase Realtime Database
 * and opens the paid messaging screen. onBindViewHolder fills the text fields, checks the window
 * in epoch seconds and wires the button. The click reads paidQueue/<doctorId> once, writes the
 * patient's entry, starts PaidMessageActivity and, if the write succeeded, appends a copy under
 * paidQueueLog. patientId is fixed for the adapter and is the queue key for every row.
 */
package com.cytaria.app.adapters;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cytaria.app.R;
import com.cytaria.app.activities.PaidMessageActivity;
import com.example.PatientAppointmentModel;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import java.util.HashMap;
import java.util.List;

public class PatientAppointmentListAdapter extends
        RecyclerView.Adapter<PatientAppointmentListAdapter.PatientAppointmentViewHolder> {

    private List<PatientAppointmentModel> appointmentList;
    /**
     * The key of this patient's entry under each doctor's paidQueue node, also stored as
     * patient_id.
     */
    String patientId;
    public PatientAppointmentListAdapter(List<PatientAppointmentModel> appointmentList, String patientId) {
        this.appointmentList = appointmentList;
        this.patientId = patientId;
    }

    @Override
    public PatientAppointmentViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.item_patient_appointment, viewGroup, false);

        return new PatientAppointmentViewHolder(view);
    }

    @Override
    public void onBindViewHolder(PatientAppointmentViewHolder holder, final int position) {
        holder.doctorName.setText(appointmentList.get(position).getDoctorName());
        holder.patientName.setText(appointmentList.get(position).getPatientName());
        holder.doctorSpecialty.setText(appointmentList.get(position).getSpecialization());
        holder.comment.setText(appointmentList.get(position).getComment());
        // All three booking fields must be present before times are shown; without them the start
        // time, its label and the button are hidden.
        if(appointmentList.get(position).getBookingStart() != null
                && appointmentList.get(position).getBookingStartTimestamp() != null
                && appointmentList.get(position).getBookingEndTimestamp() != null){
            holder.startTime.setText((String) appointmentList.get(position).getBookingStart());
            holder.startTime.setVisibility(View.VISIBLE);
            holder.startingFromText.setVisibility(View.VISIBLE);
            // Both sides of the check are in seconds: the clock is divided by 1000, and the
            // booking timestamps are numeric strings parsed as doubles and truncated, so "1500.9"
            // becomes 1500. The values must be Strings because they are cast. The window includes
            // both ends.
            Long currentTimeStamp = System.currentTimeMillis()/1000;
            Long bookingStartTimeStamp = (long) Double.parseDouble((String) appointmentList.get(position).getBookingStartTimestamp());
            Long bookingEndTimeStamp = (long) Double.parseDouble((String) appointmentList.get(position).getBookingEndTimestamp());
            if(currentTimeStamp >= bookingStartTimeStamp && currentTimeStamp <= bookingEndTimeStamp){
                holder.startConsultationBtn.setVisibility(View.VISIBLE);
            }
            else{
                holder.startConsultationBtn.setVisibility(View.GONE);
            }
        }
        else{
            // If any of the three fields is missing, the button is hidden as well, so no
            // consultation can start from that row.
            holder.startTime.setVisibility(View.GONE);
            holder.startingFromText.setVisibility(View.GONE);
            holder.startConsultationBtn.setVisibility(View.GONE);
        }
        // The listener is replaced on every bind and captures the position at bind time.
        holder.startConsultationBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HashMap<String, Object> patientMap = new HashMap<>();
                PatientAppointmentModel appointmentModel = appointmentList.get(position);
                String doctorId = appointmentModel.getDoctorFirebaseId();
                DatabaseReference paidQueueReference = FirebaseDatabase.getInstance()
                        .getReference("paidQueue").child(doctorId);
                // The snapshot's contents are never inspected, so the read only sequences the
                // write. If the read is cancelled, nothing is written and no screen opens.
                paidQueueReference.addListenerForSingleValueEvent(new ValueEventListener() {
                    @Override
                    public void onDataChange(DataSnapshot snapshot) {
                        patientMap.put("patient_id", patientId);
                        // The join time is stored as epoch seconds in a string. Writing under the
                        // patientId child replaces this patient's earlier entry for the same
                        // doctor.
                        Long time_stamp = System.currentTimeMillis() / 1000;
                        patientMap.put("time_stamp", time_stamp.toString());
                        patientMap.put("status", "live");
                        paidQueueReference.child(patientId).setValue(patientMap)
                                .addOnCompleteListener(task -> {
                                    // The screen opens when the write completes, whether or not it
                                    // succeeded; only the log entry depends on success. push()
                                    // gives each log entry a new key, so repeated starts add
                                    // entries rather than overwrite one.
                                    Intent startCall = new Intent(v.getContext(), PaidMessageActivity.class);
                                    startCall.putExtra("user_id", appointmentModel.getDoctorFirebaseId());
                                    startCall.putExtra("consultation_id", appointmentModel.getConsultationID());
                                    v.getContext().startActivity(startCall);
                                    if(task.isSuccessful()){
                                        FirebaseDatabase.getInstance().getReference("paidQueueLog")
                                                .child(doctorId).child(patientId).push().setValue(patientMap);
                                    }
                                });
                    }

                    @Override
                    public void onCancelled(DatabaseError error) {
                    }
                });
            }
        });
    }

    private void addToQueue(String doctorId, String patientId) {

    }

    @Override
    public int getItemCount() {
        return appointmentList.size();
    }

    public class PatientAppointmentViewHolder extends RecyclerView.ViewHolder {
        public TextView doctorName;
        public TextView patientName;
        public TextView doctorSpecialty;
        public TextView startTime;
        public TextView startingFromText;
        public TextView comment;
        public Button startConsultationBtn;

        public PatientAppointmentViewHolder(View view) {
            super(view);

            doctorName = (TextView) view.findViewById(R.id.doctor_name);
            patientName = (TextView) view.findViewById(R.id.patient_name);
            doctorSpecialty = (TextView) view.findViewById(R.id.doctor_specialty);
            startTime = (TextView) view.findViewById(R.id.starting_time);
            startingFromText = (TextView) view.findViewById(R.id.starting_from_text);
            comment = (TextView) view.findViewById(R.id.comment);
            startConsultationBtn = (Button) view.findViewById(R.id.start_consultation_btn);
        }
    }
}
