package com.dalsalio.TrustDefender.RL.textcodec;

/**
 * Mapping for code points from 0x800 up to the end of the Basic Multilingual Plane.
 */
public final class BmpCodeSpace extends CodeSpace {
    private static final int LOWER_BOUND = 0x800;
    private static final int UPPER_BOUND = 0x10000;
    private static final int RANGE_SIZE = 0xf800;

    /**
     * Unlike the % operator, this never returns a negative result. For example, floorMod(-1,
     * 0xf800) is 0xf7ff.
     */
    private static int floorMod(int value, int base) {
        int residue = value % base;
        return residue < 0 ? residue + base : residue;
    }

    @Override
    public boolean contains(int cp) {
        return cp >= LOWER_BOUND && cp < UPPER_BOUND;
    }

    @Override
    public int toIndex(int cp) {
        return cp - LOWER_BOUND;
    }

    @Override
    public int size() {
        return RANGE_SIZE;
    }

    @Override
    public int fromIndex(int idx) {
        // Wraps any index into 0x800–0xFFFF. For example, index -1 gives 0xFFFF and index 0xf800
        // gives 0x800.
        return LOWER_BOUND + floorMod(idx, RANGE_SIZE);
    }
}
