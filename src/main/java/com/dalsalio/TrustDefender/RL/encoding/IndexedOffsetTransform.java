/*
 * Decodes a string by adding the shift key once plus the position to each converted value, using
 * the same per-value CodePointMapper round trip as the other transforms. Unlike the double and
 * triple variants, the key counts only once. The static check fields never reach the output.
 */
package com.dalsalio.TrustDefender.RL.encoding;

public class IndexedOffsetTransform extends BaseDecoder {
    public static int checkDivisor = 2;
    public static int stepOne = 1;
    public static int checkShift = 25;
    public static int checkTarget;

    public static int twoValue(){
        return 2;
    }

    public IndexedOffsetTransform() {
    }

    @Override
    public String decode(String data, char shift) {
        int[] temp = new int[data.length()];
        CharIterator iter = new CharIterator(data);
        int index = 0;

        try {
            while(iter.hasNext()) {
                int codePoint = iter.next();
                CodePointMapper mapper = CodePointMapper.mapperFor(codePoint);
                int caesar = mapper.toLowSurrogate(codePoint);
                // Example: with shift 5 at index 2 the mapper receives caesar + 7; at index 0 the
                // shift alone applies.
                int newCode = caesar + shift + index;
                temp[index] = mapper.toCodePoint(newCode);
                index++;
                // Opaque check: only ever rewrites the check fields.
                if ((checkShift + stepOne) * checkShift % checkDivisor != checkTarget){
                    checkShift = constantA();
                    checkTarget = constantA();
                }
            }
        } catch (Exception ex) {
            throw ex;
        }

        return new String(temp, 0, index);
    }

    public static int constantA(){
        return 95;
    }

    public static int zeroValue(){
        return 0;
    }
}
