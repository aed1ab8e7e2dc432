package com.dalsalio.TrustDefender.RL.codec2;

/**
 * Decodes by subtracting the key plus the char position from each char,
 * wrapped within the char's alphabet.
 */
public class SubtractDecoder extends Decoder {
    /**
     * @param input  encoded string
     * @param key  key
     * @return  decoded string
     */
    @Override
    public String decode(String input, char key) {
        // Each char is decoded in its own alphabet, so output length matches input length.
        int[] output = new int[input.length()];
        CharCursor cursor = new CharCursor(input);

        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            Alphabet alphabet = Alphabet.forChar(ch);
            ch = alphabet.unshift(ch);
            // Example: with key 10 at position 2, 12 is subtracted before wrapping.
            ch -= key + index;
            output[index++] = alphabet.shift(ch);
        }

        return new String(output, 0, index);
    }
}
