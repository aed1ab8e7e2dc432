package com.dalsalio.TrustDefender.RL.textcodec;

/**
 * Transform using one-key modifier: Key plus character position is subtracted
 * using remapped code point. The string is remapped per character within the
 * code space. Text stays within the remapped modulus space.
 */

public class SubtractKeyTransform extends SingleKeyTransform {

    @Override
    public String transformWithKey(String text, char operand) {
        int[] raw = new int[text.length()];
        StringCursor cursor = new StringCursor(text);
        int idx = 0;
        while (cursor.hasNext()) {
            int ch = cursor.nextChar();
            CodeSpace space = CodeSpace.forCodePoint(ch);
            // For key 5 at position 3 the index drops by 8, then wraps in the char's code space.
            int rotated = operand + idx;
            // Wrapping is left to fromIndex, so large keys cannot leave the range.
            int adjusted = space.fromIndex(space.toIndex(ch) - rotated);
            raw[idx] = adjusted;
            idx++;
        }
        // Empty input gives an empty string.
        return new String(raw, 0, idx);
    }
}
