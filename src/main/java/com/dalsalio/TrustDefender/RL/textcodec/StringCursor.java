/*
 * Reads a string one UTF-16 char at a time for the key transforms, which pass each value to
 * CodeSpace. Call hasNext before each nextChar, because charAt throws once position reaches the
 * length.
 */
package com.dalsalio.TrustDefender.RL.textcodec;

/**
 * Minimal read-only cursor. Keeps track of our current position in
 * a string, char by char.
 */
public final class StringCursor {

    public static final int LOW_SURROGATE_CEILING = 0xDC00;

    public static final int PRIVATE_RANGE_END = 0xE000;
    public static final int HIGH_SURROGATE_LIMIT = 0xD800;
    public static final int LOW_SURROGATE_LIMIT = 0xDC00;

    private final String text;
    private final int charCount;
    private int position;

    public StringCursor(String text) {
        this.text = text;
        this.charCount = text.length();
    }

    public int nextChar() {
        char nextChar = text.charAt(position);
        position++;
        // The mask keeps the result in 0 to 65535, and surrogate halves come back one at a time.
        return (int)nextChar & 0xFFFF;
    }

    public boolean hasNext() {
        return position < charCount;
    }

}
