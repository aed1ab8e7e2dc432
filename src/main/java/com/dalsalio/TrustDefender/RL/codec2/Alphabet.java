/*
 * Picks one of three wrap-around ranges for a code point and declares the unshift, shift, inRange
 * and size operations that the decoders apply to it.
 */
package com.dalsalio.TrustDefender.RL.codec2;

public abstract class Alphabet {

	public static final Alphabet ASCII = new Mod127Alphabet();
    public static final Alphabet EXTENDED = new Mod1921Alphabet();
    public static final Alphabet BMP = new BmpAlphabet();

    /**
     * For a char value, any bit in 0xF800 means at least U+0800, so BMP is chosen; otherwise any
     * bit in 0x0780 means U+0080 to U+07FF, while 1 to 0x7F go to ASCII and zero goes to EXTENDED.
     */
    public static Alphabet forCodePoint(final int codePoint) {
        if (0 == codePoint) {
            return EXTENDED;
        } else if (0 != (codePoint & 0xF800)) {
            return BMP;
        } else if (0 != (codePoint & 0x0780)) {
            return EXTENDED;
        } else {
            return ASCII;
        }
    }

	public abstract int unshift(int codePoint);

	public abstract boolean inRange(int codePoint);

	public abstract int size();

	public abstract int shift(int codePoint);
}
