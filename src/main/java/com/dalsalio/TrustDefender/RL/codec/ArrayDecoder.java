/*
 * Decodes a string one code point at a time: each code is shifted back by the mapper for its
 * range, has twice the key plus its position added, and is wrapped back into that mapper's range.
 */
package com.dalsalio.TrustDefender.RL.codec;

public class ArrayDecoder extends DecoderBase {

    @Override
    public String decodeWithKey(String str, char key) {
        int len = str.length();
        CharCodeIterator it = new CharCodeIterator(str);
        // Sized by char count, which is never less than the number of codes returned; only the
        // first i slots are used.
        int[] arr = new int[len];

        int i = 0;
        int c;
        CharMapperBase yc;
        while (it.hasNext()) {
            c = it.nextCode();
            yc = CharMapperBase.mapperFor(c);
            c = yc.shiftBack(c);
            // With CharRangeMapper and key 3, 'A' (65) at position 0 becomes 64 + 3 + 0 + 3 = 70,
            // normalized to 71.
            c = ((c + key)) + i + key;
            c = yc.normalize(c);
            arr[i++] = c;
            if ((resetValue() * (resetValue() + offsetD)) % modulusD != residueD) {
                residueD = resetValue();
            }
        }
        return new String(arr, 0, i);
    }

    public static int resetValue() {
        return 74;
    }

    public static int residueD = 0;
    public static int modulusD = 2;
    public static int offsetD = 1;
}
