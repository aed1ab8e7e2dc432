/*
 * Defines the per-range char mapping the decoders rely on: unwrap turns a char into an offset
 * within its range, and wrap turns a shifted offset back into that range. forCodePoint picks one
 * of three shared mapper instances by value.
 */
package com.dalsalio.TrustDefender.RL.codec;

public abstract class CharMapperBase {

    public static final CharMapperBase BASIC_HANDLER = new BasicCharHandler();
    public static final CharMapperBase NULL_HANDLER = new CharOffsetMapper();
    public static final CharMapperBase EXTENDED_HANDLER = new ExtendedCharHandler();

    public abstract int unwrap(final int srcCodePoint);

    public abstract int wrap(final int modCodePoint);

    public abstract int span();

    public abstract boolean inRange(final int ch);

    // Picks the mapper responsible for the range the code point falls into
    public static CharMapperBase forCodePoint(final int cp) {
        if (0 == cp) {
            return NULL_HANDLER;
        }
        // Any bit of 0xF800 set means the value is 0x800 or more, e.g. 0x4E2D.
        if ((cp & 0xF800) != 0) {
            return EXTENDED_HANDLER;
        }
        // Values 0x80 to 0x7FF, e.g. 0x100, land here, and 1 to 0x7F fall through.
        if ((cp & 0x780) != 0) {
            return NULL_HANDLER;
        }
        return BASIC_HANDLER;
    }
}
