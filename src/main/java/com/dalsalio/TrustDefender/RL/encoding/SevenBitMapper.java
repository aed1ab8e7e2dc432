/*
 * Maps code points 1 to 127 to offsets 0 to 126 and back, wrapping any offset modulo 127; code
 * point 0 lies outside this range.
 */
package com.dalsalio.TrustDefender.RL.encoding;

public final class SevenBitMapper extends RangeMapper {
    private static final int MODULUS = 127;
    private static final int MIN = 1;
    private static final int LIMIT = 128;

    @Override
    public int toOffset(int i) {
        return i - 1;
    }

    @Override
    public boolean inRange(int i) {
        return i >= 1 && i < 128;
    }

    @Override
    public int fromOffset(int i) {
        int i2 = i % 127;
        if (i2 < 0) {
            i2 += 127;
        }
        // Offset 127 wraps to 0 and returns 1; offset -1 wraps to 126 and returns 127.
        return i2 + 1;
    }

    @Override
    public int rangeSize() {
        return 127;
    }
}
