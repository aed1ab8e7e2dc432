/*
 * Maps code point 0 and code points 128 to 2047 onto indices 0 to 1920, and maps indices back by
 * reducing them modulo 1921. Callers add a key to toIndex and pass the sum to fromIndex, so a
 * shifted character wraps inside this range. For example, toIndex(2047) is 1920, and
 * fromIndex(1920 + 1) is 0. Likewise fromIndex(-5) gives -5 + 1921 + 127 = 2043.
 */
package com.dalsalio.TrustDefender.RL.textcodec;

/**
 * Character map with a modulus and character offset that are different.
 * Covers 0 and the code points 128 to 2047.
 */
public final class ExtendedModularMapper extends CodeSpace {

    private static final int SHIFT_OFFSET = 127;
    private static final int EXTENDED_MODULUS = 1921;
    private static final int EXTENDED_LIMIT = 2048;

    @Override
    public int size() {
        return EXTENDED_MODULUS;
    }

    @Override
    public boolean contains(int codePoint) {
        if (codePoint < 0 || (codePoint > 0 && codePoint < 128)) {
            return false;
        }
        return codePoint < EXTENDED_LIMIT;
    }

    @Override
    public int toIndex(int codePoint) {
        if (codePoint == 0) {
            return 0;
        }
        return codePoint - SHIFT_OFFSET;
    }

    @Override
    public int fromIndex(int index) {
        int safeIndex = index % EXTENDED_MODULUS;
        // The zero check comes before the negative fix, so any exact multiple of 1921 returns code
        // point 0.
        if (safeIndex == 0) {
            return 0;
        }
        if (0 > safeIndex) {
            safeIndex += EXTENDED_MODULUS;
        }

        int codePoint = safeIndex + SHIFT_OFFSET;
        return codePoint;
    }

}
