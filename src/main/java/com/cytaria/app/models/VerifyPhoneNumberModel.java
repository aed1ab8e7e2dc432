package com.cytaria.app.models;

/**
 * Reply of Forgot_password/verify_phone_number: the account's email and a message.
 */
public class VerifyPhoneNumberModel {

    private String email;
    private String msg;

    public String getEmail() {
        return email;
    }

    public String getMsg() {
        return msg;
    }
}
