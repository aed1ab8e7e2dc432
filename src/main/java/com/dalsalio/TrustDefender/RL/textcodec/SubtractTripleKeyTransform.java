package com.dalsalio.TrustDefender.RL.textcodec;

/**
 * Transform using a one-key modifier: three times the key plus the character
 * position is subtracted. The string is remapped per character within the
 * code space. Text stays within the remapped modulus space.
 *
 */

public class SubtractTripleKeyTransform extends SingleKeyTransform {

    @Override
    public String transformWithKey(String text, char modifier) {
        int[] raw = new int[text.length()];
        StringCursor cursor = new StringCursor(text);
        int idx = 0;
        while (cursor.hasNext()) {
            int ch = cursor.nextChar();
            CodeSpace space = CodeSpace.forCodePoint(ch);
            // For key 'A' (65) at position 2 the shift is 197, taken off the index and wrapped by
            // the code space.
            int rotated = modifier + modifier + modifier + idx;
            // The code space is chosen from the input char, so each result stays in its input's
            // range.
            int translated = space.fromIndex(space.toIndex(ch) - rotated);
            raw[idx] = translated;
            idx++;
        }
        // Output length always matches the input length; empty input gives an empty string.
        return new String(raw, 0, idx);
    }
}
