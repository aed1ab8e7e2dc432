package com.dalsalio.TrustDefender.RL.textcodec;

/**
 * Code point range with modular index mapping, used by the string transforms.
 */
public abstract class CodeSpace {
    /**
     * Each code point is shifted inside the space that holds it, so a transform never moves a
     * character into another space.
     */
    public static final CodeSpace DEFAULT_SPACE = new OneBasedModularMapper();
    public static final CodeSpace CONTROL_SPACE = new ExtendedModularMapper();
    public static final CodeSpace EXTENDED_SPACE = new BmpCodeSpace();

    public abstract int toIndex(int cp);
    public abstract int fromIndex(int index);
    public abstract int size();
    public abstract boolean contains(int cp);

    /**
     * Picks the space by bits, for code points up to 0xFFFF: 0 and 0x80–0x7FF go to CONTROL_SPACE,
     * 0x800 and up to EXTENDED_SPACE, 1–0x7F to DEFAULT_SPACE.
     */
    public static CodeSpace forCodePoint(int cp) {
        if (cp == 0) return CONTROL_SPACE;
        if ((cp & 0xf800) != 0) return EXTENDED_SPACE;
        if ((cp & 0x780) != 0) return CONTROL_SPACE;
        return DEFAULT_SPACE;
    }
}
