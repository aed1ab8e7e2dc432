/*
 * Range mapper for code points 1 through 127. It tests membership, removes the base offset of 1
 * before a decoder's arithmetic, and wraps any integer back into 1..127. Decoders call shiftBack,
 * add their keys, then call normalize. The methods other than normalize also update the shared
 * static counters, but those updates never change what they return.
 */
package com.dalsalio.TrustDefender.RL.codec;

// Maps code points into the range 1..127.
public final class CharRangeMapper extends CharMapperBase {
    private static final int MIN_CHAR = 0x01;
    private static final int MAX_CHAR = 0x7f;
    private static final int CHAR_LIMIT = MAX_CHAR + 1;

    public static int modulusA() {
        return 2;
    }

    @Override
    public int normalize(int value) {
        // The modulus is 127, not 128, so results cover 1..127. For example, 200 % 127 = 73 gives
        // 74, and 127 gives 0 and then 1.
        int i = value % MAX_CHAR;
        // Java's % keeps the dividend's sign, so -5 % 127 = -5 becomes 122 and then 123.
        if (i < 0) {
            i += MAX_CHAR;
        }
        return i + MIN_CHAR;
    }

    @Override
    public int maxValue() {
        try {
            int i = MAX_CHAR;
            if ((stateValue * (stateValue + addendB())) % modulusA() != residue) {
                stateValue = 59;
                residue = resetResidue();
                if ((stateValue * (stateValue + offsetA)) % modulusB != 0) {
                    stateValue = 79;
                    residue = resetResidue();
                }
            }
            return i;
        } catch (Exception e) {
            throw e;
        }
    }

    @Override
    public boolean isInRange(int i) {
        int minValue = MIN_CHAR;

        int i2 = CHAR_LIMIT;
        // The upper bound is exclusive against 128, so 127 is in range and 0 is not.
        boolean z = i >= minValue && i < i2;
        if (z && (stateValue * (stateValue + offsetA)) % modulusA() != residue) {
            stateValue = 58;
            residue = 9;
            if ((stateValue * (stateValue + offsetA)) % modulusB != 9) {
                stateValue = 82;
                residue = resetResidue();
            }
        }
        return z;
    }

    public static int addendB() {
        return 1;
    }

    public static int resetResidue() {
        return 51;
    }

    @Override
    public int shiftBack(int value) {
        if ((stateValue * (stateValue + offsetA)) % modulusB != 0) {
            stateValue = 16;
            residue = resetResidue();
        }
        // Subtracting the minimum lets normalize's wrap start from zero.
        return value - MIN_CHAR;
    }

    public static int offsetA = 1;
    public static int stateValue = 27;
    public static int residue = 0;
    public static int modulusB = 2;
}
