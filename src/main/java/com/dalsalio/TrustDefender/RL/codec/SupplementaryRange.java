package com.dalsalio.TrustDefender.RL.codec;

public final class SupplementaryRange extends ModularCodeMapper {

    private static final int MIN_CODE_POINT = Character.MIN_SUPPLEMENTARY_CODE_POINT; // 0x10000  first 4 byte utf-8 character
    private static final int MAX_CODE_POINT = Character.MAX_CODE_POINT + 1;
    private static final int RANGE_SIZE = MAX_CODE_POINT - MIN_CODE_POINT;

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
        int result = offset % RANGE_SIZE;

        if (result < 0) {
            result += RANGE_SIZE;
        }

        result += MIN_CODE_POINT;

        return result;
    }

    @Override
    public int moduloSize() {
        return RANGE_SIZE;
    }
}
