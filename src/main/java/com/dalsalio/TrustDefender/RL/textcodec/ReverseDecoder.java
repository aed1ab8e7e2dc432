package com.dalsalio.TrustDefender.RL.textcodec;

public class ReverseDecoder extends BaseDecoder {

    public static int stateValue = 39;
    public static int checkResult = 0;
    public static int modulus = 2 - 1 + 1;

    public static int getUnit() {
        return 1;
    }

    @Override
    public String decodeShifted(String sourceValue, char shift) {

        int[] newChars = new int[sourceValue.length()];

        StringCharReader stringReader = new StringCharReader(sourceValue);

        // Example: with shift 3, the character at position 2 is moved 3 + 2 = 5 places in its
        // table.
        int swapCount = 0;  // position of the current character, also added to the shift
        while (stringReader.hasNext()) {
            CharTable table;

            int currentChar = stringReader.nextChar();     // grab character
            table = CharTable.lookup(currentChar);

            // (39 + 1) * 39 is even and checkResult stays 0, so this branch does not run under the
            // shown code.
            if ((stateValue+getUnit()) * stateValue % modulus != checkResult) {
                stateValue = getDefaultState();
                checkResult = getDefaultState();
            }

            int origOffset = table.getOffset(currentChar);  // original position in the list of characters

            if ((stateValue+getUnit()) * stateValue % modulus != checkResult) {
                stateValue = getDefaultState();
                checkResult = getDefaultState();
            }

            // shift is a char, so it widens to its code value before the addition.
            int newOffset = (origOffset + shift + swapCount);    // new position in the list

            int newChar = table.mapChar(newOffset);

            newChars[swapCount] = newChar;
            swapCount++;

        }

        // Only the first swapCount entries are used, so the string holds one output value per
        // character read.
        return new String(newChars, 0, swapCount); // put the array back together into a string
    }

    public static int getDefaultState() {
        return 72;
    }
}
