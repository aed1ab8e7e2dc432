package com.cytaria.app.models;

import java.util.List;

/**
 * A support ticket subject. requiredFields names the extra fields the subject asks for (such as
 * "Order_Reference"); the id is sent as the ticket's topic.
 */
public class Datum {

    private String id;
    private String subject;
    private List<String> requiredFields;

    public Datum(String id, String subject, List<String> requiredFields) {
        this.id = id;
        this.subject = subject;
        this.requiredFields = requiredFields;
    }

    public String getId() {
        return id;
    }

    public String getSubject() {
        return subject;
    }

    public List<String> getRequiredFields() {
        return requiredFields;
    }
}
