/*
 * Holds a single token string, set either through the constructor or later through setToken.
 */
package com.cytaria.app.notification;

public class Token {

    private String Token;

    public Token(String token) {
        Token = token;
    }
    public Token() {}

    public String getToken() {
        return Token;
    }

    public void setToken(String token) {
        Token = token;
    }
}
