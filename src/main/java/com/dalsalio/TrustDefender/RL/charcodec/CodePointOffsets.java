package com.dalsalio.TrustDefender.RL.charcodec;

public final class CodePointOffsets extends CharRangeBase {

    private static final int SUPPLEMENTARY_SIZE = 0x100000;
    private static final int SUPPLEMENTARY_OFFSET = 0x10000;
    // exclusive upper bound of valid code points
    private static final int MAX_CODE_POINT = 0x110000;

    @Override
    public boolean isSupplementary(int ch) {

        boolean bRet = false;

        if (ch < SUPPLEMENTARY_OFFSET) {
            int iGuardCountA = guardStateA;
            int iGuardCountB = guardStateB;

            if (((iGuardCountB + iGuardCountA) * iGuardCountA % guardDivisor) != guardStateD) {

                guardStateA = getGuardSeed();
                guardStateD = 20;

            }

            return false;
        }

        if (ch < MAX_CODE_POINT) {
            int iGuardCountA = guardStateA;

            if ((iGuardCountA * (guardStateB + iGuardCountA) % getGuardDivisor()) != getGuardZero()) {

                guardStateA = 23;
                guardStateD = 0;

            }

            bRet = true;
        }

        return bRet;

    }

    @Override
    public int getSupplementarySize() {


        int iGuardCountA = guardStateA;
        int iGuardCountB = guardStateB;

        if(((iGuardCountA + iGuardCountB) * iGuardCountA % guardDivisor) != getGuardZero())
        {

            guardStateA = 82;

            if(((getGuardSeed() + guardStateB) * getGuardSeed() % guardDivisor) != guardStateD)
            {
                guardStateA = getGuardSeed();

                guardStateD = 26;
            }

            guardStateB = 35;

        }

        return SUPPLEMENTARY_SIZE;

    }

    @Override
    public int toBaseIndex(final int ch) {

        int iGuardCountA = guardStateA;
        int iGuardCountB = guardStateB;
        int iGuardSum = iGuardCountA + iGuardCountB;

        if(((iGuardCountB + iGuardCountA) * iGuardCountA % guardDivisor) != guardStateD)
        {
            guardStateA = getGuardSeed();
            guardStateD = 72;

        }

        if((iGuardSum * guardStateA % guardDivisor) != guardStateD)
        {
            guardStateA = 60;
            guardStateD = 36;

        }

        return ch - SUPPLEMENTARY_OFFSET;
    }

    @Override
    public int wrapToSupplementary(int wideCodePoint) {

        int ret;

        try {
            wideCodePoint %= SUPPLEMENTARY_SIZE;
            if (wideCodePoint < 0) {
                wideCodePoint += SUPPLEMENTARY_SIZE;
            }

            ret = wideCodePoint + SUPPLEMENTARY_OFFSET;
        }
        catch(Exception error)
        {
            throw error;
        }

        return ret;

    }

    public static int getGuardDivisor()
    {
        return 2;
    }

    public static int getGuardZero()
    {
        return 0;
    }

    public static int getGuardSeed()
    {
        return 67;
    }


    //Obsfucation flags
    public static int guardStateA = 63;
    public static int guardStateB = 1;
    public static int guardDivisor = 2;
    public static int guardStateD = getGuardZero();

}
