/*
 * Plain holder for one voice call record, matching VideoCall field for field except that a channel
 * id replaces the room name; it is built the same two ways.
 */
package com.cytaria.app.models;

public class VoiceCall {

    /**
     * Package-private, so classes in the same package can read these directly.
     */
    String caller_id, receiver_id, call_status, time_stamp, channel_id;

    public VoiceCall(String caller_id, String receiver_id, String call_status, String time_stamp, String channel_id) {
        this.caller_id = caller_id;
        this.receiver_id = receiver_id;
        this.call_status = call_status;
        this.time_stamp = time_stamp;
        this.channel_id = channel_id;
    }

    /**
     * Leaves every field null until the setters run.
     */
    public VoiceCall() {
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

    public String getChannel_id() {
        return channel_id;
    }

    public void setChannel_id(String channel_id) {
        this.channel_id = channel_id;
    }
}
