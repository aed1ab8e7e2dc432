package com.cytaria.app.models;

/**
 * One body fat reading with the measures it was worked out from.
 */
public class BodyFatIndex {

    private String id;
    private String weight;
    private String wrist;
    private String waist;
    private String hips;
    private String forearm;
    private String index;
    private String date;
    private String time;

    public void setId(String id) {
        this.id = id;
    }

    public String getWeight() {
        return weight;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    public void setWrist(String wrist) {
        this.wrist = wrist;
    }

    public void setWaist(String waist) {
        this.waist = waist;
    }

    public void setHips(String hips) {
        this.hips = hips;
    }

    public void setForearm(String forearm) {
        this.forearm = forearm;
    }

    public String getIndex() {
        return index;
    }

    public void setIndex(String index) {
        this.index = index;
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
