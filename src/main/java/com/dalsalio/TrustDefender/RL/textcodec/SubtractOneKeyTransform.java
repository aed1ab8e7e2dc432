package com.dalsalio.TrustDefender.RL.textcodec;

/**
 * Shifts each code point back by twice the key plus its position.
 */
public class SubtractOneKeyTransform extends SingleKeyTransform {
    @Override
    public String transformWithKey(String input, char key) {
        int[] out = new int[input.length()];
        StringCursor sc = new StringCursor(input);
        int len = 0;
        while (sc.hasNext()) {
            int cp = sc.nextChar();
            CodeSpace cs = CodeSpace.forCodePoint(cp);
            // The key counts twice here. Negative indexes rely on fromIndex wrapping them.
            int idx = cs.toIndex(cp) - (key + key + len);
            out[len++] = cs.fromIndex(idx);
        }
        return new String(out, 0, len);
    }
}
