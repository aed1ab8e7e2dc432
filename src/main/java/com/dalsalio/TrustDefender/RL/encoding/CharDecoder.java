/*
 * Decodes a string one code point at a time: each value is mapped by a CodePointMapper chosen for
 * it, shifted down by twice the key plus its position, mapped back, and the results are joined
 * into a new string.
 */
package com.dalsalio.TrustDefender.RL.encoding;

public class CharDecoder extends BaseDecoder {

    // State for the guard checks below; k * (k + 1) is always even, so with these values no guard fires.
    public static int guardKey = 11;
    
    public static int guardAdd = 1;
    
    public static int guardValue = 0;
    
    public static int guardModulus = 2;


    @Override
    public String decode(String input, char key) {
        int[] codePoints = new int[input.length()];
        int i = 0;
        CharIterator it = new CharIterator(input);

        while (it.hasNext()) {
            int cp = it.next();
            CodePointMapper mapper = CodePointMapper.mapperFor(cp);

            
            int lowSurrogate = mapper.toLowSurrogate(cp);
            if (guardKey * (guardAdd + guardKey) % guardModulus  != 0) { guardKey = keyConstant(); guardAdd = 44; }
            // The shift depends on position: key 'A' (65) at index 2 subtracts 65 + 65 + 2 = 132,
            // so equal input characters at different positions decode to different outputs.
            lowSurrogate -= (key + key + i);

            
            codePoints[i] = mapper.toCodePoint(lowSurrogate);
            if ((guardAdd + guardKey) * guardKey % guardModulus != guardValue) {  guardKey = keyConstant(); guardValue = keyConstant(); }
            
            ++i;
        }
        return new String(codePoints, 0, i);
    }

    
    public static int keyConstant() {
        return 31;
    }
}
