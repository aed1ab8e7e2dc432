package com.dalsalio.TrustDefender.RL.textcodec;

public class AddOneKeyTransform extends SingleKeyTransform {
    @Override
    public String transformWithKey(String input, char key) {
        // Sized by UTF-16 units, which is never fewer than the number of code points read.
        int[] out = new int[input.length()];
        StringCursor sc = new StringCursor(input);
        int len = 0;
        while (sc.hasNext()) {
            int cp = sc.nextChar();
            CodeSpace cs = CodeSpace.forCodePoint(cp);
            // The shift grows by one per position, so repeated characters come out different. The
            // space wraps any overflow.
            int idx = cs.toIndex(cp) + (key + len);
            out[len++] = cs.fromIndex(idx);
        }
        return new String(out, 0, len);
    }
}
