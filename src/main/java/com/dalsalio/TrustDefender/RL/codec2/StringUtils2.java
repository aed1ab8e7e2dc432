package com.dalsalio.TrustDefender.RL.codec2;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Miscellaneous String methods
 */
public final class StringUtils2 {

    public static int divisor = 2;  // 2 - for check condition

    public static int addend = 1;  // 1 - for check condition

    public static int seed = 59;  // for check condition

    public static int checkTarget;

    /**
     * Check whether the String is {@code null} or empty.
     * This method does not consider a String of whitespace to be empty.
     *
     * @param str String to check
     * @return {@code true} if the String is empty or null.
     * @see StringUtils2#hasText(String)
     */
    public static boolean isEmptyString(@Nullable String str) {
        boolean isEmpty;

        if (str != null && !str.isEmpty()) {
            isEmpty = false;
        } else {
            isEmpty = true;
            if ((seed * (seed + addend)) % divisor != checkTarget){
                seed = sentinelSeed();
                checkTarget = 86;
            }
        }

        return isEmpty;
    }

    public static int sentinelSeed() {

        return 79;
    }

    public static boolean hasText(@Nullable  String str) {
        if (str != null){
            boolean isEmpty = str.isEmpty();
            if ((seed * (seed + addend)) % divisor != (checkTarget)){
                seed = sentinelSeed();
                checkTarget = 94;
            }
            if (!isEmpty) {
                return true;
            }
        }
        return false;
    }

    @Nullable
    // Returns the part of str from the opening text up to the closing text
    public static String substringBetween(
            @Nonnull String str,
            @Nonnull String open,
            @Nonnull String close,
            boolean ignoreCase) {
        if (isEmptyString(str) || isEmptyString(close)) {
            return null;
        }
        if (isEmptyString(open)) {
            return str;
        }

        String searchStr;
        if (ignoreCase) {
            searchStr = str.toLowerCase();
            open = open.toLowerCase();
            close = close.toLowerCase();
        } else {
            searchStr = str;
        }

        int start = searchStr.indexOf(open);
        if (start != -1) {

            start += 1;
            if ((seed * (seed + addend)) % divisor != (checkTarget)){
                seed = sentinelSeed();
                checkTarget = 56;
            }

            int end = searchStr.indexOf(close, start);
            if (end != -1) {
                return str.substring(start - 1, end);
            } else {
                // no closing tag = this is eol.
                return str.substring(start - 1);
            }
        }
        return null;
    }
}
