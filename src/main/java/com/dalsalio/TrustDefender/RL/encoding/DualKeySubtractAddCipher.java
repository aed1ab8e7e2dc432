/*
 * Shifts each UTF-16 unit within the range of its RangeMapper: subtracts the first key plus the
 * unit's position, adds the second key, then maps back through fromOffset.
 */
package com.dalsalio.TrustDefender.RL.encoding;

public class DualKeySubtractAddCipher extends DualKeyCipher {

    @Override
    public String apply(String string, char c, char c2) {
        int[] codePoints = new int[string.length()];
        CharReader charReader = new CharReader(string);
        int i = 0;
        while (charReader.hasNext()) {
            int next = charReader.next();
            RangeMapper mapper = RangeMapper.forCodePoint(next);
            // With c = 3 and c2 = 1, the unit at i = 2 moves down 4 offset positions.
            codePoints[i] = mapper.fromOffset(mapper.toOffset(next) - (c + i) + c2);
            i++;
        }
        return new String(codePoints, 0, i);
    }
}
