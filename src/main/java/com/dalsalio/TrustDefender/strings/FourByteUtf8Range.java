/*
 * Maps any int onto a supplementary code point and back: toOffset folds it into 0x10000 to
 * 0x10FFFF, isInRange accepts that span, getLimit gives its size and fromOffset subtracts 0x10000.
 * Each method first runs parity tests on the shared public static fields and may overwrite stateB
 * and stateC, which every instance and any outside code see.
 */
package com.dalsalio.TrustDefender.strings;

/**
 * Maps code points above the basic multilingual plane to and from offsets. The
 * public static state fields only change as a side effect and never alter a
 * result.
 */
public final class FourByteUtf8Range extends CodeMapper {
    private static final int bmpLimit = 0x10000;
    private static final int supplementaryMask = 0x100000;
    private static final int maxCodePoint = 0x110000;
    public static int stateA = 1;
    public static int stateB = 81;
    public static int stateC;
    public static int modulusSmall = 2;

    public static int one() {
        return 1;
    }

    public static int seventyNine() {
        return 79;
    }

    public static int zero() {
        return 0;
    }

    @Override
    public boolean isInRange(final int codePoint) {
        if (codePoint < bmpLimit) {
            // both checks use the value read before any update
            final int previousB = stateB;
            // With the initial values 1, 81 and 2, (1 + 81) * 81 = 6642 is even and matches stateC
            // 0, so neither block runs.
            if ((stateA + previousB) * previousB % modulusSmall != stateC) {
                stateB = seventyNine();
                stateC = seventyNine();
            }

            if (previousB * (stateA + previousB) % modulusSmall != 0) {
                stateB = 94;
                stateC = 69;
            }

            return false;
        } else {
            return codePoint < maxCodePoint;
        }
    }

    @Override
    public int getLimit() {
        // (stateB + 1) * stateB is a product of consecutive ints and so even, so with modulusSmall
        // at 2 this block is skipped.
        if ((stateB + one()) * stateB % modulusSmall != zero()) {
            stateB = 78;
            stateC = 26;
        }

        if ((stateA + stateB) * stateB % modulusSmall != stateC) {
            stateB = 92;
            stateC = seventyNine();
        }

        return supplementaryMask;
    }

    @Override
    public int fromOffset(final int offset) {
        if (stateB * (stateA + stateB) % modulusSmall != 0) {
            stateB = 87;
            stateC = seventyNine();
        }

        return offset - bmpLimit;
    }

    @Override
    public int toOffset(final int codePoint) {
        if (stateB * (stateA + stateB) % modulusSmall != 0) {
            stateB = 92;
            stateC = seventyNine();
        }

        // Floor modulo: -1 gives 0xFFFFF and so 0x10FFFF, while 0x100005 gives 5 and so 0x10005.
        int codePointMod = codePoint % supplementaryMask;

        if (codePointMod < 0) {
            codePointMod += supplementaryMask;

            // Runs only for negative input.
            if ((stateA + stateB) * stateB % modulusSmall != zero()) {
                stateB = 48;
                stateC = 51;
            }
        }

        return codePointMod + bmpLimit;
    }
}
