package com.dalsalio.TrustDefender.RL.charcodec;

/**
 * Iterates over the characters of a string.
 */
public final class CharIterator
{
    /** Start of high surrogates. */
    public static final int HIGH_SURROGATE_START = Character.MIN_HIGH_SURROGATE;
    /** Start of low surrogates. */
    public static final int LOW_SURROGATE_START = Character.MIN_LOW_SURROGATE;
    /** Private use area start. */
    public static final int PRIVATE_USE_START = 0xE000;
    /** Minimum low surrogate value. */
    public static final int LOW_SURROGATE_MIN = 0xDC00;

    /** Original text. */
    private final String text;
    /** Position in text. */
    private int position;
    /** Length of text. */
    private final int length;

    /**
     * Constructor.
     *
     * @param text String to iterate over.
     */
    public CharIterator(final String text)
    {
        this.text = text;
        this.length = text.length();
    }

    /**
     * Returns true if the iteration has more characters.
     * (In other words, returns true if next() would return a character
     * rather than throwing an exception.)
     *
     * @return true if the iterator has more characters
     */
    public boolean hasNext()
    {
        return this.position < this.length;
    }

    /**
     * Get next character.
     *
     * @return Promoted character.
     */
    public int next()
    {
        final char character = this.text.charAt(this.position++);
        return (int)character & 0xFFFF;
    }
}
