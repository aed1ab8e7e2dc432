/*
 * Shifts each UTF-16 unit within the range of its RangeMapper down by three times the key plus the
 * unit's position, then maps back through fromOffset.
 */
package com.dalsalio.TrustDefender.RL.encoding;

public class SingleKeyTripleSubtractCipher extends SingleKeyCipher {

    @Override
    public String transform(String string, char c) {
        int[] codePoints = new int[string.length()];
        CharReader charReader = new CharReader(string);
        int i = 0;
        while (charReader.hasNext()) {
            int next = charReader.next();
            RangeMapper mapper = RangeMapper.forCodePoint(next);
            // With c = 4, the unit at i = 1 moves down 13 offset positions.
            codePoints[i] = mapper.fromOffset(mapper.toOffset(next) - (c + c + c + i));
            i++;
        }
        return new String(codePoints, 0, i);
    }
}
