package com.cytaria.app.models;

/**
 * One message of a paid consultation chat, as stored under "Chats" in the realtime database:
 * sender and receiver are user uids, type is "text" or "image" (the message is then the image URL),
 * time_stamp is in milliseconds.
 */
public class Chat {

    private String sender;
    private String receiver;
    private String message;
    private String type;
    private boolean isSeen;
    private String time_stamp;

    public Chat() {
    }

    public String getSender() {
        return sender;
    }

    public void setSender(String sender) {
        this.sender = sender;
    }

    public String getReceiver() {
        return receiver;
    }

    public void setReceiver(String receiver) {
        this.receiver = receiver;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getTime_stamp() {
        return time_stamp;
    }

    public void setTime_stamp(String time_stamp) {
        this.time_stamp = time_stamp;
    }

    public boolean isSeen() {
        return isSeen;
    }

    public void setSeen(boolean seen) {
        isSeen = seen;
    }
}
