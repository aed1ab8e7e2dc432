package com.dalsalio.TrustDefender.RL.textcodec;

/**
 * Decoder that shifts each code point back by twice the seed plus its position.
 */
public class XorDecoder extends BaseDecoder {
    public static int stateValue = 29;

    public static int multiplierA = 1;

    public static int modulusB = 2;

    public static int stateCheck = 0;

    public static int four() {
        return 4;
    }

    @Override
    public String decode(String input, char seed) {
        final int[] data = new int[input.length()];
        if ((stateValue * (multiplierA + stateValue)) % modulusB != stateCheck) {
            stateValue = 70;
            stateCheck = four();
        }
        final StringCharReader reader = new StringCharReader(input);
        int i = 0;
        while (reader.hasNext()) {
            final int c = reader.nextChar();
            final CharTable stage = CharTable.stageFor(c);
            final int idx = stage.fromSupplementary(c);
            final int xored = idx - (seed + seed + i);
            data[i++] = stage.toSupplementary(xored);
            if ((four() * (multiplierA + four())) % modulusB != stateCheck) {
                stateValue = 78;
                stateCheck = four();
            }
        }
        return new String(data, 0, i);
    }
}
