package com.cytaria.app.notification;

/**
 * The data payload of a push message sent through FCM. FirebaseMessaging reads its "user",
 * "title", "body" and "activity" keys when the message arrives.
 */
public class Data {

    private String user;
    private int icon;
    private String body;
    private String title;
    private String user_id;
    private String user_type;
    private String activity;

    public Data(String user, int icon, String body, String title, String user_id, String user_type,
                String activity) {
        this.user = user;
        this.icon = icon;
        this.body = body;
        this.title = title;
        this.user_id = user_id;
        this.user_type = user_type;
        this.activity = activity;
    }

    public Data() {
    }
}
