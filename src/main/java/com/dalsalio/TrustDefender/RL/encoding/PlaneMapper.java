/*
 * Maps code point 0 and the range 128 to 2047 to offsets 0 to 1920 and back, wrapping any offset
 * modulo 1921 so shifted values stay in range.
 */
package com.dalsalio.TrustDefender.RL.encoding;

public final class PlaneMapper extends RangeMapper {
    private static final int OFFSET = 127;
    private static final int MODULUS = 1921;
    private static final int LIMIT = 2048;

    @Override
    public int toOffset(int i) {
        return i == 0 ? 0 : i - 127;
    }

    @Override
    public boolean inRange(int i) {
        // Zero counts as in range, while 1 to 127 do not.
        return i >= 0 && (i <= 0 || i >= 128) && i < 2048;
    }

    @Override
    public int fromOffset(int i) {
        int i2 = i % 1921;
        if (i2 == 0) {
            return 0;
        }
        if (i2 < 0) {
            // -1 becomes 1920 here, giving code point 2047.
            i2 += 1921;
        }
        return i2 + 127;
    }

    @Override
    public int rangeSize() {
        return 1921;
    }
}
