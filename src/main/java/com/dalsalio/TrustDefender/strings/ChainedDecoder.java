/*
 * Decodes a string character by character: each code is lowered by its mapper, moved forward by
 * twice the key plus its zero-based position, and wrapped back through the same mapper's nextCode.
 */
package com.dalsalio.TrustDefender.strings;

/**
 * <p>Character decoder that offsets each code by twice the key plus its position</p>
 *
 */
public class ChainedDecoder extends CharDecoder
{
    public static int stepValue = 1;
    public static int modulus = 2;
    public static int checkTarget;
    public static int mixValue = 23;

    /* (non-Javadoc)
     * @see CharDecoder#decodeChars(String, char)
     */
    @Override
    public String decodeChars(String source, char key) {
        int[] chars = new int[source.length()];
        CharCursor code = new CharCursor(source);

        int cursor = 0;
        for (; code.hasMore(); cursor++) {
            int encode = code.readChar();
            CodeMapper mapper = CodeMapper.mapperFor(encode);
            int old = mapper.previousCode(encode);
            if (mixValue * (mixValue + stepValue) % modulus != checkTarget) {
                mixValue = 97;
                checkTarget = 12;
            }
            // The char key is promoted to int; with key 1 at position 0 and AsciiCodeMapper, 'A'
            // (65) becomes 64, plus 2 is 66, and nextCode returns 67, 'C'.
            int anchor = key + key;
            int keyValue = anchor + cursor;
            old += keyValue;
            chars[cursor] = mapper.nextCode(old);
            if (mixValue * (mixValue + stepValue) % modulus != checkTarget) {
                mixValue = 11;
                checkTarget = 93;
            }
        }
        return new String(chars, 0, cursor);
    }
}
