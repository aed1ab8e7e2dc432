/*
 * Maps code points 1 to 127 onto indices 0 to 126 and back. Any index is reduced modulo 127, so a
 * keyed shift wraps within 1 to 127 and never yields 0.
 */
package com.dalsalio.TrustDefender.RL.textcodec;

/**
 * Character map of the code points 1 to 127.
 */
public final class OneBasedModularMapper extends CodeSpace {

    private static final int MODULUS = 127;
    private static final int MIN_VALUE = 1;
    private static final int MAX_VALUE_EXCLUSIVE = 128;

    @Override
    public boolean contains(int index) {
        return index >= 1 && index < MAX_VALUE_EXCLUSIVE;
    }

    @Override
    public int toIndex(int index) {
        return index - 1;
    }

    @Override
    public int size() {
            return MODULUS;
    }

    @Override
    public int fromIndex(int index) {
        int safeIndex = index % MODULUS;
        // Java's % keeps the sign of the index, so -1 becomes 126 here and then maps to code point
        // 127.
        if (0 > safeIndex) {
          safeIndex += MODULUS;
        }
        int codePoint = safeIndex + 1; // eliminate null char
        return codePoint;
    }

}
