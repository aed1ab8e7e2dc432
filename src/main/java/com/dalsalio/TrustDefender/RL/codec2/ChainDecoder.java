/*
 * Decodes a string one code point at a time. Each code point is shifted forward by an amount that
 * depends on its position and wraps inside the range that CodeMapper picks for that code point.
 */
package com.dalsalio.TrustDefender.RL.codec2;

public class ChainDecoder extends StringDecoderBase {
    public static int phase = 96;
    public static int step = 1;
    public static int modulus = 2;
    public static int checkValue = 0;

    public static int seed() {
        return 9;
    }

    @Override // com.dalsalio.TrustDefender.RL.codec2.StringDecoderBase
    public String decode(String hash, char key, char seed) {
        // Sized by UTF-16 length, which is at least the number of code points, so index stays in
        // bounds and only the first index entries become the String.
        int[] output = new int[hash.length()];
        CharReader reader = new CharReader(hash);
        int index = 0;
        while (reader.hasNext()) {
            int codePoint = reader.nextCodePoint();
            int i = phase;
            if ((step + i) * i % modulus != checkValue) {
                int i2 = seed();
                phase = i2;
                checkValue = 98;
                if ((step + i2) * i2 % modulus != 98) {
                    phase = 88;
                    checkValue = seed();
                }
            }
            CodeMapper mapper = CodeMapper.forCodePoint(codePoint);
            int mappedIndex = mapper.toIndex(codePoint);
            // The new index is the mapped index plus key plus position minus seed, wrapped by the
            // same mapper; with key 10 and seed 3, the code point at position 2 moves forward 10 +
            // 2 - 3 = 9 steps.
            output[index] = mapper.toCodePoint(mappedIndex + (key + index) - seed);
            index++;
        }
        return new String(output, 0, index);
    }
}
