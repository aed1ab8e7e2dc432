package com.cytaria.app.models;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * The booking behind a paid doctor consultation, passed from the appointment form to the payment
 * screen. The JSON keys are those of the payment order the payment screen sends.
 */
public class ConsultationBookingData implements Serializable {

    @SerializedName("user_id")
    private String userId;
    @SerializedName("doctor_id")
    private String doctorId;
    @SerializedName("user_email")
    private String userEmail;
    @SerializedName("user_phone")
    private String userPhone;
    private String client;
    private String specialization;
    @SerializedName("specialization_id")
    private String specializationId;
    @SerializedName("patient_name")
    private String patientName;
    @SerializedName("patient_age")
    private int patientAge;
    @SerializedName("patient_gender")
    private String patientGender;
    @SerializedName("payment_method")
    private String paymentMethod;
    @SerializedName("grand_total")
    private double grandTotal;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getDoctorId() {
        return doctorId;
    }

    public void setDoctorId(String doctorId) {
        this.doctorId = doctorId;
    }

    public String getUserEmail() {
        return userEmail;
    }

    public void setUserEmail(String userEmail) {
        this.userEmail = userEmail;
    }

    public String getUserPhone() {
        return userPhone;
    }

    public void setUserPhone(String userPhone) {
        this.userPhone = userPhone;
    }

    public void setClient(String client) {
        this.client = client;
    }

    public String getSpecialization() {
        return specialization;
    }

    public void setSpecialization(String specialization) {
        this.specialization = specialization;
    }

    public String getSpecializationId() {
        return specializationId;
    }

    public void setSpecializationId(String specializationId) {
        this.specializationId = specializationId;
    }

    public String getPatientName() {
        return patientName;
    }

    public void setPatientName(String patientName) {
        this.patientName = patientName;
    }

    public int getPatientAge() {
        return patientAge;
    }

    public void setPatientAge(int patientAge) {
        this.patientAge = patientAge;
    }

    public String getPatientGender() {
        return patientGender;
    }

    public void setPatientGender(String patientGender) {
        this.patientGender = patientGender;
    }

    public void setPaymentMethod(String paymentMethod) {
        this.paymentMethod = paymentMethod;
    }

    public double getGrandTotal() {
        return grandTotal;
    }

    public void setGrandTotal(double grandTotal) {
        this.grandTotal = grandTotal;
    }
}
