/*
 * Decodes a string by adding three times the offset key and then the position to each value, using
 * the same per-value CodePointMapper round trip as the sibling transforms. Results are written in
 * input order and returned as a new string. The static check fields are read and rewritten but do
 * not reach the output.
 */
package com.dalsalio.TrustDefender.RL.encoding;

public class TripleOffsetTransform extends BaseDecoder {
    public static int stepOne = 1;
    public static int checkValue = 0;
    public static int checkDivisor = 2;
    public static int checkSeed = 21;

    public TripleOffsetTransform() {
    }

    public static int oneValue(){
        return 1;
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
                // Example: with baseOffset 10 this is val + 30; at index 2 the mapper then
                // receives val + 32.
                int dataCode = val + baseOffset + baseOffset + baseOffset;
                // Opaque check: only ever rewrites the check fields.
                if (checkSeed * (stepOne + checkSeed) % checkDivisor != checkValue){
                    if ( (checkSeed + oneValue()) * checkSeed % checkDivisor != checkValue){
                        checkSeed = 23;
                        checkValue = 84;
                    }

                    checkSeed = 14;
                    checkValue = 57;
                }
                working[index] = mapper.toCodePoint(dataCode + index);
                index++;
            }
        } catch (Exception ex) {
            throw ex;
        }

        // The string is built from the filled prefix only; empty input returns an empty string.
        return new String(working, 0, index);
    }

}
