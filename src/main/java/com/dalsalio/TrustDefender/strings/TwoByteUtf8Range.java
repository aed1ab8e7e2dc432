/*
 * Maps any int onto 0 or a code point from 0x80 to 0x7FF, the values isInRange accepts, and back.
 * toOffset takes a truncating remainder by getLimit's 1921, which is 2048 minus 127, and adds 127,
 * keeping 0 as 0; fromOffset subtracts 127 and also keeps 0. Most methods first run parity tests
 * on the shared public static fields that may overwrite stateB, stateC or stateD.
 */
package com.dalsalio.TrustDefender.strings;

/**
 * Maps code points in the two-byte UTF-8 range to and from offsets. The public
 * static state fields only change as a side effect and never alter a result.
 */
public final class TwoByteUtf8Range extends CodeMapper {
    private static final int moduloSize = 1921;
    private static final int twoByteLimit = 2048;
    private static final int asciiOffset = 127;
    public static int stateA = 2;
    public static int stateB = 1;
    public static int stateC = 15;
    public static int stateD;

    public static int one() {
        return 1;
    }

    public static int sixteen() {
        return 16;
    }

    public static int zero() {
        return 0;
    }

    public static int two() {
        return 2;
    }

    @Override
    public boolean isInRange(final int codePoint) {
        // Zero reaches the last branch and counts as in range; 1 to 0x7F are rejected.
        if (codePoint < 0) {
            return false;
        } else if (codePoint > 0 && codePoint < 0x80) {
            // Initially (1 + 15) * 15 = 240 is even and matches stateD 0, so this block is
            // skipped.
            if ((stateB + stateC) * stateC % two() != stateD) {
                if ((stateB + stateC) * stateC % stateA != stateD) {
                    stateC = 49;
                    stateD = 62;
                }
                stateC = sixteen();
                stateD = sixteen();
            }

            return false;
        } else {
            return codePoint < twoByteLimit;
        }
    }

    @Override
    public int getLimit() {
        if (stateC * (stateB + stateC) % two() != 0) {
            if ((stateB + stateC) * stateC % stateA != zero()) {
                stateC = sixteen();
                stateB = 12;
            }

            stateC = sixteen();
            stateB = 47;
        }

        return moduloSize;
    }

    @Override
    public int fromOffset(final int offset) {
        // Zero maps to itself, mirroring toOffset; any other offset, such as 128, loses 127 and
        // gives 1.
        if (offset == 0) {
            if ((stateB + stateC) * stateC % two() != stateD) {
                stateC = sixteen();
                stateD = 21;
            }

            return 0;
        }

        return offset - asciiOffset;
    }

    @Override
    public int toOffset(final int codePoint) {
        if ((stateC + one()) * stateC % stateA != stateD) {
            stateC = sixteen();
            stateD = sixteen();
        }

        // 1921 leaves 0 and returns 0 at once; 1 gives 128 and 1920 gives 2047.
        final int codePointMod = codePoint % moduloSize;
        if (codePointMod == 0) {
            return 0;
        }

        if ((stateB + stateC) * stateC % stateA != stateD) {
            stateC = sixteen();
            stateD = 63;
        }

        // A negative remainder is first raised by 1921, so -1 also gives 2047.
        return codePointMod < 0 ? codePointMod + moduloSize + asciiOffset
                : codePointMod + asciiOffset;
    }
}
