package com.dalsalio.TrustDefender.RL.codec;

public final class Mod127Mapper extends ModularCodeMapper {

    private static final int asciiUpperBound = 128;

    private static final int unitStep = 1;

    private static final int modulusConstant = 127;

    @Override
    public int previousCode(int code) {
        return code - unitStep;
    }

    @Override
    public boolean isInRange(int code) {
        return code >= 1 && code < asciiUpperBound;
    }

    @Override
    public int wrapAround(int value) {
        int remainder = value % modulusConstant;
        if (remainder < 0) {
            remainder += modulusConstant;
        }
        return remainder + 1;
    }

    @Override
    public int getModulus() {
        return modulusConstant;
    }
}
