package com.dalsalio.TrustDefender.RL.codec;

public final class MidBmpRange extends ModularCodeMapper {

    private static final int MIN_CODE_POINT = 0x0800; // first 3 byte utf-8
    private static final int MAX_CODE_POINT = 0x10000; // first 4 byte utf-8
    private static final int RANGE_SIZE = MAX_CODE_POINT - MIN_CODE_POINT;

    /**
     * Like % but always non-negative
     */
    private static int floorMod(int in, int mod) {
        int result = in % mod;

        if (result < 0) {
            result += mod;
        }

        return result;
    }

    @Override
    public int toOffset(int codePoint) {
        return codePoint -  MIN_CODE_POINT;
    }

    @Override
    public boolean inRange(int codePoint) {
        return codePoint >= MIN_CODE_POINT && codePoint < MAX_CODE_POINT;
    }

    @Override
    public int wrap(int offset) {
        return floorMod(offset, RANGE_SIZE) + MIN_CODE_POINT;
    }

    @Override
    public int moduloSize() {
        return RANGE_SIZE;
    }
}
