/*
 * Decodes a string one value at a time, shifting each value by twice the offset key plus its
 * position. Each value from CharIterator gets its own CodePointMapper, which converts it before
 * the shift and back after it. The results are then collected into a new string. Static check
 * fields are read and rewritten along the way but never feed into the output.
 */
package com.dalsalio.TrustDefender.RL.encoding;

public class DoubleOffsetTransform extends BaseDecoder {
    public static int stepOne = 1;
    public static int checkDivisor = 2;
    public static int checkSeed = 97;

    public static int divisorValue(){
        return 2;
    }

    public DoubleOffsetTransform() {
    }

    @Override
    public String decode(String data, char baseOffset) {
        int[] working = new int[data.length()];
        CharIterator iter = new CharIterator(data);
        int index = 0;

        try {
            while(iter.hasNext()) {
                int codePoint = iter.next();
                CodePointMapper mapper = CodePointMapper.mapperFor(codePoint);
                int val = mapper.toLowSurrogate(codePoint);
                // Example: with baseOffset 'A' (65) at index 3 this maps val + 65 + 65 + 3 = val +
                // 133; the char is widened to int, so the sum does not wrap at char range.
                int newCode = mapper.toCodePoint(val + baseOffset + baseOffset + index);
                // Opaque checks: they only ever rewrite the check fields.
                if (checkSeed * (stepOne + checkSeed) % checkDivisor != 0){
                    checkSeed = 76;
                    stepOne = 11;
                }
                working[index] = newCode;
                index++;
                // checkSeed times checkSeed + 1 multiplies consecutive integers and is always
                // even, so while stepOne stays 1 neither branch runs.
                if (checkSeed * (stepOne + checkSeed) % divisorValue() != 0){
                    checkSeed = 2;
                    stepOne = offsetValue();
                }
            }
        } catch (Exception ex) {
            throw ex;
        }

        // Only the first index slots were written, so only that prefix becomes the string; empty
        // input yields an empty string.
        return new String(working, 0, index);
    }

    public static int offsetValue(){
        return 21;
    }
}
