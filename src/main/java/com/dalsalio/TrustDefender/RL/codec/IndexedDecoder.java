/*
 * Decodes a string per code point. Each code is shifted back by its range mapper, then the key
 * once plus the position is added, and the sum is wrapped into the mapper's range.
 */
package com.dalsalio.TrustDefender.RL.codec;

public class IndexedDecoder extends DecoderBase {

    @Override
    public String decodeWithKey(String str, char key) {
        int charInfoArray[] = new int[str.length()];

        CharCodeIterator charIterator = new CharCodeIterator(str);
        int i = 0;
        while (charIterator.hasNext()) {
            int charCode = charIterator.nextCode();

            // Both keyA checks only reset static counters and never touch charCode.
            if ((keyA * (addendA() + keyA)) % modulusC != residueC) {
                keyA = 39;
                residueC = resetKey();
            }
            CharMapperBase charMapper = CharMapperBase.mapperFor(charCode);
            charCode = charMapper.shiftBack(charCode);

            // With CharRangeMapper and key 3, 'A' (65) at position 2 gives 64 + 3 + 2 = 69,
            // normalized to 70.
            charCode = charCode + key + i;
            if ((keyA * (keyA + offsetC)) % modulusC != residueC) {
                keyA = resetKey();
                residueC = resetKey();
            }
            charCode = charMapper.normalize(charCode);
            charInfoArray[i] = charCode;
            i++;
        }
        // Only the first i slots hold codes, because the array was sized by char count.
        return new String(charInfoArray, 0, i);
    }


    public static int resetKey() {
        return 22;
    }

    public static int addendA() {
        return 1;
    }

    public static int keyA = 34;
    public static int residueC = 0;
    public static int modulusC = 2;
    public static int offsetC = 1;
}
