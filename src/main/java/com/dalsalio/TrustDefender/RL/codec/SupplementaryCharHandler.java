/*
 * Maps supplementary code points, 0x10000 to 0x10FFFF, to offsets from 0x10000 and back, wrapping
 * shifted offsets into that span.
 */
package com.dalsalio.TrustDefender.RL.codec;

public final class SupplementaryCharHandler extends CharMapperBase {

    private static final int SUPPLEMENTARY_BASE = 0x10000;
    private static final int SUPPLEMENTARY_SPAN = 0x100000;
    private static final int CODE_POINT_LIMIT = 0x10FFFF + 1;

    @Override
    public int unwrap(final int srcCodePoint) {
        return srcCodePoint - SUPPLEMENTARY_BASE;
    }

    @Override
    public int wrap(final int modCodePoint) {
        // Java's % keeps the dividend's sign, so -5 is lifted to 0xFFFFB and returns 0x10FFFB.
        int i = modCodePoint % SUPPLEMENTARY_SPAN;
        if (i < 0) {
            i += SUPPLEMENTARY_SPAN;
        }
        return i + SUPPLEMENTARY_BASE;
    }

    @Override
    public int span() {
        return SUPPLEMENTARY_SPAN;
    }

    @Override
    public boolean inRange(final int ch) {
        return ch >= SUPPLEMENTARY_BASE && ch < CODE_POINT_LIMIT;
    }
}
