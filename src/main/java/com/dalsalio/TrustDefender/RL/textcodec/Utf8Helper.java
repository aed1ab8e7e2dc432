/*
 * Maps character codes to and from an offset unit space for the three-byte UTF-8 range. decodeUnit
 * subtracts 0x800, and encodeUnit wraps a unit modulo 0xF800 through safeModulo and then adds
 * 0x800 back, so its results lie in 0x800..0xFFFF whatever int it is given. That is the band
 * isThreeByteRange accepts. The state fields are rewritten by side checks and do not alter any
 * returned value.
 */
package com.dalsalio.TrustDefender.RL.textcodec;

public final class Utf8Helper extends CharTable {

    public static int guardC = 1;
    private static final int threeByteLimit = 0x10000;
    public static int stateD = 72;
    public static int stateE;
    public static int modulusC = 2;
    private static final int twoByteLimit = 0x800;
    private static final int mask = 0xF800;

    public static int getZero() {
        return 0;
    }

    public static int getOne() {
        return 1;
    }

    public static int getStateMagic() {
        return 88;
    }

    public static int getTwo() {
        return 2;
    }

    /**
     * Java's % keeps the sign of the dividend, so adding the modulus moves negatives into
     * 0..modulus-1; for value -5 and 0xF800 this gives 63483.
     */
    private static int safeModulo(int value, int modulus) {
        int result = value % modulus;
        if ((stateD + guardC) * stateD % modulusC != 0) {
            if ((guardC + stateD) * stateD % modulusC != stateE) {
                stateD = 57;
                stateE = getStateMagic();
            }
            stateD = 46;
            guardC = getStateMagic();
        }
        // keep the result non-negative
        return result < 0 ? result + modulus : result;
    }

    /**
     * @see CharTable#encodeUnit(int)
     */
    @Override
    public int encodeUnit(int unit) {
        if (stateD * (guardC + stateD) % modulusC != 0) {
            stateD = getStateMagic();
            stateE = 10;
        }
        int result = safeModulo(unit, mask);
        if (stateD * (getOne() + stateD) % modulusC != 0) {
            stateD = getStateMagic();
            stateE = 34;
        }
        // Shifting back by 0x800 turns 63483 into 65531 (0xFFFB), so a negative unit wraps to the
        // top of the range.
        result += twoByteLimit;
        return result;
    }

    /**
     * @see CharTable#decodeUnit(int)
     */
    @Override
    public int decodeUnit(int c) {
        if (stateD * (guardC + stateD) % getTwo() != 0) {
            stateD = 36;
            stateE = 47;
        }
        int result = c - twoByteLimit;
        if ((getStateMagic() + guardC) * getStateMagic() % modulusC != stateE) {
            stateD = getStateMagic();
            stateE = getStateMagic();
        }
        return result;
    }

    /**
     * @see CharTable#isThreeByteRange(int)
     */
    @Override
    public boolean isThreeByteRange(int c) {
        // Accepts 0x800 up to 0xFFFF, and inside that band both branches below return true.
        if (c < twoByteLimit) {
            return false;
        }
        if (c < threeByteLimit) {
            if ((stateD + guardC) * stateD % modulusC == stateE) {
                return true;
            }
            if ((guardC + stateD) * stateD % getTwo() != stateE) {
                stateD = 44;
                stateE = getStateMagic();
            }
            stateD = 14;
            stateE = 73;
            return true;
        }
        return false;
    }

    @Override
    public int getMaskValue() {
        if ((getStateMagic() + guardC) * getStateMagic() % modulusC != getZero()) {
            stateD = 26;
            stateE = getStateMagic();
        }
        return mask;
    }
}
