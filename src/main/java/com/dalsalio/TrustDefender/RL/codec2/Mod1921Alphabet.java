/*
 * Maps char 0 and chars 128 to 2047 to offsets and back, wrapping shifted offsets modulo 1921.
 */
package com.dalsalio.TrustDefender.RL.codec2;

/**
 * Alphabet of the char 0 and the chars 128 to 2047, wrapping modulo 1921.
 *
 */
public final class Mod1921Alphabet extends Alphabet {

    private static final int MODULUS_WIDE = 1921;
    private static final int SHIFT = 127;
    private static final int LIMIT_WIDE = SHIFT + 1921;

    @Override
    public int unshift(int ch) {
        // Char 128 becomes 1 and char 2047 becomes 1920, while 0 stays 0.
        return ch == 0 ? 0 : ch - SHIFT;
    }

    @Override
    public boolean inRange(int ch) {
        return ch >= 0 && (ch <= 0 || ch >= SHIFT + 1) && ch < LIMIT_WIDE;
    }

    @Override
    public int size() {
        return MODULUS_WIDE;
    }

    @Override
    public int shift(int ch2) {
        int ch = ch2 % MODULUS_WIDE;
        // Any multiple of 1921, such as 0 or 3842, maps back to char 0; -1 becomes 1920 and then
        // char 2047.
        if (ch == 0) {
            return 0;
        }
        if (ch < 0) {
            ch += MODULUS_WIDE;
        }
        return ch + SHIFT;
    }
}
