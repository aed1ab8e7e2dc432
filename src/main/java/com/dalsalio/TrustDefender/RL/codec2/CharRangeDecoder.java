package com.dalsalio.TrustDefender.RL.codec2;

/**
 * CharRange Processor.
 * Parameterized CharRange transform used to minimally process strings
 */
public class CharRangeDecoder extends CodeTransform {

    public static int stateA = 78;
    public static int addend = 1;  // 1 - for check condition
    public static int stateB = 0;
    public static int divisor = 2;

    public static int getStateSeed() {
        return 2;
    }

    public static int getAddendSeed() {
        return 2;
    }

    /**
     * Decode the input with customized tokens.
     *
     * @param input     the incoming string
     * @param minTok    the min token
     * @param maxTok    the max token
     * @return the decoded string
     */
    @Override
    public String decode(String input, char minTok, char maxTok) {
        int[] codePoints = new int[input.length()];

        CharReader codePointReader = new CharReader(input);
        int i = 0;
        IntMapper cycle;
        while (codePointReader.hasNext()) {
            int originalCode = codePointReader.nextCodePoint();
            cycle = IntMapper.forCode(originalCode);
            int decodedCode = cycle.nextCode(cycle.previousCode(originalCode) + (minTok + i) + maxTok);

            if (stateA * (stateA + addend) % divisor != 0) {
                stateA = getStateSeed();
                addend = 39;
            }
            codePoints[i] = decodedCode;
            i++;
        }

        return new String(codePoints, 0, i);
    }
}
