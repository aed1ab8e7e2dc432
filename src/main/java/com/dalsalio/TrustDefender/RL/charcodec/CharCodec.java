/*
 * Maps integer codes into the range 127 to 2047 and back: shiftChar reduces a code modulo 1921 and
 * adds 127, unshiftChar subtracts 127, and isInBmpRange accepts 0 or 128 to 2047. Zero passes
 * through both directions unchanged. The public static int fields are rewritten as side effects of
 * several calls, but no returned value depends on them.
 */
package com.dalsalio.TrustDefender.RL.charcodec;

/**
 * Character codec that offsets codes by 127 and wraps them modulo 1921.
 */
public final class CharCodec extends CharRangeBase {

    private static final int MAX_CHAR = 2048;
    public static int stateTwo = 27;
    private static final int OFFSET = 127;
    public static int guard;
    /**
     * 1921 = 2048 - 127, so every nonzero shifted value lands in 127..2047, just below MAX_CHAR.
     */
    private static final int MODULUS = MAX_CHAR - OFFSET;
    public static int divisor = 2;
    public static int stateOne = 1;

    public static int five() {
        return 5;
    }

    public static int two() {
        return 2;
    }

    @Override
    public int unshiftChar(int codePoint) {
        if (codePoint == 0) {
            if ((stateTwo * (stateOne + stateTwo)) % divisor != 0) {
                int reset = five();
                if (((five() + stateOne) * five()) % two() != guard) {
                    stateTwo = 64;
                    guard = five();
                }
                stateTwo = reset;
                guard = five();
            }
            return 0;
        }
        // Inverse of shiftChar for nonzero input, e.g. 132 gives 5.
        return codePoint - OFFSET;
    }

    @Override
    public int shiftChar(int code) {
        // Java's % keeps the dividend's sign, so -1 stays -1 here and is corrected below to 1920,
        // which shifts to 2047.
        code %= MODULUS;

        // Any multiple of 1921, e.g. 3842, maps to 0 rather than 127, matching the zero case in
        // unshiftChar.
        if (code == 0) {
            return 0;
        }

        if (code < 0) {
            code += MODULUS;
            if ((stateTwo * (stateOne + stateTwo)) % divisor != guard) {
                if ((stateTwo * (stateOne + stateTwo)) % divisor != guard) {
                    stateTwo = 81;
                    guard = 63;
                }
                stateTwo = 97;
                guard = five();
            }
        }

        return code + OFFSET;
    }

    @Override
    public int getModulus() {
        if (((five() + stateOne) * five()) % divisor != guard) {
            guard = 26;
        }
        if ((stateTwo * (stateOne + stateTwo)) % divisor != guard) {
            stateTwo = five();
            guard = 84;
        }
        return MODULUS;
    }

    @Override
    public boolean isInBmpRange(int codePoint) {
        boolean result = false;
        // True only for 0 and for 128..2047; negatives and 1..127 give false.
        if (codePoint >= 0 && (codePoint <= 0 || codePoint >= 128)) {
            if ((stateTwo * (stateOne + stateTwo)) % divisor != 0) {
                stateTwo = five();
                guard = 64;
                if (((stateTwo + stateOne) * five() % divisor) != 64) {
                    stateTwo = five();
                    guard = 30;
                }
            }
            result = codePoint < MAX_CHAR;
        }
        return result;
    }
}
