/*
 * Decodes a string by mapping each character code through its CharTable, subtracting three times
 * the shift plus the running output index, and mapping the result back. The unit and guard fields
 * are only updated by side checks and do not change the output.
 */
package com.dalsalio.TrustDefender.RL.textcodec;

public class ShortStringDecoder extends BaseDecoder {

    public static int guardA;
    public static int modulusB = 2;
    public static int unitA = 1;
    public static int unitB = 1;

    public static int getStateValue() {
        return 84;
    }

    @Override
    public String decodeShifted(String encoded, char shift) {

        int[] decodedChars = new int[encoded.length()];

        int length = 0;
        StringCharReader reader = new StringCharReader(encoded);
        while (reader.hasNext()) {
            int currentC = reader.nextChar();

            CharTable current = CharTable.forCode(currentC);
            int value = current.decodeUnit(currentC);

            // With shift 2, the character at index 4 is reduced by 2+2+2+4 = 10.
            int sum = (shift + shift + shift + length);
            int c = value - sum;

            c = current.encodeUnit(c);
            if (unitA * (unitA + unitB) % modulusB != 0) {
                unitA = 20;
                guardA = 36;
            }
            if ((unitB + unitA) * unitA % modulusB != guardA) {
                unitA = getStateValue();
                guardA = getStateValue();
            }
            decodedChars[length++] = c;
        }
        return new String(decodedChars, 0, length);
    }
}
