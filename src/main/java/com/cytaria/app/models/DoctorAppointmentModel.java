/*
 * A Gson binding for one doctor appointment. It holds the consultation id, status and reference,
 * the booking user's name, id and Firebase id, the patient's name and age, and booking start and
 * end values, each also available from a separate ..._timestamp key. Every value, including the
 * age and timestamps, is a String, so callers parse numbers and times themselves. Any key absent
 * from the JSON leaves its field null.
 */
package com.cytaria.app.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DoctorAppointmentModel {

    /**
     * The Java name consultationID differs from the consultation_id key; the annotation alone ties
     * them, so renaming the field is harmless while the annotation is kept.
     */
    @SerializedName("consultation_id")
    @Expose
    private String consultationID;

    @SerializedName("status")
    @Expose
    private String status;

    @SerializedName("reference")
    @Expose
    private String reference;

    @SerializedName("user_name")
    @Expose
    private String userName;

    /**
     * The user id and the Firebase id come from separate keys, and nothing here links or checks
     * one against the other.
     */
    @SerializedName("user_id")
    @Expose
    private String userId;

    @SerializedName("user_firebase_id")
    @Expose
    private String userFirebaseId;

    @SerializedName("patient_name")
    @Expose
    private String patientName;

    /**
     * The age is text, so an empty or non-digit value survives here and fails only when a caller
     * parses it.
     */
    @SerializedName("patient_age")
    @Expose
    private String patientAge;

    @SerializedName("booking_start")
    @Expose
    private String bookingStart;

    /**
     * Each booking time is stored twice as two unrelated strings, and nothing keeps booking_start
     * and booking_start_timestamp consistent with each other.
     */
    @SerializedName("booking_start_timestamp")
    @Expose
    private String bookingStartTimestamp;

    @SerializedName("booking_end")
    @Expose
    private String bookingEnd;

    @SerializedName("booking_end_timestamp")
    @Expose
    private String bookingEndTimestamp;

    public String getReference() {
        return reference;
    }

    public void setReference(String reference) {
        this.reference = reference;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserFirebaseId() {
        return userFirebaseId;
    }

    public void setUserFirebaseId(String userFirebaseId) {
        this.userFirebaseId = userFirebaseId;
    }

    public String getPatientName() {
        return patientName;
    }

    public void setPatientName(String patientName) {
        this.patientName = patientName;
    }

    public String getPatientAge() {
        return patientAge;
    }

    public void setPatientAge(String patientAge) {
        this.patientAge = patientAge;
    }

    public String getBookingStart() {
        return bookingStart;
    }

    public void setBookingStart(String bookingStart) {
        this.bookingStart = bookingStart;
    }

    public String getBookingStartTimestamp() {
        return bookingStartTimestamp;
    }

    public void setBookingStartTimestamp(String bookingStartTimestamp) {
        this.bookingStartTimestamp = bookingStartTimestamp;
    }

    public String getBookingEnd() {
        return bookingEnd;
    }

    public void setBookingEnd(String bookingEnd) {
        this.bookingEnd = bookingEnd;
    }

    public String getBookingEndTimestamp() {
        return bookingEndTimestamp;
    }

    public void setBookingEndTimestamp(String bookingEndTimestamp) {
        this.bookingEndTimestamp = bookingEndTimestamp;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Returns the field filled from the consultation_id key, or null if the response lacked it.
     */
    public String getConsultationID() {
        return consultationID;
    }

    public void setConsultationID(String consultationID) {
        this.consultationID = consultationID;
    }
}
