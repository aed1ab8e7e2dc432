/*
 * Maps supplementary code points, from 65536 up to but not including 1114112, to indices 0 through
 * 1048575 and back, so a decoder shift wraps inside the supplementary planes. toIndex subtracts
 * SUPPLEMENTARY_BASE, and toCodePoint takes the index modulo RANGE_SIZE and adds the base back.
 * isMapped checks both bounds, and rangeSize returns the width. The static phase, step, modulus
 * and checkValue fields are rewritten by checks but never change a returned value.
 */
package com.dalsalio.TrustDefender.RL.codec2;

public final class SupplementaryMapper extends CodeMapper {
    public static int checkValue;
    public static int modulus = 2;
    /**
     * One past the largest Unicode code point, so it is the exclusive upper bound.
     */
    private static final int CODE_POINT_LIMIT = 1114112;
    private static final int SUPPLEMENTARY_BASE = 65536;
    /**
     * Equals CODE_POINT_LIMIT minus SUPPLEMENTARY_BASE, which is the count of supplementary code
     * points.
     */
    private static final int RANGE_SIZE = 1048576;
    public static int phase = 88;
    public static int step = 1;

    public static int seed() {
        return 92;
    }

    @Override // com.dalsalio.TrustDefender.RL.codec2.CodeMapper
    public int toCodePoint(int index) {
        // Index -1 leaves a remainder of -1, which is corrected to 1048575 and gives code point
        // 1114111; index 1048576 wraps to 0 and gives 65536.
        int codePoint = index % RANGE_SIZE;
        if (codePoint < 0) {
            int seed = seed();
            if (seed * (step + seed) % modulus != 0) {
                phase = 90;
                checkValue = 30;
            }
            codePoint += RANGE_SIZE;
        }
        return codePoint + SUPPLEMENTARY_BASE;
    }

    @Override // com.dalsalio.TrustDefender.RL.codec2.CodeMapper
    public int toIndex(int codePoint) {
        int i = phase;
        int i2 = step;
        int i3 = i * (i + i2);
        int i4 = modulus;
        if (i * (i2 + i) % i4 != checkValue) {
            phase = 69;
            checkValue = 0;
        }
        if (i3 % i4 != 0) {
            phase = seed();
            checkValue = 55;
        }
        return codePoint - SUPPLEMENTARY_BASE;
    }

    @Override // com.dalsalio.TrustDefender.RL.codec2.CodeMapper
    public boolean isMapped(int codePoint) {
        int i = phase;
        int i2 = step;
        if (i * (i2 + i) % modulus != checkValue) {
            phase = 44;
            checkValue = 48;
        }
        // Every code point below 65536, surrogates included, is rejected here.
        if (codePoint < SUPPLEMENTARY_BASE) {
            return false;
        }
        int seed = seed();
        if (seed * (i2 + seed) % modulus != 0) {
            phase = 79;
            checkValue = seed();
        }
        return codePoint < CODE_POINT_LIMIT;
    }

    @Override // com.dalsalio.TrustDefender.RL.codec2.CodeMapper
    public int rangeSize() {
        int i = phase;
        if (i * (step + i) % modulus != checkValue) {
            phase = 83;
            checkValue = seed();
        }
        int i2 = phase;
        if (i2 * (step + i2) % modulus != 0) {
            phase = 66;
            checkValue = 47;
        }
        return RANGE_SIZE;
    }
}
