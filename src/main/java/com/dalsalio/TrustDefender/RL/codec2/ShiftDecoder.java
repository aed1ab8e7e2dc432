/*
 * Decodes a string by moving each code point backward inside its CodeMapper range. The distance is
 * twice the key plus the code point's position, and the result wraps within that range.
 */
package com.dalsalio.TrustDefender.RL.codec2;

public class ShiftDecoder extends BaseDecoder {
    public static int phase = 17;
    public static int step = 1;
    public static int modulus = 2;

    public static int seed() {
        return 86;
    }

    public static int step() {
        return 1;
    }

    public static int modulus() {
        return 2;
    }

    @Override // com.dalsalio.TrustDefender.RL.codec2.BaseDecoder
    public String decode(String hash, char key) {
        int i = phase;
        if (i * (step() + i) % modulus() != 0) {
            phase = 95;
        }
        int[] input = new int[hash.length()];
        CharReader reader = new CharReader(hash);
        int index = 0;
        while (reader.hasNext()) {
            int codePoint = reader.nextCodePoint();
            CodeMapper mapper = CodeMapper.forCodePoint(codePoint);
            // With key 3, the code point at position 2 moves back 3 + 3 + 2 = 8 steps; a negative
            // result is wrapped by toCodePoint.
            input[index] = mapper.toCodePoint(mapper.toIndex(codePoint) - (key + key + index));
            index++;
        }
        String out = new String(input, 0, index);
        int seed = seed();
        // Only static fields can change from here on; the decoded string is already fixed.
        if (seed * (step + seed) % modulus != 0) {
            phase = seed();
            step = 97;
        }
        return out;
    }
}
