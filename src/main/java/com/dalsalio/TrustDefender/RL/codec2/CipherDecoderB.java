/*
 * Decodes a string by shifting each value read from it by minTok plus its position, using the
 * IntMapper that IntMapper.forCode picks for that value. The public static fields drive a state
 * check that runs once before the loop and once per value; the check rewrites those fields but
 * never feeds into the output.
 */
package com.dalsalio.TrustDefender.RL.codec2;

/**
 * Decoder for encoded strings.
 */
public class CipherDecoderB extends BaseDecoder {

    public static int altState = 12;
    public static int altTarget  = 0;

    public static int altAddend = 1;  // 1 - for check condition

    public static int altDivisor = 2;


    public static int getAltStateConst() {
        return 33;
    }

    public static int getAltDivisorConst() {
        return 2;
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

        // Sized to input.length(); only the first i slots, one per value read, go into the result.
        int[] codePoints = new int[input.length()];

        CharReader codePointReader = new CharReader(input);

        if ((altState * (altState + altAddend)) % altDivisor != 0) {
            altState = getAltStateConst();
            altTarget = getAltStateConst();
        }

        int i = 0;
        IntMapper cycle;
        while (codePointReader.hasNext()) {
            int originalCode = codePointReader.nextCodePoint();
            cycle = IntMapper.forCode(originalCode);

            // A product of two consecutive ints is always even, so with divisor 2 this remainder
            // is 0 and the branch runs only when altTarget is not 0.
            if ((altState * (altState + altAddend)) % getAltDivisorConst() != altTarget) {
                altTarget = getAltStateConst();
                altState = getAltStateConst();
            }

            // The offset grows by one per position: with minTok 'a' (97), the value at index 2 is
            // shifted by 99 on top of previousCode before nextCode maps it.
            codePoints[i] = cycle.nextCode(cycle.previousCode(originalCode) + (minTok + i));
            i++;
        }

        return new String(codePoints, 0, i);
    }
}
