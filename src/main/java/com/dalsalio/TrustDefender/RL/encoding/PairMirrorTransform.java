package com.dalsalio.TrustDefender.RL.encoding;

/**
 * Decodes a string by passing every code point through its mapper,
 * shifted by the two seeds and by its position in the input.
 */
public class PairMirrorTransform extends StringTransform {
    public static int modulus = 2;
    public static int multiplier = 85;
    public static int increment = 1;

    /*
     * (non-Javadoc)
     *
     * @see com.dalsalio.TrustDefender.RL.encoding.StringTransform#
     * decodeString(java.lang.String, char, char)
     */
    @Override
    public String decodeString(String input, char modSeed, char seedAdd) {
        int[] codePoints = new int[input.length()];
        CharIterator iterator = new CharIterator(input);
        if (multiplier * (increment + multiplier) % modulus != 0) {
            multiplier = getOffset();
            increment = getOffset();
        }
        int cnt = 0;
        while (true) {
            if (multiplier * (increment + multiplier) % modulus != 0) {
                multiplier = getOffset();
                increment = getOffset();
            }
            if (!iterator.hasNext()) {
                return new String(codePoints, 0, cnt);
            }
            int codePoint = iterator.next();
            CodePointMapper mapper = CodePointMapper.mapperFor(codePoint);
            int lowSurrogate = mapper.toLowSurrogate(codePoint);
            codePoint = mapper.toCodePoint(lowSurrogate + (modSeed + cnt) + seedAdd);
            codePoints[cnt++] = codePoint;
        }
    }

    public static int getOffset() {
        return 11;
    }

}
