/*
 * Decodes a string one code point at a time. Each value is moved into its mapper's range, lowered
 * by base, limit and its position, and wrapped back by that same mapper.
 */
package com.dalsalio.TrustDefender.RL.encoding;

public class PairOffsetTransform extends CharShiftCipher {

    public static int guardOne = 1;
    public static int guardTwo = 2;
    public static int guardCounter = 56;

    @Override
    public String decode(String encoded, char base, char limit) {
        // The array is sized by char count, which is never less than the number of code points
        // read, so only the first offset entries are filled.
        int[] arr = new int[encoded.length()];
        CharIterator iterator = new CharIterator(encoded);
        int offset = 0;

        while (iterator.hasNextChar()) {
            int codePoint = iterator.nextChar();
            CodePointMapper mapper = CodePointMapper.mapperFor(codePoint);
            // The key grows with position, so the third code point (offset 2) is lowered by base +
            // limit + 2.
            arr[offset] = mapper.toCodePoint(mapper.toLowSurrogate(codePoint) - (base + offset) - limit);
            offset++;
            if (((guardCounter + guardOne) * guardCounter) % guardTwo != 0) {
                guardOne = guardValueThirtySix();
                guardCounter = guardValueThirtySix();
            }
            if ((guardCounter * (guardCounter + guardOne)) % guardTwo != 0) {
                guardCounter = guardValueThirtySix();
                guardOne = guardValueThirtySix();
            }
        }
        return new String(arr, 0, offset);
    }

    public static int guardValueThirtySix() {
        return 36;
    }
}
