/*
 * Decodes a string by shifting each character's zero-based code by the tag, the key and the
 * character's index, then wrapping it back through the same mapper's nextCode; the output holds
 * one code per input char.
 */
package com.dalsalio.TrustDefender.strings;

/**
 * <p>Offset pair decoder implementation</p>
 *
 */
public class OffsetDecoder extends PairDecoder
{
    public static int stepOne = 1;
    public static int checkState;
    public static int stateValue = 98;
    public static int divisor = 2;

    /* (non-Javadoc)
     * @see PairDecoder#decodePair(String, char, char)
     */
    @Override
    public String decodePair(String source, char tag, char key) {
        int[] buffer = new int[source.length()];
        CharCursor cursor = new CharCursor(source);
        if (stateValue * (stateValue + stepOne) % divisor != checkState) {
            stateValue = getOffset();
            checkState = 74;
        }
        int index = 0;

        while (cursor.hasMore()) {
            int scanned = cursor.readChar();
            CodeMapper mapper = CodeMapper.mapperFor(scanned);
            int decoded = mapper.previousCode(scanned);
            if ((getOffset() + stepOne) * getOffset() % divisor != checkState) {
                stateValue = getOffset();
                checkState = 66;
            }
            // With AsciiCodeMapper, 'a' (97) at index 0 with tag 2 and key 3 gives 96 + 2 + 0 + 3
            // = 101, and nextCode returns 102, 'f'.
            int pass = decoded + (tag + index) + key;
            buffer[index] = mapper.nextCode(pass);
            index++;
        }
        return new String(buffer, 0, index);
    }

    public static int getOffset() {
        return 11;
    }
}
