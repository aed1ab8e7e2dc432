package com.example;

import com.google.gson.annotations.SerializedName;

/**
 * A paid consultation the patient booked, as booking/user_bookings lists it. The booking start and
 * its start and end timestamps (seconds, as text) may be null, so they are kept as Object like the
 * reply gives them.
 */
public class PatientAppointmentModel {

    @SerializedName("doctor_name")
    private String doctorName;
    @SerializedName("patient_name")
    private String patientName;
    private String specialization;
    private String comment;
    private Object bookingStart;
    private Object bookingStartTimestamp;
    private Object bookingEndTimestamp;
    @SerializedName("doctor_firebase_id")
    private String doctorFirebaseId;
    private String consultationID;

    public String getDoctorName() {
        return doctorName;
    }

    public String getPatientName() {
        return patientName;
    }

    public String getSpecialization() {
        return specialization;
    }

    public String getComment() {
        return comment;
    }

    public Object getBookingStart() {
        return bookingStart;
    }

    public Object getBookingStartTimestamp() {
        return bookingStartTimestamp;
    }

    public Object getBookingEndTimestamp() {
        return bookingEndTimestamp;
    }

    public String getDoctorFirebaseId() {
        return doctorFirebaseId;
    }

    public String getConsultationID() {
        return consultationID;
    }
}
