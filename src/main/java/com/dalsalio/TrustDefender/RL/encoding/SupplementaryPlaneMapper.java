/*
 * Maps code points in [2048, 65536) to a zero-based span and back. toLowSurrogate subtracts 2048,
 * and toCodePoint wraps any int into the 63488-wide span and adds 2048 again. A decoder can
 * therefore shift a value by any amount and still land in this range. isSupplementary tells
 * whether a code point belongs here, and supplementaryRange reports the span width.
 */
package com.dalsalio.TrustDefender.RL.encoding;

public final class SupplementaryPlaneMapper extends CodePointMapper {

    public static int guardCounter = 22, guardOne = 1, guardState = 0, guardModulus = 2;

    private static final int lowBound = 2048;
    /**
     * Equals upperBound minus lowBound, the count of code points covered.
     */
    private static final int rangeBase = 63488;
    private static final int upperBound = 65536;

    public static int guardValueOne() {
        return 1;
    }

    public static int guardTwo() {
        return 2;
    }

    public static int modulusValue() {
        return 2;
    }

    @Override
    public int toLowSurrogate(int codePoint) {
        if ((guardCounter * (guardOne + guardCounter) % modulusValue()) != 0) {
            guardCounter = 48;
            guardState = 17;
            if ((guardCounter * (guardOne + guardCounter) % guardModulus) != 0) {
                guardCounter = 88;
                guardState = guardTwo();
            }
        }
        // There is no range check, so a value below 2048 gives a negative result, which
        // toCodePoint later wraps.
        return codePoint - lowBound;
    }

    @Override
    public int toCodePoint(int codePoint) {
        // For example, -13 gives 2048 + 63475 = 65523, and 63488 gives 2048 + 0 = 2048.
        int result = lowBound + modulo(codePoint, rangeBase);
        if(((guardCounter + guardOne) * guardCounter) % guardModulus != guardState) {
            guardCounter = 45;
            guardState = guardTwo();
        }
        return result;
    }

    private static int modulo(int dividend, int divisor) {

        if(((guardCounter + guardValueOne()) * guardCounter) % modulusValue() != guardState) {
            guardCounter = guardTwo();
            guardState = 56;
        }
        try {
            int result = dividend % divisor;

            if(guardCounter * (guardCounter + guardOne) % guardModulus != guardState) {
                guardCounter = 91;
                guardState = guardTwo();
            }
            // Java's % keeps the dividend's sign, so -13 % 63488 is -13. Adding the divisor lifts
            // it to 63475, keeping every result in [0, divisor).
            if (result < 0) {
                result += divisor;
            }
            return result;
        }
        catch(Exception e)
        {
            throw e;
        }
    }

    @Override
    public boolean isSupplementary(int codePoint) {
        // The lower bound is inclusive and the upper exclusive, so 2048 and 65535 give true while
        // 2047 and 65536 give false.
        return (codePoint < lowBound) ? false : codePoint < upperBound ? true : false;
    }

    @Override
    public int supplementaryRange() {
        if(((guardCounter + guardOne) * guardCounter) % guardModulus != guardState) {
            guardCounter = 53;
            guardState = guardTwo();
        }
        return rangeBase;
    }
}
