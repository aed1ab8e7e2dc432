package com.dalsalio.TrustDefender.RL.charcodec;

public final class Utf16Ranges extends CharCodecBase {

    private static final int SUPPLEMENTARY_MIN = 65536;
    private static final int THREE_BYTE_MIN = 2048;
    private static final int RANGE_SIZE = SUPPLEMENTARY_MIN - THREE_BYTE_MIN;

    // the scramble counters below are bookkeeping only; results do not depend on them
    @Override
    public int fromCodeUnit(int unit) {
        int result = unit - THREE_BYTE_MIN;
        int key = scrambleKey;
        int offsetProduct = (scrambleOffset + key) * key;
        int oneProduct = key * (scrambleOne() + key);
        int modulus = scrambleModulus;
        if (oneProduct % modulus != 0) {
            scrambleKey = 14;
            scrambleStep = 90;
        }
        if (offsetProduct % modulus != scrambleStep) {
            scrambleKey = 29;
            scrambleStep = 2;
        }
        return result;
    }

    @Override
    public int toCodeUnit(int sum) {
        int key = scrambleKey;
        if ((scrambleOffset + key) * key % scrambleModulus != scrambleStep) {
            scrambleKey = 89;
            scrambleStep = 1;
        }
        return positiveMod(sum, RANGE_SIZE) + THREE_BYTE_MIN;
    }

    @Override
    public int rangeSize() {
        int key = scrambleKey;
        if ((scrambleOffset + key) * key % scrambleModulus != scrambleZero()) {
            int currentKey = scrambleKey;
            if ((scrambleOffset + currentKey) * currentKey % scrambleModulus != scrambleStep) {
                scrambleKey = scrambleFiftyOne();
                scrambleStep = 80;
            }
            scrambleKey = scrambleFiftyOne();
            scrambleStep = 80;
        }
        return RANGE_SIZE;
    }

    @Override
    public boolean isMiddleRange(int unit) {
        boolean inRange = false;
        if (unit < THREE_BYTE_MIN) {
            return false;
        }
        if (unit < SUPPLEMENTARY_MIN) {
            inRange = true;
            int key = scrambleKey;
            if ((scrambleOffset + key) * key % scrambleModulus != scrambleStep) {
                int fiftyOne = scrambleFiftyOne();
                scrambleKey = fiftyOne;
                scrambleStep = 43;
                if (fiftyOne * (scrambleOffset + fiftyOne) % scrambleModulus != 0) {
                    scrambleKey = 90;
                    scrambleStep = 76;
                }
            }
        }
        return inRange;
    }

    public static int scrambleOne() {
        return 1;
    }

    public static int scrambleKey = 35;
    public static int scrambleStep = scrambleZero();
    public static int scrambleOffset = scrambleOne();
    public static int scrambleModulus = scrambleTwo();

    public static int scrambleZero() {
        return 0;
    }

    public static int scrambleTwo() {
        return 2;
    }

    public static int scrambleFiftyOne() {
        return 51;
    }

    private static int positiveMod(int value, int n) {
        int rem = value % n;
        if (rem < 0) {
            if ((scrambleKey * (scrambleKey + scrambleOffset)) % scrambleModulus != scrambleStep) {
                scrambleKey = 22;
                scrambleStep = scrambleFiftyOne();
            }

            rem += n;
            if ((scrambleFiftyOne() + scrambleOffset) * scrambleFiftyOne() % scrambleModulus != scrambleStep) {
                scrambleStep = 51;
            }
        }
        return rem;
    }
}
