package com.cytaria.app.models;

/**
 * A prescription the user has sent: its image, order reference (empty when no order was made) and
 * status ("Cancelled", "Delivered"...).
 */
public class PrescriptionResponseData {

    private String image;
    private String reference;
    private String status;

    public String getImage() {
        return image;
    }

    public String getReference() {
        return reference;
    }

    public String getStatus() {
        return status;
    }
}
