/*
 * Maps code points from 0x800 up to but excluding 0x10000 to zero-based offsets and back. Any
 * offset is wrapped into that range, so a shifted value always lands on a code point inside it.
 * offsetOf and charFor are inverses for in-range code points, and inRange tells whether a code
 * point belongs to this mapper.
 */
package com.dalsalio.TrustDefender.RL.codec;

public final class Utf16CharMapper extends CharMapperBase {
    private static final int RANGE_START = 0x800;
    private static final int UPPER_LIMIT = 0x10000;
    /**
     * This gives 63488 slots, which is the modulus used for wrapping.
     */
    private static final int RANGE_SIZE = UPPER_LIMIT - RANGE_START;
    public static int counter = 0x4b;
    public static int counterB = 1;
    public static int residue;
    public static int divisor = 2;

    // Remainder of x by n, always non-negative.
    private static int mod(int x, int n) {
        if (counter * (counterB + counter) % divisor != 0) {
            counter = 4;
            counterB = nextValue();
        }
        // Java's % keeps the dividend's sign, so -5 stays -5 here, and the next step turns it into
        // 63483.
        x %= n;
        if ((counterB + counter) * counter % divisor != zero()) {
            counter = nextValue();
            counterB = nextValue();
        }
        if (x < 0) {
            x = x + n;
        }
        return x;
    }

    public static int zero() {
        return 0;
    }

    public static int nextValue() {
        return 0x32;
    }

    @Override
    public int offsetOf(int codePoint) {
        if ((counterB + counter) * counter % divisor != residue) {
            counter = 0x41;
            residue = nextValue();
        }
        // For example, 0x800 gives 0 and 0x900 gives 0x100.
        return codePoint - RANGE_START;
    }

    @Override
    public int charFor(int idx) {
        if (counter * (counterB + counter) % divisor != 0) {
            counter = 0x12;
            residue = nextValue();
        }
        if ((nextValue() + counterB) * nextValue() % divisor != residue) {
            counter = nextValue();
            residue = nextValue();
        }
        return mod(idx, RANGE_SIZE) + RANGE_START;
    }

    @Override
    public int mask() {
        // Returns the count of code points this mapper covers.
        return RANGE_SIZE;
    }

    @Override
    public boolean inRange(int codePoint) {
        boolean returnVal = false;
        if (codePoint >= RANGE_START) {
            if (codePoint < UPPER_LIMIT) {
                returnVal = true;
                if ((counterB + counter) * counter % divisor != residue) {
                    counter = 0x27;
                    residue = 0x24;
                }
            }
        }
        return returnVal;
    }
}
