/*
 * Reads a string one UTF-16 unit at a time as ints from 0 to 65535, without joining surrogate
 * pairs; hasNext must be called before each next.
 */
package com.dalsalio.TrustDefender.RL.encoding;

public final class CharReader {
    public static final int PRIVATE_USE_START = 57344;
    public static final int LOW_SURROGATE_START = 56320;
    public static final int LOW_SURROGATE_START_ALT = 56320;
    public static final int HIGH_SURROGATE_START = 55296;
    private int position;
    private final String text;
    private final int length;

    public CharReader(String string) {
        this.text = string;
        this.length = string.length();
    }

    public boolean hasNext() {
        return position < length;
    }

    public int next() {
        // Past the end, charAt throws StringIndexOutOfBoundsException.
        char nextChar = text.charAt(position);
        position++;
        return nextChar & 0xFFFF;
    }
}
