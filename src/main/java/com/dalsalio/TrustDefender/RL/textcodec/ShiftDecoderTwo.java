/*
 * Decodes a string character by character using the per-character table from CharTable.lookup.
 * Each character's offset is moved by twice the key plus its position, and mapChar turns the new
 * offset back into a character. The checks on stateValue and checkResult inside the loop change
 * only static fields, never the output.
 */
package com.dalsalio.TrustDefender.RL.textcodec;

public class ShiftDecoderTwo extends BaseDecoder {

    public static int stateValue = 48;
    public static int stepOne = 1;
    public static int checkResult = 0;
    public static int modulus = 2;

    public static int getNewState() {
        return 99;
    }

    @Override
    public String decodeShifted(String cipherText, char xor) {
        int[] destinationChars = new int[cipherText.length()]; // allocate a destination for the chars of output string

        StringCharReader stringReader = new StringCharReader(cipherText); // source string splitter
        int ptrFrom = 0;

        while (stringReader.hasNext()) {
            CharTable table;
            //iterate through the existing characters

            int currentChar = stringReader.nextChar();
            table = CharTable.lookup(currentChar);

            int currentOffset = table.getOffset(currentChar);

            if ((stateValue+stepOne)*stateValue % modulus != checkResult) {
                stateValue = getNewState();
                checkResult = stateValue-77;
            }
            // With key 3, the character at position 5 shifts by 3 + 3 + 5 = 11. The post-increment
            // uses the current position and then advances it, so the store below indexes ptrFrom -
            // 1.
            int xCipherChar = table.mapChar(currentOffset + (xor + xor + ptrFrom++));

            destinationChars[ptrFrom - 1] = xCipherChar;

            if (stateValue*(stepOne+stateValue)%modulus != 0) {
                stateValue = getNewState();
                checkResult = getNewState();
            }
        }

        // Builds the string from the filled slots only, one per character read.
        return new String(destinationChars, 0, ptrFrom);
    }
}
