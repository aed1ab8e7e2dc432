package com.dalsalio.TrustDefender.RL.codec;

public final class Mod1921Mapper extends ModularCodeMapper {

    private static final int baseOffset = 127;

    private static final int upperBound = 2048;

    private static final int cycleModulus = 1921;

    @Override
    public int previousCode(int code) {
        if (code == 0) {
            return 0;
        }

        return code - baseOffset;
    }

    @Override
    public boolean isInRange(int code) {
        if (code < 0) {
            return false;
        } else if (code <= baseOffset) {
            // 1..127 belong to the other mapper; only 0 is accepted here
            return code == 0;
        } else if (code < upperBound) {
            return true;
        }
        return false;
    }

    @Override
    public int wrapAround(int value) {
        int result = value % cycleModulus;
        if (result == 0) {
            return 0;
        } else if (result < 0) {
            result += cycleModulus;
        }

        return result + baseOffset;
    }

    @Override
    public int getModulus() {
        return cycleModulus;
    }
}
