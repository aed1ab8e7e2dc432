package com.cytaria.app.notification;

/**
 * The body FCM's send endpoint takes: the payload and the receiver's registration token.
 */
public class Sender {

    public Data data;
    public String to;

    public Sender(Data data, String to) {
        this.data = data;
        this.to = to;
    }
}
