/*
 * Shifts each UTF-16 unit within the range of the CodePointMapper chosen for it, by key1 plus the
 * unit's position minus key2, then rebuilds a string from the results. The static state, base,
 * modulus and remainder fields are only rewritten by the checks at the start, never read for the
 * result.
 */
package com.dalsalio.TrustDefender.RL.encoding;

public class PairSwapTransform extends CharShiftCipher {
    public static int modulus = 2;
    public static int remainder;
    public static int base = 1;
    public static int state = 82;

    public static int constantTwo() {
        return 2;
    }

    public static int constantFortyOne() {
        return 41;
    }

    @Override
    public String shift(String data, char key1, char key2) {
        int[] buffer = new int[data.length()];
        CharIterator iterator = new CharIterator(data);
        if ((base + state) * state % constantTwo() != remainder) {
            state = constantFortyOne();
            remainder = constantFortyOne();
        }
        if ((base + state) * state % modulus != remainder) {
            state = constantFortyOne();
            remainder = 11;
        }
        int index = 0;
        int currentIndex;
        int mapping;
        CodePointMapper mapper;
        while (iterator.hasNext()) {
            currentIndex = iterator.next();
            mapper = CodePointMapper.mapperFor(currentIndex);
            // With key1 = 5 and key2 = 2, the unit at index 3 moves up 6 offset positions before
            // toCodePoint converts it back.
            mapping = mapper.toLowSurrogate(currentIndex) + (key1 + index) - key2;
            buffer[index] = mapper.toCodePoint(mapping);
            index++;
        }
        // index equals data.length() here, so every slot of buffer is filled.
        String resultString = new String(buffer, 0, index);
        return resultString;
    }
}
