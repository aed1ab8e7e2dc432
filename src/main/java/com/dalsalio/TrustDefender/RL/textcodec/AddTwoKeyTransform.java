package com.dalsalio.TrustDefender.RL.textcodec;

/**
 * Shifts each code point forward by both keys plus its position.
 */
public class AddTwoKeyTransform extends TwoKeyTransform {
    @Override
    public String transformTwoKey(String input, char k1, char k2) {
        int[] out = new int[input.length()];
        StringCursor sc = new StringCursor(input);
        int len = 0;
        while (sc.hasNext()) {
            int cp = sc.nextChar();
            CodeSpace cs = CodeSpace.forCodePoint(cp);
            // Both keys and the position add together. Sums above the space size wrap in
            // fromIndex.
            int idx = cs.toIndex(cp) + (k1 + len) + k2;
            out[len++] = cs.fromIndex(idx);
        }
        return new String(out, 0, len);
    }
}
