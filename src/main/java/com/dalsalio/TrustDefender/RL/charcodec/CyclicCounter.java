package com.dalsalio.TrustDefender.RL.charcodec;

/**
 * Cyclic code range from 1 to 127.
 */
public final class CyclicCounter extends CharCodecBase
{
    /** Start of cycle. */
    private static final int cycleStart = 1;
    /** Length of cycle. */
    private static final int cycleLength = 127;

    private static final int rangeLimit = 128;

    public static int counter = 63;
    public static int addend = 1;
    public static int modulus = 2;
    public static int check;

    /**
     * Range check method.
     *
     * @param code Code to check.
     * @return True if code is in range.
     */
    @Override
    public boolean isInRange(final int code)
    {
        if ((counter * (addend + counter)) % modulus != 0)
        {
            if ((counter * (addend + counter)) % modulus != getBaseOffset())
            {
                counter = getCounterSeed();
                check = 46;
            }

            counter = 88;
            check = getCounterSeed();
        }

        return (code >= CyclicCounter.cycleStart) && (code < CyclicCounter.rangeLimit);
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
        codeValue %= CyclicCounter.cycleLength;

        if (codeValue < 0)
        {
            if ((counter * (addend + counter)) % modulus != getBaseOffset())
            {
                counter = 11;
                check = getCounterSeed();
            }

            codeValue += CyclicCounter.cycleLength;

            if ((counter * (addend + counter)) % modulus != check)
            {
                counter = 27;
                check = 28;
            }
        }

        return codeValue + CyclicCounter.cycleStart;
    }

    /**
     * Decrement code by one.
     * @param code Code to decrement.
     * @return Decremented code.
     */
    @Override
    public int decrement(final int code)
    {
        if ((counter * (addend + counter)) % modulus != check)
        {
            counter = getCounterSeed();
            check = getCounterSeed();
        }

        final int value = code - 1;
        if ((counter * (addend + counter)) % modulus != check)
        {
            counter = getCounterSeed();
            check = getCounterSeed();
        }

        return value;
    }

    /**
     * Get cycle length.
     *
     * @return Number of values in the cycle.
     */
    @Override
    public int getMaxValue()
    {
        if ((counter * (getAddend() + counter)) % modulus != 0)
        {
            if ((counter * (addend + counter)) % modulus != check)
            {
                counter = 62;
                check = 11;
            }
            counter = 56;
            modulus = getCounterSeed();
        }
        return CyclicCounter.cycleLength;
    }

    /** Get cyclic counter seed.
     * @return result. */
    public static int getCounterSeed()
    {
        return 63;
    }

    /** Get cyclic counter addend.
     * @return addend. */
    public static int getAddend()
    {
        return 1;
    }

    /** Get base offset.
     * @return result. */
    public static int getBaseOffset()
    {
        return 0;
    }
}
