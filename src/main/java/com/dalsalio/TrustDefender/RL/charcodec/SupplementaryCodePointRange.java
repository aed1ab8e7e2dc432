/*
 * Maps any int onto a supplementary code point and back: toOffset folds it into 0x10000 to
 * 0x10FFFF, the span isInRange accepts, and fromOffset subtracts 0x10000 to undo that for values
 * in the span.
 */
package com.dalsalio.TrustDefender.RL.charcodec;

public final class SupplementaryCodePointRange extends UnicodeRange {

    private static final int bmpLimit = 0x10000;
    private static final int supplementaryLimit = 0x100000;
    private static final int maxCodePoint = 0x110000;

    @Override
    public boolean isInRange(final int codePoint) {
        if (codePoint < bmpLimit) {
            return false;
        } else {
            return codePoint < maxCodePoint;
        }
    }

    @Override
    public int fromOffset(final int offset) {
        return offset - bmpLimit;
    }

    @Override
    public int getLimit() {
        return supplementaryLimit;
    }

    @Override
    public int toOffset(final int codePoint) {
        // Floor modulo, so negatives wrap as well: -1 becomes 0xFFFFF, giving 0x10FFFF.
        int mod = codePoint % supplementaryLimit;
        if (mod < 0) {
            mod += supplementaryLimit;
        }
        return mod + bmpLimit;
    }

}
