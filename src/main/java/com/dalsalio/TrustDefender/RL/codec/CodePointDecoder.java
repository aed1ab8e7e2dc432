/*
 * Decodes a string char by char, shifting each char's range offset down by the mask plus its index
 * and wrapping it back into that char's range.
 */
package com.dalsalio.TrustDefender.RL.codec;

public class CodePointDecoder extends StringDecoder {
    @Override
    public String decode(final String src, final char mask) {
        final int[] augBuffer = new int[src.length()];
        int pos = 0;

        final CharCodeIterator iter = new CharCodeIterator(src);
        while (iter.hasNext()) {
            final int ch = iter.nextChar();
            final CharMapperBase mapper = CharMapperBase.forCodePoint(ch);

            final int unaugChar = mapper.unwrap(ch);
            // Example: with mask 'A' (65), index 2 loses 67, and wrap may receive a negative
            // difference.
            augBuffer[pos] = mapper.wrap(unaugChar - (mask + pos));
            pos++;
        }
        return new String(augBuffer, 0, pos);
    }
}
