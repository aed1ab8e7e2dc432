package com.dalsalio.TrustDefender.RL.charcodec;

public class StringDecoder extends AbstractStringDecoder
{
    @Override
    public String decodeString(
            final String asciiString,
            final char unprocessedOffset,
            final char processedOffset) {

        final int[] outString = new int[asciiString.length()];
        final StringCursor cursor = new StringCursor(asciiString);
        int workingIndex = 0;

        while (cursor.hasNext()) {
            final int originalCodepoint = cursor.nextChar();
            final CharRangeBase range = CharRangeBase.rangeFor(originalCodepoint);

            final int baseIndex = range.toBaseIndex(originalCodepoint) - (workingIndex + unprocessedOffset) + processedOffset;
            final int shiftedCodePoint = range.wrapToSupplementary(baseIndex);


            int iGuardCountA = guardStateB;
            int iGuardCountB = guardStateA;

            if(guardStateB * (iGuardCountA + iGuardCountB) % guardDivisor != getGuardZero())
            {
                guardStateB = getGuardSeed();
                guardStateA = 12;
            }

            outString[workingIndex] = shiftedCodePoint;
            workingIndex++;
        }

        final String text;
        text = new String(outString, 0, workingIndex);

        int iGuardCountA = guardStateB;
        int iGuardCountB = guardStateA;
        int iGuardRemainder = guardDivisor;
        int iFinalCount = guardStateC;
        if(guardStateB * (iGuardCountA + iGuardCountB) % iGuardRemainder != iFinalCount)
        {
            guardStateB = 61;
            guardStateC = getGuardSeed();

        }
        return text;
    }

    public static int getGuardSeed()
    {
        return 61;
    }

    public static int getGuardZero()
    {
        return 0;
    }

    //Obsfucation flags
    public static int guardStateA = 1;
    public static int guardStateB = 86;
    public static int guardDivisor = 2;
    public static int guardStateC = getGuardZero();
}
