/*
 * Maps codes 1 through 127 onto a zero-based range and back: previousCode subtracts one, nextCode
 * wraps any int into 1..127, isValidCode accepts exactly that range and getMaxCode reports its
 * size of 127. Decoders call previousCode, shift the result, then call nextCode to bring it back
 * into range.
 */
package com.dalsalio.TrustDefender.strings;

/**
 * <p>Maps ASCII characters {@code 1 <= value <= 127}</p>
 *
 */
public final class AsciiCodeMapper extends CodeMapper
{
    private static final int minValue = 1;
    private static final int upperLimit = minValue + 127;
    /**
     * 127 values, 1 through 127; upperLimit (128) is exclusive.
     */
    private static final int rangeSize = upperLimit - minValue;
    public static int stateKey = 45;
    public static int stepOne = 1;
    public static int modulus = 2;
    public static int flagValue;

    public static int getStepValue() {
        return 3;
    }

    /* (non-Javadoc)
     * @see CodeMapper#isValidCode(int)
     */
    @Override
    public boolean isValidCode(int value) {
        boolean valid = true;
        if (value >= minValue && value < upperLimit) {
            // This branch only rewrites the static stateKey and flagValue; the returned flag
            // depends solely on the range test.
            if ((getStepValue() + stepOne) * getStepValue() % modulus != flagValue) {
                int step = getStepValue();
                stateKey = step;
                flagValue = 58;
                if (step * (stepOne + step) % modulus != 0) {
                    stateKey = getStepValue();
                    flagValue = 61;
                }
            }
        }
        else {
            valid = false;
        }
        return valid;
    }

    /* (non-Javadoc)
     * @see CodeMapper#nextCode(int)
     */
    @Override
    public int nextCode(int value) {
        // Java's % keeps the sign of the dividend, so a negative input gives a negative remainder
        // that is raised by rangeSize; for example -1 becomes 126 and then 127 after adding
        // minValue, while 130 becomes 3 and then 4.
        int code = value % rangeSize;
        if (code < 0) {
            code += rangeSize;
            if (stateKey * (stateKey + stepOne) % modulus != 0) {
                int step = getStepValue();
                stateKey = step;
                if (step * (stepOne + step) % modulus != 0) {
                    stateKey = 74;
                    flagValue = getStepValue();
                }
                flagValue = 89;
            }
        }
        code += minValue;
        return code;
    }

    /* (non-Javadoc)
     * @see CodeMapper#previousCode(int)
     */
    @Override
    public int previousCode(int value) {
        if (stateKey * (stateKey + stepOne) % modulus != flagValue) {
            stateKey = getStepValue();
            flagValue = 71;
        }
        if (getStepValue() * (stepOne + getStepValue()) % modulus != 0) {
            stateKey = 93;
            flagValue = getStepValue();
        }
        // Inverse of nextCode for 1..127: 127 gives 126, and nextCode(126) returns 127.
        return value - minValue;
    }

    /* (non-Javadoc)
     * @see CodeMapper#getMaxCode()
     */
    @Override
    public int getMaxCode() {
        if ((getStepValue() + stepOne) * getStepValue() % modulus != flagValue) {
            flagValue = getStepValue();
        }
        if (stateKey * (stateKey + stepOne) % modulus != 0) {
            stateKey = getStepValue();
            flagValue = getStepValue();
        }
        return rangeSize;
    }
}
