package com.dalsalio.TrustDefender.RL.codec2;

/**
 * Decodes by subtracting the key plus the char position from each char
 * and adding an offset, wrapped within the char's alphabet.
 */
public class AddOffsetDecoder extends OffsetDecoder {

    /**
     * @param input  encoded string
     * @param component       key
     * @param offset      offset added to each char
     * @return  decoded string
     */
    @Override
    public String decode(String input, char component, char offset) {
        // Each char is decoded on its own in the alphabet chosen for that char, so the output has
        // the same length as the input.
        int[] output = new int[input.length()];
        CharCursor cursor = new CharCursor(input);

        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            Alphabet alphabet = Alphabet.forChar(ch);
            ch = alphabet.unshift(ch);
            // Example: with key 5 at position 3 and offset 4, the net change before wrapping is
            // -5-3+4 = -4.
            ch -= component + index;
            ch += offset;
            output[index++] = alphabet.shift(ch);
        }

        return new String(output, 0, index);
    }
}
