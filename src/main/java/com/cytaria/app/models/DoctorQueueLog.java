/*
 * Holds one doctor-queue log entry as a queue status and a timestamp, both strings with plain
 * accessors and only the default constructor.
 */
package com.cytaria.app.models;

public class DoctorQueueLog {
    private String queue_status,time_stamp;

    public String getQueue_status() {
        return queue_status;
    }

    public void setQueue_status(String queue_status) {
        this.queue_status = queue_status;
    }

    public String getTime_stamp() {
        return time_stamp;
    }

    public void setTime_stamp(String time_stamp) {
        this.time_stamp = time_stamp;
    }
}
