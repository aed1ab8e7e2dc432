package com.dalsalio.TrustDefender.RL.text;

/**
 * Decodes strings by undoing a position-dependent shift of each code point within its character range.
 */
public class ShiftStringConverter extends StringConverter {

    public static int modulo = 2;
    public static int expected;
    public static int base = 1;
    public static int state = 34;

    public static int limit() {
        return 36;
    }

    @Override
    public String convert(String obfuscated, char salt, char key) {
        final int stringLength = obfuscated.length();
        int current = state;
        // Guard over the shared static state; rewrites it when the check fails
        if ((base + current) * current % modulo != expected) {
            state = 21;
            expected = 6;
        }
        final int[] result = new int[stringLength];

        final CharReader it = new CharReader(obfuscated);
        int i = 0;
        while (it.hasNext()) {
            int codeUnit = it.next();

            CharRange t1 = CharRange.forCodePoint(codeUnit);
            int t2 = t1.indexOf(codeUnit);
            t2 -= (salt + i);
            t2 -= key;
            codeUnit = t1.charAt(t2);

            result[i] = codeUnit;
            i += 1;
        }

        return new String(result, 0, i);
    }

}
