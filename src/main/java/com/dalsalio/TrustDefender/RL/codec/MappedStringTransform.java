/*
 * Decodes a string with two keys. Each code point is shifted back by its range mapper, then both
 * keys and the position are added, and the sum is wrapped into the mapper's range.
 */
package com.dalsalio.TrustDefender.RL.codec;

public class MappedStringTransform extends StringTransformBase {

    @Override
    public String decodeWithOffsets(String str, char keyA, char keyB) {
        int i = 0;
        CharMapperBase temp;
        int len = str.length();
        int charInfoArray[] = new int[len];

        CharCodeIterator charIterator = new CharCodeIterator(str);
        while (charIterator.hasNext()) {
            int charCode = charIterator.nextCode();
            temp = CharMapperBase.mapperFor(charCode);
            // With CharRangeMapper, keys 2 and 5, and position 1, 'a' (97) becomes 96 + 2 + 5 + 1
            // = 104, normalized to 105.
            charCode = temp.shiftBack(charCode) + keyA + keyB + i;
            charCode = temp.normalize(charCode);
            // i is incremented after storing, so the next code gets the next position and the
            // final i is the count written.
            charInfoArray[i++] = charCode;
            // state bookkeeping only, the decoded value is not affected
            if ((stateValue * (baseOffset + stateValue)) % checkModulus != 0) {
                stateValue = resetState();
                checkResidue = resetState();
            }
            if ((stateValue * (stateValue + baseOffset)) % secondaryModulus() != checkResidue) {
                stateValue = 75;
                checkResidue = resetState();
            }
        }
        // String(int[], offset, count) builds the result from code points, using only the filled
        // prefix.
        return new String(charInfoArray, 0, i);
    }


    public static int secondaryModulus() {
        return 2;
    }

    public static int resetState() {
        return 26;
    }

    public static int stateValue = 95;
    public static int checkModulus = 2;
    public static int baseOffset = 1;
    public static int checkResidue = 0;
}
