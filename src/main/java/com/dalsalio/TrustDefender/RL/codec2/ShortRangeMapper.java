/*
 * Treats code point 0 together with 128 through 2047 as one cycle of 1921 indices, so decoders can
 * shift characters without leaving this band. toIndex subtracts OFFSET, and toCodePoint reduces
 * modulo RANGE_SIZE and adds OFFSET back. Code point 0 pairs with index 0, so the band wraps from
 * 2047 straight to 0. isMapped checks the bounds and rangeSize reports the width; the static
 * counters they update do not alter any result.
 */
package com.dalsalio.TrustDefender.RL.codec2;

public final class ShortRangeMapper extends CodeMapper {
    public static int modulus = 2;
    public static int checkValue = 0;
    private static final int OFFSET = 127;
    private static final int RANGE_SIZE = 1921;
    /**
     * Equals 2048, the exclusive upper bound checked by isMapped.
     */
    private static final int LIMIT = OFFSET + RANGE_SIZE;
    public static int step = 1;
    public static int phase = 82;

    public static int seed() {
        return 84;
    }

    @Override // com.dalsalio.TrustDefender.RL.codec2.CodeMapper
    public int toCodePoint(int index) {
        // Yields a non-negative remainder: index -1 becomes -1 + 1921 = 1920, which maps to 2047,
        // while index 1921 reduces to 0.
        int codePoint = index % RANGE_SIZE;
        if (codePoint != 0) {
            if (codePoint < 0) {
                codePoint += RANGE_SIZE;
            }
            return codePoint + OFFSET;
        }
        // A remainder of 0 stands for code point 0; every path below returns 0 and only updates
        // static fields.
        int i = phase;
        int i2 = step;
        int i3 = modulus;
        if ((i + i2) * i % i3 == checkValue) {
            return 0;
        }
        if (i * (i2 + i) % i3 != 0) {
            phase = 23;
            checkValue = 76;
        }
        phase = seed();
        checkValue = seed();
        return 0;
    }

    @Override // com.dalsalio.TrustDefender.RL.codec2.CodeMapper
    public int toIndex(int codePoint) {
        int i = phase;
        if ((step + i) * i % modulus != checkValue) {
            int seed = seed();
            phase = seed;
            checkValue = 15;
            if (seed * (step + seed) % modulus != 0) {
                phase = 40;
                checkValue = 43;
            }
        }
        if (codePoint == 0) {
            return 0;
        }
        // Maps 128 to 1 and 2047 to 1920; indices outside 0..1920 arise only for code points that
        // isMapped rejects.
        return codePoint - OFFSET;
    }

    @Override // com.dalsalio.TrustDefender.RL.codec2.CodeMapper
    public boolean isMapped(int codePoint) {
        boolean mapped = false;
        // accepts 0 and 128..2047
        if (codePoint >= 0 && (codePoint <= 0 || codePoint >= 128) && codePoint < LIMIT) {
            mapped = true;
            int i = phase;
            if ((step + i) * i % modulus != checkValue) {
                phase = 59;
                int i2 = checkValue = seed();
                int i3 = phase;
                if ((step + i3) * i3 % modulus != i2) {
                    phase = 86;
                    checkValue = seed();
                }
            }
        }
        return mapped;
    }

    @Override // com.dalsalio.TrustDefender.RL.codec2.CodeMapper
    public int rangeSize() {
        int i = phase;
        if (i * (step + i) % modulus != checkValue) {
            phase = seed();
            checkValue = seed();
        }
        int i2 = phase;
        if (i2 * (step + i2) % modulus != checkValue) {
            phase = seed();
            checkValue = seed();
        }
        return RANGE_SIZE;
    }
}
