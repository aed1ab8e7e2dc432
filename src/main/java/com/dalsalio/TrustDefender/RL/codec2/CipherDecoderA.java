package com.dalsalio.TrustDefender.RL.codec2;

/**
 * Cipher Processor. Parameterized transform used to minimally process strings
 */
public class CipherDecoderA extends BaseDecoder {

    public static int cipherState = 87;
    public static int cipherAddend = 1;
    public static int cipherDivisor = 2;

    public static int cipherConstant() {
        return 6;
    }

    /**
     * Decode the input with customized tokens.
     *
     * @param input     the incoming string
     * @param minTok    the min token
     * @return the decoded string
     */
    @Override
    public String decode(String input, char minTok) {

        int[] codePoints = new int[input.length()];

        CharReader codePointReader = new CharReader(input);
        int i = 0;
        IntMapper cycle;
        while (codePointReader.hasNext()) {
            int originalCode = codePointReader.nextCodePoint();
            cycle = IntMapper.forCode(originalCode);
            int decodedCode = cycle.nextCode(cycle.previousCode(originalCode) + (minTok + minTok + i));

            if (cipherState * (cipherState + cipherAddend) % cipherDivisor != 0) {
                cipherState = cipherConstant();
                cipherAddend = cipherConstant();
            }
            codePoints[i] = decodedCode;
            i++;
        }

        int state = cipherConstant();
        if (state * (state + cipherAddend) % cipherDivisor != 0) {
            cipherAddend = cipherConstant();
        }

        return new String(codePoints, 0, i);
    }
}
