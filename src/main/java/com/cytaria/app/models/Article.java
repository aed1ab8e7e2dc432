package com.cytaria.app.models;

/**
 * A blog post as the article list shows it: title and content are HTML, image_url is the featured image.
 */
public class Article {

    private String title;
    private String content;
    private String image_url;
    private String arthur;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getImage_url() {
        return image_url;
    }

    public void setImage_url(String image_url) {
        this.image_url = image_url;
    }

    public void setArthur(String arthur) {
        this.arthur = arthur;
    }
}
