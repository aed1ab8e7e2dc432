package com.milezo.sdk.utils;

public final class StringUtils {

    private StringUtils() {
    }

    /** True for a string with at least one character that is not white space. */
    public static boolean isValidString(String value) {
        return value != null && !value.trim().isEmpty();
    }
}
