package com.dalsalio.TrustDefender.RL.charcodec;

/**
 * Defines a range of double-byte characters for encoding.
 */
public final class TwoByteRange extends CharRangeBase
{
    /** Offset added to codes in this range. */
    private static final int offset = 127;
    /** Length of cycle. */
    private static final int cycleLength = 1921;

    /** Range limit. (First character where range check fails) */
    private static final int rangeLimit = 1 << 11;

    /**
     * Get cycle length.
     *
     * @return Number of values in the cycle.
     */
    @Override public int getMaxValue()
    {
        return TwoByteRange.cycleLength;
    }

    /**
     * Range check method.
     *
     * @param code Code to check.
     * @return True if code is in range.
     */
    @Override
    public boolean isInRange(final int code)
    {
        return (code >= 0) && ((code <= 0) || (code >= TwoByteRange.offset + 1)) && (code < TwoByteRange.rangeLimit);
    }

    /**
     * Wrap code into this range; zero stays zero.
     * @param code Code to wrap.
     * @return Code within the cycle, shifted by the offset.
     */
    @Override
    public int increment(final int code)
    {
        int codeValue = code;
        codeValue %= TwoByteRange.cycleLength;

        if (codeValue == 0)
        {
            return 0;
        }
        else
        {
            if (codeValue < 0)
            {
                codeValue += TwoByteRange.cycleLength;
            }

            return codeValue + TwoByteRange.offset;
        }
    }

    /**
     * Remove the offset from a code; zero stays zero.
     * @param code Code to shift.
     * @return Code without the offset.
     */
    @Override
    public int decrement(final int code)
    {
        return (code == 0) ? 0 : code - TwoByteRange.offset;
    }
}
