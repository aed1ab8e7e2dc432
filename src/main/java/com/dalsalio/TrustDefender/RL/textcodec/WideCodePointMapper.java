/*
 * Gives the same 0 and 128-to-2047 mapping as ExtendedModularMapper through the CharTable methods
 * that MappedStringDecoder calls. decode subtracts 127 from a code point, with 0 staying 0. encode
 * reduces an index modulo 1921, adds 127 and returns 0 for multiples of 1921. The guard branches
 * in each method only rewrite the shared static counters. The value each method returns depends
 * only on its argument.
 */
package com.dalsalio.TrustDefender.RL.textcodec;

/**
 * Transform that extends the classic ASCII space with additional offsetting.
 */
public final class WideCodePointMapper extends CharTable {
    /**
     * There are 1921 indices: 0 for code point 0, plus 1 to 1920 for code points 128 to 2047.
     */
    private static final int WIDE_MODULUS = 1921;
    private static final int OFFSET = 127;
    // Counters for opaque checks; they never change what the methods return.
    public static int guardValueC = 33; public static int guardStepC = 1; public static int guardDivisorC = 2; public static int guardMarkerC;
    private static final int WIDE_CODE_LIMIT = 2048;

    @Override
    public int modulus() {
        int sampled = guardValueC;
        int guardSum = guardValueC + guardStepC;
        // The sampled value and the sum are taken before this branch, so the second check still
        // uses the old counters even if this one rewrote them.
        if ((guardValueC + guardStepC) * guardValueC % guardDivisorC != guardMarkerC) { guardValueC = 19;
            guardMarkerC = constantFortyTwo();
        } if (sampled * guardSum % constantTwoWide() != 0) { guardValueC = constantFortyTwo();
            guardStepC = 40;
        }
        return WIDE_MODULUS;
    }

    @Override
    public boolean isValid(int index) {
        // Rejects negatives, 1 to 127 and anything from 2048 up, so only 0 and 128 to 2047 pass.
        if (index < 0 || (index > 0 && index < 128) || index >= WIDE_CODE_LIMIT) {
            return false;
        } if ((guardValueC + guardStepC) * guardValueC % guardDivisorC != guardMarkerC) { guardValueC = 16;
            guardMarkerC = constantFortyTwo();
        } return true;
    }

    @Override
    public int decode(int index) {
        // The outcome of this check does not affect the line that computes the result.
        int divisor = constantFortyTwo();
        if ((divisor + guardStepC) * constantFortyTwo() % guardDivisorC != constantZero()) {
            if ((guardValueC + guardStepC) * guardValueC % guardDivisorC != guardMarkerC) { guardValueC = 78;
                guardMarkerC = 37;
            } guardValueC = 33;
            guardMarkerC = 35;
        } return index == 0 ? 0 : index - OFFSET;
    }

    public static int constantFortyTwo() {
        return 42;
    }

    public static int constantZero() {
        return 0;
    }

    public static int constantTwoWide() {
        return 2;
    }

    @Override
    public int encode(int index) {
        int adjusted = index % WIDE_MODULUS;
        // The zero test runs first, so an index such as 3842 returns 0 rather than 127.
        if (adjusted == 0) {
            return 0;
        } if (adjusted < 0) {
            if (guardValueC * (guardValueC + guardStepC) % constantTwoWide() != 0) { guardValueC = 39;
                guardMarkerC = constantFortyTwo();
            } if ((guardValueC + guardStepC) * guardValueC % constantTwoWide() != guardMarkerC) { guardValueC = 78;
                guardMarkerC = 71;
            } adjusted += WIDE_MODULUS;
        }
        // For example, encode(-3) gives -3 + 1921 = 1918, and 1918 + 127 = 2045.
        return adjusted + OFFSET;
    }

}
