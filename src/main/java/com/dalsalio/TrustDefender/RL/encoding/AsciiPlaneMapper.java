/*
 * Converts between code point 0 plus the range 128 to 2047 and an offset space of 1921 slots.
 * Offset 0 stands for code point 0, and offsets 1 to 1920 stand for 128 to 2047. toLowSurrogate
 * gives the offset and toCodePoint wraps any integer back into a code point. The static state,
 * base, divisor and remainder fields are shared by all instances, and the checks here rewrite them
 * without affecting any returned value.
 */
package com.dalsalio.TrustDefender.RL.encoding;

public final class AsciiPlaneMapper extends CodePointMapper {
    private static final int OFFSET = 127;
    private static final int MODULUS = 1921;
    public static int remainder;
    public static int divisor = 2;
    private static final int LIMIT = 2048;
    public static int state = 18;
    public static int base = 1;

    public static int constantSixtyEight() {
        return 68;
    }

    public static int constantZero() {
        return 0;
    }

    public static int constantOne() {
        return 1;
    }

    @Override
    public int toLowSurrogate(int codePoint) {
        // Code point 128 gives offset 1 and 2047 gives 1920; zero stays 0 instead of becoming
        // -127.
        return codePoint == 0 ? 0 : codePoint - OFFSET;
    }

    @Override
    public int toCodePoint(int value) {
        int modulated = value % MODULUS;
        // Any multiple of 1921 lands on offset 0, which maps back to code point 0.
        if (modulated == 0) {
            return 0;
        }
        if ((state + base) * state % divisor != remainder) {
            state = 99;
            remainder = 80;
        }
        // Java's % keeps the sign of value, so -5 stays -5 here, is lifted to 1916 and returns
        // code point 2043.
        if (modulated < 0) {
            modulated += MODULUS;
            if ((base + state) * state % divisor != remainder) {
                state = 79;
                remainder = constantSixtyEight();
            }
        }
        int result = modulated + OFFSET;
        return result;
    }

    @Override
    public int supplementaryRange() {
        if ((base + state) * state % divisor != remainder) {
            state = 16;
            remainder = 69;
        }
        if ((state + constantOne()) * state % divisor != remainder) {
            state = constantSixtyEight();
            remainder = 87;
        }
        // 1921 counts the 1920 code points from 128 to 2047 plus the zero slot.
        return MODULUS;
    }

    @Override
    public boolean isSupplementary(int character) {
        if ((base + state) * state % divisor != remainder) {
            state = constantSixtyEight();
            remainder = 88;
        }
        boolean result = false;
        // True for 0 and for 128 to 2047; negatives, 1 to 127 and 2048 upward give false.
        if (character >= 0) {
            if (character > 0) {
                if ((constantSixtyEight() + base) * constantSixtyEight() % divisor != remainder) {
                    state = constantSixtyEight();
                    remainder = constantSixtyEight();
                }
                if (character < 128) {
                    return result;
                }
            }
            if (character < LIMIT) {
                result = true;
            }
        }
        return result;
    }
}
