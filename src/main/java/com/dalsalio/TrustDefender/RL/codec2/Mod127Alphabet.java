/*
 * Maps chars 1 to 127 to offsets 0 to 126 and back, wrapping any shifted offset into that range.
 */
package com.dalsalio.TrustDefender.RL.codec2;

/**
 * Alphabet of the chars 1 to 127, wrapping modulo 127.
 *
 */
public final class Mod127Alphabet extends Alphabet {

    private static final int LIMIT = 128;
    private static final int MODULUS = 127;
    private static final int MIN_VALUE = 1;

    @Override
    public int unshift(int ch) {
        // Char 1 becomes offset 0 and char 127 becomes 126.
        return ch - MIN_VALUE;
    }

    @Override
    public boolean inRange(int ch){
        return ch >= MIN_VALUE && ch < LIMIT;
    }

    @Override
    public int size() {
        return MODULUS;
    }

    @Override
    public int shift(int ch) {
        int ch2 = ch % MODULUS;
        // Java's % keeps the sign of the dividend, so -3 % 127 is -3; adding 127 gives 124,
        // returned as char 125.
        if (ch2 < 0) {
            ch2 += MODULUS;
        }
        return ch2 + 1;
    }
}
