package com.cytaria.app.models;

/**
 * A country the phone number may be from: its dialling code, whether it is enabled (1) and how many
 * digits a number there has.
 */
public class OTPData {

    private String code;
    private int isEnabled;
    private int length;

    public String getCode() {
        return code;
    }

    public int getLength() {
        return length;
    }

    public int isEnabled() {
        return isEnabled;
    }
}
