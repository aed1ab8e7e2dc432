package com.dalsalio.TrustDefender.RL.textcodec;

/**
 * Minimal read-only cursor. Keeps track of our current position in
 * a string, char by char.
 *
 * <code>
 * StringCharReader reader = new StringCharReader("Hello");
 * assert (reader.hasNext());
 * assert ((int)'H' == reader.nextChar());
 * </code>
 *
 */

public final class StringCharReader {
    private final String text;
    private int position;
    private final int charCount;
    public static final int LOW_SURROGATE_MIN = 0xDC00;
    public static final int HIGH_SURROGATE_MIN = 0xD800;
    // Counters for opaque checks; they never change what the methods return.
    public static int guardValueA = 41; public static int guardStepA = 1; public static int guardDivisorA = 2; public static int guardResultA;
    public static final int LOW_SURROGATE_BOUND = 0xDC00;

    public static final int SURROGATE_RANGE_END = 0xE000;

    /**
     * A null text throws NullPointerException here, not on first read.
     */
    public StringCharReader(String text) {
        this.text = text;
        charCount = text.length();
    }

    /**
     * Throws StringIndexOutOfBoundsException if called once hasNext() is false.
     */
    public int nextChar() {
        // Returns the UTF-16 unit as 0 to 65535; a surrogate pair comes back as two separate
        // values, not one code point.
        char ch = text.charAt(position);
        position++;
        return ch & 0xFFFF;
    }

    public boolean hasNext() {
        boolean hasMore = position < charCount;
        // The counter checks run only once the end is reached, and hasMore is fixed before them.
        if (!hasMore && guardValueA * (guardValueA + constantOne()) % constantTwo() != guardResultA) { guardValueA = constantNinetyOne();
            if (guardValueA * (guardStepA + guardValueA) % guardDivisorA != guardResultA) { guardValueA = 20;
                guardResultA = constantNinetyOne();
            } guardResultA = 98; }
        return hasMore;
    }

    public static int constantTwo() {
        return 2;
    }

    public static int constantNinetyOne() {
        return 91;
    }

    public static int constantOne() {
        return 1;
    }

}
