package com.cytaria.app.models;

/**
 * A saved card: the server's token id for it, the card holder, the masked number and expiry (MM/YY
 * once shown). A card added in the app but not saved yet has id "000" and carries its encrypted
 * data as token, with the payment operation.
 */
public class TokenData {

    private String id;
    private String name;
    private String cardNumber;
    private String expiry;
    private String cvv;
    private String token;
    private String operation;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCardNumber() {
        return cardNumber;
    }

    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }

    public String getExpiry() {
        return expiry;
    }

    public void setExpiry(String expiry) {
        this.expiry = expiry;
    }

    public String getCvv() {
        return cvv;
    }

    public void setCvv(String cvv) {
        this.cvv = cvv;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getOperation() {
        return operation;
    }

    public void setOperation(String operation) {
        this.operation = operation;
    }
}
