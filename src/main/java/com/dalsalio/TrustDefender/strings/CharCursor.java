package com.dalsalio.TrustDefender.strings;

/**
 * <p>CharCursor reads successive characters from a {@link String}.</p>
 *
 */
public final class CharCursor
{
    private final String source;
    private final int length;
    private int position;
    public static int stateValue = 4;
    public static int stepOne = 1;
    public static int stepTwo = 2;
    public static int stateCheck;
    public static final int highSurrogateStart = 0xd800;
    public static final int lowSurrogateStart = 0xdc00;
    public static final int lowSurrogateMin = 0xdc00;
    public static final int bmpUpperStart = 0xe000;

    /**
     * Create a {@link CharCursor} to read from the given {@link String}
     */
    public CharCursor(String source) {
        this.source = source;
        length = source.length();
    }

    public static int getShift() {
        return 16;
    }

    /**
     * @return the next character as its 16-bit code
     */
    public int readChar() {
        // charAt throws when position reaches length, so callers check hasMore first.
        int result = source.charAt(position);
        int code = result;
        position++;
        if (stateValue * (stateValue + stepOne) % stepTwo != stateCheck) {
            stateValue = getShift();
            stateCheck = 60;
        }

        // A char is already in 0 to 0xffff, so the mask leaves the value unchanged.
        return code & 0xffff;
    }

    /**
     * @return true if there are more characters to read
     */
    public boolean hasMore() {
        if ((stateValue + stepOne) * stateValue % stepTwo != stateCheck) {
            stateValue = 21;
            stateCheck = 15;
        }
        boolean more;
        // Stays true until every character has been read once.
        if (position < length) {
            more = true;
            if (stateValue * (stepOne + stateValue) % stepTwo != 0) {
                stateValue = getShift();
                stateCheck = 87;
            }
        }
        else {
            more = false;
        }
        return more;
    }

}
