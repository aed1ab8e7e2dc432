package com.cytaria.app.models;

/**
 * A doctor specialty under "specialty" in the realtime database: type is its name; status and paid
 * say whether it is enabled and for which kind of consultation.
 */
public class Specialty {

    private String id;
    private String type;
    private String fee;
    private String paid;
    private String status;

    public Specialty() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getFee() {
        return fee;
    }

    public void setFee(String fee) {
        this.fee = fee;
    }

    public String getPaid() {
        return paid;
    }

    public void setPaid(String paid) {
        this.paid = paid;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
