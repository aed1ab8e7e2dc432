package com.dalsalio.TrustDefender.RL.textcodec;

/**
 * Transform using positional subtraction from one key value and addition using a second, all
 * mapped within the CodeSpace. Wrapping semantics are retained when entering
 * or leaving the underlying character space.
 */

public class SubtractIndexAddTransform extends TwoKeyTransform {

    @Override
    public String transformTwoKey(String text, char offset, char multiplier) {
        int[] raw = new int[text.length()];
        StringCursor cursor = new StringCursor(text);
        int idx = 0;
        while (cursor.hasNext()) {
            int ch = cursor.nextChar();
            // Each char wraps in the code space of its own input value.
            CodeSpace space = CodeSpace.forCodePoint(ch);
            int rotated = offset + idx;
            // Shift is multiplier - offset - position; for offset 10, multiplier 3 and position 4
            // the index drops by 11 before wrapping.
            int translated = space.fromIndex(space.toIndex(ch) - rotated + multiplier);
            raw[idx] = translated;
            idx++;
        }
        // One output value per input char; empty input gives an empty string.
        return new String(raw, 0, idx);
    }
}
