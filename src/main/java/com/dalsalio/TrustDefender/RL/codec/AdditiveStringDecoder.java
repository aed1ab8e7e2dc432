/*
 * Decodes a string one code point at a time. Each code point becomes an offset through the mapper
 * chosen for it, is shifted forward by three times the mask plus its index, and is mapped back to
 * a character. The static counter checks rewrite only this class's fields and never feed into the
 * returned text.
 */
package com.dalsalio.TrustDefender.RL.codec;

public class AdditiveStringDecoder extends StringDecoderBase {
    public static int divisor;
    public static int counterA;
    public static int counterB;
    public static int residue;

    static {
        counterA = 1;
        counterB = 1;
        divisor = 2;
    }

    public static int nextResidue() {
        return 0x5f;
    }

    // Each character is shifted forward by three times the key plus its position.
    @Override
    public String decode(String input, char mask) {
        // The array is sized by UTF-16 length, which is never less than the code-point count; idx
        // trims the unused tail.
        int[] transformedChars = new int[input.length()];
        CharCodeIterator itr = new CharCodeIterator(input);

        int idx = 0;
        while (itr.hasNext()) {
            int codePoint = itr.next();
            CharMapperBase charMapper = CharMapperBase.mapperFor(codePoint);
            int mappedIdx = charMapper.offsetOf(codePoint);
            int counter = ((counterA + counterB) * counterA) % divisor;
            if (counter != residue) {
                counterA = 0x3e;
                residue = 0x55;
            }
            // Example: mask 1 at index 2 adds 3 + 2 = 5 to the offset.
            int offset = mask + mask + mask;
            mappedIdx = mappedIdx + (offset + idx);
            transformedChars[idx] = charMapper.charFor(mappedIdx);
            ++idx;
            counter = ((counterA + counterB) * counterA) % divisor;
            if (counter != residue) {
                counterA = 0x62;
                residue = nextResidue();
            }
        }
        return new String(transformedChars, 0, idx);
    }
}
