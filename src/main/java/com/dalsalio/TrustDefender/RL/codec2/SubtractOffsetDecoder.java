package com.dalsalio.TrustDefender.RL.codec2;

/**
 * Decodes by subtracting the key plus the char position and an offset
 * from each char, wrapped within the char's alphabet.
 */
public class SubtractOffsetDecoder extends OffsetDecoder {

    /**
     * @param input  input text
     * @param component      key
     * @param offset     offset to subtract
     * @return  decoded string
     */
    @Override
    public String decode(String input, char component, char offset) {
        int[] output = new int[input.length()];
        CharCursor cursor = new CharCursor(input);

        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            Alphabet alphabet = Alphabet.forChar(ch);
            ch = alphabet.unshift(ch);
            // Example: with key 5 at position 3 and offset 4, 12 is subtracted before wrapping.
            ch -= component + index;
            ch -= offset;
            output[index++] = alphabet.shift(ch);
        }

        return new String(output, 0, index);
    }
}
