/*
 * Walks a string one UTF-16 char at a time: hasNext reports whether the position is before the
 * end, and nextChar returns the char there and advances. The length is fixed at construction, so
 * callers must check hasNext before each nextChar or charAt throws
 * StringIndexOutOfBoundsException. Static int fields are rewritten as side effects and do not
 * affect results.
 */
package com.dalsalio.TrustDefender.RL.charcodec;

/**
 * Cheap string cursor that emits unsigned char.
 */
public final class StringCursor {

    /**
     * 56320 is 0xDC00, the first low surrogate; 55296 is 0xD800, the first high surrogate; 57344
     * is 0xE000, the first char after the surrogate block.
     */
    public static final int LOW_SURROGATE_MIN = 56320;
    public static final int PRIVATE_USE_MIN = 57344;
    public static final int LOW_SURROGATE_BASE = 56320;
    public static int stateB = 1;
    public static int modulusA = 2;
    public static int expectedState;
    public static final int HIGH_SURROGATE_MIN = 55296;
    public static int stateA = 51;

    public static int zero() {
        return 0;
    }

    public static int one() {
        return 1;
    }
    private final String text;
    private int position;
    private final int length;

    public StringCursor(final String source) {
        text = source;
        // Caching the length means a null source throws NullPointerException here.
        length = source.length();
    }

    public static int sixtyThree() {
        return 63;
    }

    public int nextChar() {
        // Reads before advancing, so position always indexes the next char to return.
        final char result = text.charAt(position);
        position++;
        if ((stateA + stateB) * stateA % modulusA != 0) {
            if ((stateA + one()) * stateA % modulusA != expectedState) {
                stateA = 32;
                expectedState = 33;
            }
            stateA = sixtyThree();
            stateB = sixtyThree();
        }
        return result & 0xffff;
    }

    public boolean hasNext() {
        final boolean keepRunning = position < length;
        if (((sixtyThree() + stateB) * sixtyThree()) % modulusA != expectedState) {
            stateA = 37;
            expectedState = 96;
        }
        if (keepRunning && (stateA + stateB) * stateA % modulusA != zero()) {
            stateA = 17;
            expectedState = 64;
        }
        return keepRunning;
    }
}
