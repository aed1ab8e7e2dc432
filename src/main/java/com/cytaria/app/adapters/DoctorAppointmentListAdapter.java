package com.cytaria.app.adapters;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cytaria.app.activities.PaidMessageActivity;
import com.cytaria.app.activities.databinding.ItemDoctorAppointmentBinding;
import com.cytaria.app.models.DoctorAppointmentModel;

import java.util.List;

/**
 * Lists a doctor's booked appointments; while a booking's time window is open the doctor can start
 * the consultation, which opens the chat with that patient.
 */
public class DoctorAppointmentListAdapter extends
        RecyclerView.Adapter<DoctorAppointmentListAdapter.DoctorAppointmentViewHolder> {

    private List<DoctorAppointmentModel> appointmentList;

    public DoctorAppointmentListAdapter(List<DoctorAppointmentModel> appointmentList) {
        this.appointmentList = appointmentList;
    }

    public void setList(List<DoctorAppointmentModel> appointmentList) {
        this.appointmentList = appointmentList;
    }

    @NonNull
    @Override
    public DoctorAppointmentViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        return new DoctorAppointmentViewHolder(ItemDoctorAppointmentBinding.inflate(
                LayoutInflater.from(viewGroup.getContext()), viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull DoctorAppointmentViewHolder holder, int position) {
        DoctorAppointmentModel appointment = appointmentList.get(position);
        ItemDoctorAppointmentBinding binding = holder.binding;
        binding.patientName.setText(appointment.getPatientName());
        binding.patientAge.setText(appointment.getPatientAge());
        binding.startConsultationBtn.setVisibility(View.GONE);
        if (appointment.getBookingStart() != null
                && appointment.getBookingStartTimestamp() != null
                && appointment.getBookingEndTimestamp() != null) {
            binding.startingTime.setText(appointment.getBookingStart());
            binding.endingTime.setText(appointment.getBookingEnd());
            binding.startingTime.setVisibility(View.VISIBLE);
            binding.startingFromText.setVisibility(View.VISIBLE);
            binding.endingTime.setVisibility(View.VISIBLE);
            binding.endingAtText.setVisibility(View.VISIBLE);
            // The booking timestamps are in seconds.
            long now = System.currentTimeMillis() / 1000;
            long start = (long) Double.parseDouble(appointment.getBookingStartTimestamp());
            long end = (long) Double.parseDouble(appointment.getBookingEndTimestamp());
            if (now >= start && now <= end) {
                binding.startConsultationBtn.setVisibility(View.VISIBLE);
            }
        } else {
            binding.startingTime.setVisibility(View.GONE);
            binding.startingFromText.setVisibility(View.GONE);
            binding.endingTime.setVisibility(View.GONE);
            binding.endingAtText.setVisibility(View.GONE);
        }
        binding.startConsultationBtn.setOnClickListener(v -> {
            Intent chat = new Intent(v.getContext(), PaidMessageActivity.class);
            chat.putExtra("user_id", appointment.getUserFirebaseId());
            chat.putExtra("consultation_id", appointment.getConsultationID());
            v.getContext().startActivity(chat);
        });
    }

    @Override
    public int getItemCount() {
        return appointmentList.size();
    }

    public static class DoctorAppointmentViewHolder extends RecyclerView.ViewHolder {
        final ItemDoctorAppointmentBinding binding;

        public DoctorAppointmentViewHolder(ItemDoctorAppointmentBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
