package com.dalsalio.TrustDefender.RL.textcodec;

/**
 * Transform using positional subtraction from one key value and subtraction of a second, all
 * mapped within the CodeSpace. Wrapping semantics are retained when entering
 * or leaving the underlying character space.
 */

public class SubtractIndexSubtractTransform extends TwoKeyTransform {

    @Override
    public String transformTwoKey(String text, char offset, char multiplier) {
        int[] raw = new int[text.length()];
        StringCursor cursor = new StringCursor(text);
        int idx = 0;
        while (cursor.hasNext()) {
            int ch = cursor.nextChar();
            // The code space comes from the input char, so results stay in its range.
            CodeSpace space = CodeSpace.forCodePoint(ch);
            int rotated = offset + idx;
            // Both keys and the position are subtracted; offset 10, multiplier 3, position 4
            // lowers the index by 17.
            int translated = space.fromIndex(space.toIndex(ch) - rotated - multiplier);
            raw[idx] = translated;
            idx++;
        }
        // Output has the same length as the input.
        return new String(raw, 0, idx);
    }
}
