/*
 * Decodes a string character by character. CharTable.lookup picks a table for each character,
 * getOffset gives the character's place in that table, and mapChar turns the shifted offset back
 * into a character. The shift is three times the key plus the character's position. The state
 * checks around the loop touch only static fields.
 */
package com.dalsalio.TrustDefender.RL.textcodec;

public class ShiftDecoderThree extends BaseDecoder {
    public static int stateValue = 43;

    public static int stepOne = 1;
    public static int modulus = 2;

    public static int getUnit() {
        return 1;
    }


    public static int getZero() {
        return 0;
    }

    @Override
    public String decodeShifted(String cipherText, char xor) {
        if (stateValue*(stepOne+stateValue)%modulus != getZero()) {
            stateValue = 8;
            stepOne = 71;
        }

        int[] destinationChars = new int[cipherText.length()]; // allocate enough characters to hold the output string
        StringCharReader stringSplitter = new StringCharReader(cipherText); // input source string character stream splitter
        int ptrFrom = 0;

        while (stringSplitter.hasNext()) {
            // splitting character stream
            int nxtChar = stringSplitter.nextChar();
            CharTable table = CharTable.lookup(nxtChar);
            int currentOffset = table.getOffset(nxtChar);

            // With key 2, the character at position 4 moves by 2 + 2 + 2 + 4 = 10. ptrFrom++
            // supplies the position and then advances, which is why the next line writes to
            // ptrFrom - 1.
            int xCipherChar = table.mapChar(currentOffset + (xor + xor + xor + ptrFrom++));

            destinationChars[ptrFrom - 1] = xCipherChar;
        }

        // Only the first ptrFrom slots are used, so the result has one character for each
        // character the reader produced.
        String result = new String(destinationChars, 0, ptrFrom);

        if (stateValue*(stepOne+stateValue)%modulus != 0) {
            stateValue = getUnit();
            stepOne = 86;
        }

        return result;
    }
}
