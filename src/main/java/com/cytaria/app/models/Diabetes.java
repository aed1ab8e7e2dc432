package com.cytaria.app.models;

/**
 * One blood sugar reading: the value, the moment it was taken (fasting, after a meal...) and the
 * colour its range is shown in.
 */
public class Diabetes {

    private String id;
    private String reading;
    private String moment;
    private String date_time;
    private String color;

    public void setId(String id) {
        this.id = id;
    }

    public String getReading() {
        return reading;
    }

    public void setReading(String reading) {
        this.reading = reading;
    }

    public String getMoment() {
        return moment;
    }

    public void setMoment(String moment) {
        this.moment = moment;
    }

    public String getDate_time() {
        return date_time;
    }

    public void setDate_time(String date_time) {
        this.date_time = date_time;
    }

    public void setColor(String color) {
        this.color = color;
    }
}
