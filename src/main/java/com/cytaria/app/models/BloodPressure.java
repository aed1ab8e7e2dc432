package com.cytaria.app.models;

/**
 * One blood pressure reading; systolic and diastolic are whole numbers in mm Hg, kept as text.
 */
public class BloodPressure {

    private String id;
    private String systolic;
    private String diastolic;
    private String date;
    private String time;

    public void setId(String id) {
        this.id = id;
    }

    public String getSystolic() {
        return systolic;
    }

    public void setSystolic(String systolic) {
        this.systolic = systolic;
    }

    public String getDiastolic() {
        return diastolic;
    }

    public void setDiastolic(String diastolic) {
        this.diastolic = diastolic;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
