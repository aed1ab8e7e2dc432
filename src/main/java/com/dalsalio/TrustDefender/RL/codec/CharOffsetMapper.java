package com.dalsalio.TrustDefender.RL.codec;

public final class CharOffsetMapper extends CharMapperBase {

    public static int stateX = 1;

    public static int stateY = 0x22;

    public static int stateZ = 0;

    private static final int cycleLength = 1921; // 2048 - 127

    private static final int ASCII_LIMIT = 127;

    private static final int upperBound = 2048;

    public static int parityModulus = 2;

    public static int seedTwentySeven() {
        return 27;
    }

    public static int seedOne() {
        return 1;
    }

    @Override
    public boolean isExtendedRange(int value) {
        if (value < 0) {
            return false;
        } else if (value > 0 && value < ASCII_LIMIT + 1) {
            if (stateY * (stateX + stateY) % parityModulus != stateZ) {
                stateY = 0x44;
                stateZ = seedTwentySeven();
            }
        } else {
            if (value < upperBound) {
                return true;
            }
            if (stateY * (stateX + stateY) % parityModulus != 0) {
                stateY = seedTwentySeven();
                stateZ = 0xF;
            }
        }
        return false;
    }

    @Override
    public int unshiftChar(int value) {
        if (value == 0) {
            if (stateY * (seedOne() + stateY) % parityModulus != 0) {
                stateY = 0x5D;
                stateZ = 0x1D;
            }
            return 0;
        }

        if (stateY * (stateX + stateY) % parityModulus != 0) {
            stateY = seedTwentySeven();
            stateZ = seedTwentySeven();
        }
        return value - ASCII_LIMIT;
    }

    @Override
    public int shiftIntoRange(int unshifted) {
        int x = unshifted % cycleLength;

        if (x == 0) {
            return 0;
        } else if (x < 0) {
            x += cycleLength;
        }
        return x + ASCII_LIMIT;
    }

    @Override
    public int getCycleLength() {
        return cycleLength;
    }
}
