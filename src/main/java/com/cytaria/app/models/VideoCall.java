/*
 * Plain holder for one video call record: caller, receiver, status, time stamp and room name, all
 * strings, set through the five-argument constructor or through setters after the empty
 * constructor.
 */
package com.cytaria.app.models;

public class VideoCall {

    /**
     * Package-private, so other classes in com.cytaria.app.models can read these without the
     * getters.
     */
    String caller_id, receiver_id, call_status, time_stamp, room_name;

    public VideoCall(String caller_id, String receiver_id, String call_status, String time_stamp, String room_name) {
        this.caller_id = caller_id;
        this.receiver_id = receiver_id;
        this.call_status = call_status;
        this.time_stamp = time_stamp;
        this.room_name = room_name;
    }

    /**
     * Leaves every field null until the setters run.
     */
    public VideoCall() {
    }

    public String getCaller_id() {
        return caller_id;
    }

    public void setCaller_id(String caller_id) {
        this.caller_id = caller_id;
    }

    public String getReceiver_id() {
        return receiver_id;
    }

    public void setReceiver_id(String receiver_id) {
        this.receiver_id = receiver_id;
    }

    public String getCall_status() {
        return call_status;
    }

    public void setCall_status(String call_status) {
        this.call_status = call_status;
    }

    public String getTime_stamp() {
        return time_stamp;
    }

    public void setTime_stamp(String time_stamp) {
        this.time_stamp = time_stamp;
    }

    public String getRoom_name() {
        return room_name;
    }

    public void setRoom_name(String room_name) {
        this.room_name = room_name;
    }
}
