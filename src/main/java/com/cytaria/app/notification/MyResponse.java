/*
 * Carries one public integer result, success, with no logic of its own.
 */
package com.cytaria.app.notification;

public class MyResponse {
    public int success;
}
