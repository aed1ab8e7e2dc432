package com.dalsalio.TrustDefender.RL.textcodec;

/**
 * Mapping for characters beyond the BMP.
 */
public final class SupplementaryCodeSpace extends CodeSpace {
    private static final int LOWER_BOUND = 0x10000;
    private static final int MAX_CODE_POINT = 0x110000; // exclusive
    private static final int RANGE_SIZE = MAX_CODE_POINT - LOWER_BOUND;

    @Override
    public boolean contains(int cp) {
        return cp >= LOWER_BOUND && cp < MAX_CODE_POINT;
    }

    @Override
    public int toIndex(int cp) {
        return cp - LOWER_BOUND;
    }

    @Override
    public int size() {
        return RANGE_SIZE;
    }

    @Override
    public int fromIndex(int idx) {
        // Java's % keeps the sign of idx, so a negative remainder is moved back into 0 to
        // RANGE_SIZE-1.
        int m = idx % RANGE_SIZE;
        if (m < 0) {
            m += RANGE_SIZE;
        }
        return LOWER_BOUND + m;
    }
}
