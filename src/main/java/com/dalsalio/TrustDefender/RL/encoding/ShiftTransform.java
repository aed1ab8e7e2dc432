/*
 * Decodes a string per code point by lowering each value, within its mapper's range, by three
 * times base plus the code point's position. Equal input characters therefore decode differently
 * at different positions.
 */
package com.dalsalio.TrustDefender.RL.encoding;

public class ShiftTransform extends BaseDecoder {

    public static int guardState = 0, guardCounter = 76, guardBase = 1, guardModulus = 2;

    @Override
    public String decode(String encoded, char base) {
        int[] arr = new int[encoded.length()];
        CharIterator iterator = new CharIterator(encoded);
        int counter = guardCounter;
        int guardProduct = (guardBase + counter) * counter;
        if ((counter * (guardValueOne() + counter)) % guardModulus != 0) {
            guardCounter = guardValueNine();
            guardState = 81;
        }
        if (guardProduct % guardModulus != guardState) {
            guardCounter = 46;
            guardState = guardValueNine();
        }
        int offset = 0;

        while (iterator.hasNextChar()) {
            int codePoint = iterator.nextChar();
            CodePointMapper mapper = CodePointMapper.mapperFor(codePoint);
            // With SupplementaryPlaneMapper and base 5, code point 2050 at offset 0 becomes 2.
            // Then 2 - 15 = -13, which toCodePoint wraps to 65523.
            arr[offset] = mapper.toCodePoint(mapper.toLowSurrogate(codePoint) - (base + base + base + offset));
            offset++;
        }
        // Only the first offset entries hold results, because the array is sized by chars, which
        // can exceed the code point count.
        return new String(arr, 0, offset);
    }

    public static int guardValueOne() {
        return 1;
    }

    public static int guardValueNine() {
        return 89;
    }

}
