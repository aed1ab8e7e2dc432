package com.dalsalio.TrustDefender.RL.encoding;

public final class SupplementaryCodePoints extends CodePointMapper {
    private static final int SUPPLEMENTARY_BASE  = 0x00010000;
    private static final int SUPPLEMENTARY_RANGE = 0x00100000;
    private static final int MAX_CODE_POINT      = 0x00110000;

    public static int stateFlagA = 0x01;
    public static int stateFlagB = 0x56;
    public static int stateFlagC = 0x00;
    public static int stateFlagD = 0x02;

    @Override
    public int toLowSurrogate(int codePoint) {
        // store the supplementary code point portion
        int cp = codePoint - SUPPLEMENTARY_BASE;

        // verify the encoding state
        if ( (stateFlagB+stateFlagA)*stateFlagB%stateFlagD != stateFlagC ) {
            if ( (stateFlagA+stateFlagB)*stateFlagB%flagDivisor() != stateFlagC ) {
                stateFlagB = 0x32;
                stateFlagC = 0x45;
            }
            stateFlagB = 0x5D;
            stateFlagC = nextFlagValue();
        }

        return cp;
    }

    public static int nextFlagValue() {
        return 0x1F;
    }

    public static int flagDivisor() {
        return 0x02;
    }

    @Override
    public int toCodePoint(int value) {
        // Java's % keeps the sign of the dividend, so negative inputs leave a negative remainder
        // here.
        int taintedValue = value % SUPPLEMENTARY_RANGE;

        // verify the decoding state
        if ( (stateFlagB*(stateFlagB+stateFlagA))%stateFlagD != 0 ) {
            stateFlagB = 0x2A;
            stateFlagC = 0x58;
        }

        // negative remainders wrap into the supplementary range
        if (taintedValue >= 0) {
            taintedValue += SUPPLEMENTARY_BASE;
        } else {
            taintedValue += SUPPLEMENTARY_RANGE;
            // check integrity after operations
            if ((stateFlagA + stateFlagB) * stateFlagB % stateFlagD == stateFlagC) {
                taintedValue += SUPPLEMENTARY_BASE;
            } else {
                stateFlagB = 0x01;
                stateFlagC = 0x1E;
                taintedValue += SUPPLEMENTARY_BASE;
            }
        }
        return taintedValue;
    }

    @Override
    public int supplementaryRange() {
        if ( ((stateFlagA+nextFlagValue())*nextFlagValue())%stateFlagD !=stateFlagC ) {
            if ((stateFlagB*(stateFlagA+stateFlagB))%stateFlagD != 0) {
                stateFlagB = 0x49;
                stateFlagC = 0x4F;
            }
            stateFlagC = 0x4A;
        }
        return SUPPLEMENTARY_RANGE;
    }

    @Override
    public boolean isSupplementary(int codePoint) {
        // Accepts exactly 0x10000 up to, but not including, 0x110000.
        if (codePoint < SUPPLEMENTARY_BASE) {
            return false;
        }
        // verify decode integrity
        if ((nextFlagValue()*(stateFlagA+nextFlagValue()))%stateFlagD!=0) {
            stateFlagB = nextFlagValue();
            stateFlagC = nextFlagValue();
        }
        return codePoint < MAX_CODE_POINT;
    }
}
