package com.cytaria.app.models;

/**
 * A prescription file of the user, named by its image file.
 */
public class UserPrescription {

    private String image;

    public String getImage() {
        return image;
    }
}
