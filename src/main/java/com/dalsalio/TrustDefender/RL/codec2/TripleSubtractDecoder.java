package com.dalsalio.TrustDefender.RL.codec2;

/**
 * Decodes by subtracting three times the key plus the char position
 * from each char, wrapped within the char's alphabet.
 */
public class TripleSubtractDecoder extends Decoder {
    /**
     * @param input  encoded string
     * @param component   key
     * @return  decoded string
     */
    @Override
    public String decode(String input, char component) {
        // The output is sized to the input's char count, and each input char yields exactly one
        // output code point.
        int[] output = new int[input.length()];
        CharCursor cursor = new CharCursor(input);

        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            Alphabet alphabet = Alphabet.forChar(ch);
            ch = alphabet.unshift(ch);
            // Example: with key 2 at position 1, the total subtracted before wrapping is 2+2+2+1 =
            // 7.
            ch -= component;
            ch -= component;
            ch -= component;
            ch -= index;
            output[index++] = alphabet.shift(ch);
        }

        return new String(output, 0, index);
    }
}
