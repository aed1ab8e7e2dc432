package com.dalsalio.TrustDefender.RL.textcodec;

/**
 * Shifts each code point forward by the first key plus its position, then back by the second key.
 */
public class SubtractTwoKeyTransform extends TwoKeyTransform {
    @Override
    public String transformTwoKey(String input, char k1, char k2) {
        int[] out = new int[input.length()];
        StringCursor sc = new StringCursor(input);
        int len = 0;
        while (sc.hasNext()) {
            int cp = sc.nextChar();
            CodeSpace cs = CodeSpace.forCodePoint(cp);
            // Adding and subtracting keys can make the index negative. fromIndex wraps it back
            // into range.
            int idx = cs.toIndex(cp) + (k1 + len) - k2;
            out[len++] = cs.fromIndex(idx);
        }
        return new String(out, 0, len);
    }
}
