package com.dalsalio.TrustDefender.RL.codec2;

/**
 * Decodes by adding twice the key plus the char position to each char,
 * wrapped within the char's alphabet.
 **/
public class TripleAddDecoder extends Decoder {
    /**
     * @param input  encoded string
     * @param index  key
     * @return  decoded string
     */
    @Override
    public String decode(String input, char index) {
        // Each char is decoded in its own alphabet, so output length matches input length.
        int[] output = new int[input.length()];
        CharCursor cursor = new CharCursor(input);

        int i = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            Alphabet alphabet = Alphabet.forChar(ch);
            ch = alphabet.unshift(ch);
            // The key is added twice, not three times. Example: with key 3 at position 2, 3+3+2 =
            // 8 is added before wrapping.
            ch += index;
            ch += index;
            ch += i;
            output[i++] = alphabet.shift(ch);
        }

        return new String(output, 0, i);
    }
}
