package com.dalsalio.TrustDefender.RL.textcodec;

/**
 * Transform using one-key operand: twice the key plus the character position
 * is added. The string is remapped per character within the code space. Text
 * stays within the remapped modulus space.
 */

public class AddDoubleKeyTransform extends SingleKeyTransform {

    @Override
    public String transformWithKey(String text, char value) {
        int[] raw = new int[text.length()];
        StringCursor cursor = new StringCursor(text);
        int idx = 0;
        while (cursor.hasNext()) {
            int ch = cursor.nextChar();
            CodeSpace space = CodeSpace.forCodePoint(ch);
            // For key 10 at position 2 the index rises by 22.
            int key = (value + value) + idx;
            // fromIndex wraps the sum back into the code space picked from the input char.
            int adjusted = space.fromIndex(space.toIndex(ch) + key);
            raw[idx] = adjusted;
            idx++;
        }
        // Output length always equals the input length.
        return new String(raw, 0, idx);
    }
}
