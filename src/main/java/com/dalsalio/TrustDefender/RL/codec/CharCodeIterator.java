/*
 * Walks a string one UTF-16 char at a time, returning each as an int from 0 to 0xFFFF. A surrogate
 * pair comes out as two separate values, and callers must check hasNext first, since charAt past
 * the end throws.
 */
package com.dalsalio.TrustDefender.RL.codec;

public final class CharCodeIterator {
    public static final int LOW_SURROGATE_MIN = 0xDC00;
    public static final int HIGH_SURROGATE_START = 0xD800;
    public static final int LOW_SURROGATE_START = 0xDC00;
    public static final int PRIVATE_USE_START = 0xE000;

    private final String source;
    private final int length;
    private int position;

    public CharCodeIterator(final String source) {
        this.source = source;
        this.length = source.length();
    }

    public boolean hasNext() {
        return position < length;
    }

    public int nextChar() {
        final char ch = this.source.charAt(position);
        position += 1;
        return ch & 0xFFFF;
    }
}
