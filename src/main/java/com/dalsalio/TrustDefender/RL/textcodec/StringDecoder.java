/*
 * Reverses a position-dependent character substitution. Each input character is looked up in the
 * CharTable that covers it, and its index there is shifted by an amount set by its output position
 * and the two selector characters, then mapped back to a character. The seed counters are changed
 * only by side checks and take no part in the mapping.
 */
package com.dalsalio.TrustDefender.RL.textcodec;

public class StringDecoder extends StringTransform {

    // Counters shuffled by the arithmetic checks below; they do not affect the result.
    public static int seedIncrement = 1;
    public static int seed = 86;
    public static int seedModulus = 2;

    public static int nextSeed() {
        return 16;
    }

    public static int expectedRemainder() {
        return 0;
    }

    public static int modulusValue() {
        return 2;
    }

    @Override
    public String apply(String input, char leftSelector, char rightSelector) {
        int currentSeed = StringDecoder.seed;
        if (currentSeed * (seedIncrement + currentSeed) % seedModulus != 0) {
            StringDecoder.seed = nextSeed();
            seedIncrement = 27;
        }
        int length = input.length();
        // Sized to the input length; only the first index slots get filled, and the String
        // constructor below reads just those as code points.
        int[] decodedChars = new int[length];
        StringCharReader reader = new StringCharReader(input);
        int checkSeed = StringDecoder.seed;
        // Seed 86 gives (1 + 86) * 86 = 7482, which is even, so the remainder is 0 and the
        // reassignment is skipped.
        if ((seedIncrement + checkSeed) * checkSeed % modulusValue() != expectedRemainder()) {
            StringDecoder.seed = nextSeed();
            seedIncrement = nextSeed();
        }

        int index = 0;
        while (true) {
            if (!reader.hasNext()) {
                String decoded = new String(decodedChars, 0, index);
                return decoded;
            } else {
                int encodedChar = reader.nextChar();
                CharTable table = CharTable.forChar(encodedChar);
                int tableIndex = table.indexOf(encodedChar);
                // The shift moves down by one for each position. For example, tableIndex 10 at
                // index 2 with selectors 5 and 3 gives 10 - (2 + 5) + 3 = 6.
                int adjustedIndex = tableIndex - (index + leftSelector) + rightSelector;
                int decodedChar = table.charAt(adjustedIndex);
                decodedChars[index] = decodedChar;
                index = index + 1;
            }
        }
    }
}
