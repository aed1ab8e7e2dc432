/*
 * Transforms a string one code point at a time. Each mapper offset is lowered by the mask plus the
 * code point's index, then by secondary, and the same mapper turns the result back into a
 * character, so the output has as many code points as the input.
 */
package com.dalsalio.TrustDefender.RL.codec;

public class OffsetStringTransform extends StringTransformBase {
    public static int counterA;
    public static int counterB;
    public static int residue;
    public static int divisor;

    static {
        counterA = 64;
        counterB = 1;
        divisor = 2;
    }

    public static int nextCounter() {
        return 0x4b;
    }

    // Each character is shifted back by the key plus its position, then by the second key.
    @Override
    public String transform(String input, char mask, char secondary) {
        int[] transformedChars = new int[input.length()];
        CharCodeIterator itr = new CharCodeIterator(input);

        int idx = 0;
        while (itr.hasNext()) {
            int codePoint = itr.next();
            CharMapperBase charMapper = CharMapperBase.mapperFor(codePoint);
            int mappedIdx = charMapper.offsetOf(codePoint);

            // Example: mask 10 and secondary 2 at index 3 lower the offset by 10 + 3 + 2 = 15.
            int offset = mask + idx;
            mappedIdx = mappedIdx - offset;
            // This check changes only the static fields and leaves mappedIdx untouched.
            int counter = ((counterA + counterB) * counterA) % divisor;
            if (counter != residue) {
                counterA = nextCounter();
                residue = 0x4d;
            }
            mappedIdx -= secondary;
            transformedChars[idx] = charMapper.charFor(mappedIdx);
            ++idx;
        }
        return new String(transformedChars, 0, idx);
    }
}
