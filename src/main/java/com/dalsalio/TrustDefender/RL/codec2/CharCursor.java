package com.dalsalio.TrustDefender.RL.codec2;

/**
 * Cursor over the chars of a string, returning each one as an int.
 */
public final class CharCursor {
    /**
     * Surrogate bounds: high surrogates from 0xD800 up to 0xDC00, low surrogates from 0xDC00 up to 0xE000.
     */
    public static final int
            HIGH_SURROGATE_START = 0xD800,
            LOW_SURROGATE_START = 0xDC00,
            HIGH_SURROGATE_END = 0xDC00,
            PRIVATE_USE_START = 0xE000;

    private final String input;
    private final int length;
    private int position;

    /**
     * The length is captured once. A null input throws here.
     */
    public CharCursor(String input) {
        this.input = input;
        this.length = input.length();
    }

    /**
     * Check for any remaining char.
     * @return true if additional chars exist
     */
    public boolean hasNext() {
        return position < length;
    }

    /**
     * Extract the next char from the cursor, advancing the position by one.
     * @return next char as an integer.
     */
    public int next() {
        // Calling next after hasNext returns false throws StringIndexOutOfBoundsException.
        int ch = (int) input.charAt(position);
        position++;
        // A char is already within 0 to 0xFFFF, so this mask leaves the value unchanged.
        ch &= 0xFFFF;
        return ch;
    }

}
