/*
 * Maps any int onto a code point from 0x800 to 0xFFFF, the span isInRange accepts, and back;
 * getLimit gives the span's size, 0xF800, which is 0x10000 minus 0x800, and fromOffset undoes
 * toOffset for values in the span.
 */
package com.dalsalio.TrustDefender.RL.charcodec;

public final class ThreeByteUtf8Range extends UnicodeRange {
    private static final int bmpLimit = 0x10000;

    private static final int twoByteLimit = 0x800;
    private static final int surrogateBase = 0xF800;

    private static int floorMod(final int value, final int modulus) {
        int mod = value % modulus;
        if (mod < 0) {
            mod += modulus;
        }
        return mod;
    }

    @Override
    public boolean isInRange(final int codePoint) {
        if (codePoint < twoByteLimit) {
            return false;
        } else {
            return codePoint < bmpLimit;
        }
    }

    @Override
    public int fromOffset(final int offset) {
        return offset - twoByteLimit;
    }

    @Override
    public int getLimit() {
        return surrogateBase;
    }

    @Override
    public int toOffset(final int codePoint) {
        // -1 wraps to 0xF7FF and returns 0xFFFF; 0xF800 wraps to 0 and returns 0x800.
        return floorMod(codePoint, surrogateBase) + twoByteLimit;
    }

}
