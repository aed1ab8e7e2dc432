package com.dalsalio.TrustDefender.RL.textcodec;

/**
 * Shifts each code point forward by three times the key plus its position.
 */
public class AccumulatedOneKeyTransform extends SingleKeyTransform {
    @Override
    public String transformWithKey(String input, char key) {
        int[] out = new int[input.length()];
        StringCursor sc = new StringCursor(input);
        int len = 0;
        while (sc.hasNext()) {
            int cp = sc.nextChar();
            CodeSpace cs = CodeSpace.forCodePoint(cp);
            // The key counts three times. With a key of 0xFFFF the sum stays well within int
            // range.
            int idx = cs.toIndex(cp) + (key + key + key + len);
            out[len++] = cs.fromIndex(idx);
        }
        return new String(out, 0, len);
    }
}
