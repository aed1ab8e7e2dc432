/*
 * Groups a token id, an operation, an encrypted data string and nested order and customer objects
 * into one payload that Gson maps to and from JSON. Because the class implements Serializable, it
 * can also go through Java serialization. That only succeeds when the PayOrderData and
 * PayCustomerData values it holds are serializable too.
 */
package com.cytaria.app.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the JVM derives one from the class shape. Adding or removing
 * a field therefore makes copies serialized earlier fail to deserialize.
 */
public class PCIPayModel implements Serializable {

    @SerializedName("token_id")
    @Expose
    private String tokenId;
    @SerializedName("operation")
    @Expose
    private String operation;
    @SerializedName("encrypted_data")
    @Expose
    private String encryptedData;
    @SerializedName("order_data")
    @Expose
    private PayOrderData orderData;
    @SerializedName("customer")
    @Expose
    private PayCustomerData customer;

    public String getTokenId() {
        return tokenId;
    }

    public void setTokenId(String tokenId) {
        this.tokenId = tokenId;
    }

    public String getOperation() {
        return operation;
    }

    public void setOperation(String operation) {
        this.operation = operation;
    }

    public String getEncryptedData() {
        return encryptedData;
    }

    public void setEncryptedData(String encryptedData) {
        this.encryptedData = encryptedData;
    }

    public PayOrderData getOrderData() {
        return orderData;
    }

    public void setOrderData(PayOrderData orderData) {
        this.orderData = orderData;
    }

    public PayCustomerData getCustomer() {
        return customer;
    }

    public void setCustomer(PayCustomerData customer) {
        this.customer = customer;
    }
}
