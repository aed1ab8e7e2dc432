package com.dalsalio.TrustDefender.RL.codec;

public final class CharStringReader {

    public static final int lowSurrogateBase = 0xDC00;

    public static final int highSurrogateStart = 0xD800;

    public static final int lowSurrogateStart = 0xDC00;

    public static final int bmpSpecialStart = 0xE000;

    private final String source;

    private final int length;

    private int position;

    public CharStringReader(String s) {
        source = s;
        length = s.length();
    }

    public boolean hasNext() {
        return position < length;
    }

    public int nextCodeUnit() {
        char c = source.charAt(position);
        position++;
        return ((int) c) & 0xFFFF;
    }
}
