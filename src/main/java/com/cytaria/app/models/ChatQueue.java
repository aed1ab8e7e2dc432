/*
 * Holds one chat-queue entry for a patient: its identifier, timestamp, status, consultation status
 * and token number, all as strings with pass-through accessors.
 */
package com.cytaria.app.models;

public class ChatQueue {

    String patient_id,time_stamp,status,consultation_status,token_number;

    /**
     * This constructor sets four fields and leaves token_number null until setToken_number is
     * called.
     */
    public ChatQueue(String patient_id, String time_stamp, String status, String consultation_status) {
        this.patient_id = patient_id;
        this.time_stamp = time_stamp;
        this.status = status;
        this.consultation_status = consultation_status;
    }
    /**
     * Leaves every field null, for callers that fill the entry one setter at a time.
     */
    public ChatQueue() {

    }

    public String getToken_number() {
        return token_number;
    }

    public void setToken_number(String token_number) {
        this.token_number = token_number;
    }

    public String getConsultation_status() {
        return consultation_status;
    }

    public void setConsultation_status(String consultation_status) {
        this.consultation_status = consultation_status;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getPatient_id() {
        return patient_id;
    }

    public void setPatient_id(String patient_id) {
        this.patient_id = patient_id;
    }

    public String getTime_stamp() {
        return time_stamp;
    }

    public void setTime_stamp(String time_stamp) {
        this.time_stamp = time_stamp;
    }
}
