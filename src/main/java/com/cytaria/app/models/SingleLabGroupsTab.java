package com.cytaria.app.models;

/**
 * A section of a lab test group's page (about, preparation...): a title and HTML content.
 */
public class SingleLabGroupsTab {

    private String title;
    private String content;

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }
}
