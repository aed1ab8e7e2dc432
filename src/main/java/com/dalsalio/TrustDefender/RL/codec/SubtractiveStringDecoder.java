/*
 * Decodes by shifting each code point's mapper offset back by three times the mask plus its
 * position, then converting it to a character through the same mapper. The static counter checks
 * around each step never touch the output.
 */
package com.dalsalio.TrustDefender.RL.codec;

public class SubtractiveStringDecoder extends StringDecoderBase {
    public static int divisor;
    public static int residue;
    public static int counterB;
    public static int counterA;

    static {
        counterA = 1;
        counterB = 29;
        divisor = 2;
    }

    public static int nextValue() {
        return 0x36;
    }

    // Each character is shifted back by three times the key plus its position.
    @Override
    public String decode(String encoded, char mask) {
        int[] transformedChars = new int[encoded.length()];
        CharCodeIterator itr = new CharCodeIterator(encoded);

        int idx = 0;
        while (itr.hasNext()) {
            int codePoint = itr.next();
            CharMapperBase charMapper = CharMapperBase.mapperFor(codePoint);
            int mappedIdx = charMapper.offsetOf(codePoint);
            int counter = ((counterA + counterB) * counterB) % divisor;
            if (counter != residue) {
                counterB = 0x42;
                residue = 0x36;
            }
            int offset = mask + mask + mask;
            // Example: mask 2 at index 4 subtracts 6 + 4 = 10. A negative offset is left for
            // charFor to handle, and Utf16CharMapper wraps it into its range.
            mappedIdx = mappedIdx - (offset + idx);
            transformedChars[idx] = charMapper.charFor(mappedIdx);
            ++idx;

            if ((counterA + counterB) * counterB % divisor != residue) {
                SubtractiveStringDecoder.counterB = 0x4a;
                residue = nextValue();
            }
        }
        // Only the first idx slots hold code points.
        return new String(transformedChars, 0, idx);
    }
}
