package com.dalsalio.TrustDefender.RL.charcodec;

/**
 * Defines a range for ASCII character encoding.
 */
public final class Ascii7Range extends CharRangeBase
{
    /** Minimum value in this range. */
    private static final int minValue = 0x01;
    /** Length of cycle. */
    private static final int cycleLength = 0x7F;
    /** Range limit. (First character where range check fails) */
    private static final int rangeLimit = 0x7F + 1;

    /**
     * Get maximum value.
     *
     * @return Maximum value in this range.
     */
    @Override public int getMaxValue()
    {
        return Ascii7Range.cycleLength;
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
        return (code >= Ascii7Range.minValue) && (code < Ascii7Range.rangeLimit);
    }

    /**
     * Wrap code into this range.
     * @param code Code to wrap.
     * @return Code within the cycle.
     */
    @Override
    public int increment(final int code)
    {
        int codeValue = code;

        codeValue %= Ascii7Range.cycleLength;
        if (codeValue < 0)
        {
            codeValue = Ascii7Range.cycleLength + codeValue;
        }

        return codeValue + Ascii7Range.minValue;
    }

    /**
     * Decrement code by one.
     * @param code Code to decrement.
     * @return Decremented code.
     */
    @Override
    public int decrement(final int code)
    {
        return code - 1;
    }
}
