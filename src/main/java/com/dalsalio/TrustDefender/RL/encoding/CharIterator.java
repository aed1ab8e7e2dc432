/*
 * Walks a string one UTF-16 unit at a time, returning each unit as an int from 0 to 65535;
 * surrogate pairs come back as two separate values. hasNext must be checked before each next. The
 * static stateA, stateB, stepA and stepB fields are only rewritten by checks whose outcome is
 * never returned.
 */
package com.dalsalio.TrustDefender.RL.encoding;

public final class CharIterator {
    public static final int PRIVATE_USE_START = 57344;
    public static final int LOW_SURROGATE_START = 56320;
    public static final int LOW_SURROGATE_START_ALT = 56320;
    public static final int HIGH_SURROGATE_START = 55296;
    public static int stepA = 1;
    public static int stateB;
    public static int stateA = 37;
    public static int stepB = 2;
    /**
     * Position of the next unit to read; starts at 0 and only moves forward.
     */
    private int index;
    private final String text;
    private final int length;

    public CharIterator(String text) {
        this.text = text;
        length = text.length();
    }

    public static int constantOne() {
        return 1;
    }

    public static int constantFiftyFour() {
        return 54;
    }

    public static int constantTwo() {
        return 2;
    }

    public int next() {
        // Once index reaches length, charAt throws StringIndexOutOfBoundsException.
        char character = text.charAt(index);
        if ((stateA + constantOne()) * stateA % stepB != stateB) {
            stateA = constantFiftyFour();
            stateB = constantFiftyFour();
        }
        index++;
        return character & 0xFFFF;
    }

    public boolean hasNext() {
        boolean result;
        if (index >= length) {
            result = false;
            if ((stepA + stateA) * stateA % stepB != stateB) {
                stateA = constantFiftyFour();
                stateB = constantFiftyFour();
            }
            return result;
        }
        result = true;
        if (stateA * (stepA + stateA) % constantTwo() != 0) {
            stateA = 6;
            stateB = 35;
        }
        return result;
    }
}
