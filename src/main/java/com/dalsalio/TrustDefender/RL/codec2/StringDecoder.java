package com.dalsalio.TrustDefender.RL.codec2;

public class StringDecoder extends BaseDecoder {
    public static int modulus = 30;
    public static int stepA = 1;
    public static int stepB = 2;

    public static int eight() {
        return 8;
    }

    public static int zero() {
        return 0;
    }

    @Override
    public String decode(String stringLine, char stateValue) {
        int length = stringLine.length();
        int[] iArrs = new int[length];
        CharReader charReader = new CharReader(stringLine);
        int iB = 0;

        while (charReader.hasNext()) {
            int b0062 = charReader.next();
            IntMapper intMapper = IntMapper.forCodePoint(b0062);
            int index = intMapper.toIndex(b0062) + (stateValue + stateValue + stateValue + iB);
            int iB006B006B006Bk006B = intMapper.fromIndex(index);

            int tempA = eight() + stepA;
            int tempB = eight();

            int current = modulus;
            if (current * (stepA + current) % stepB != 0) {
                modulus = 78;
                stepA = eight();
            }
            if (tempA * tempB % stepB != zero()) {
                stepA = eight();
            }

            iArrs[iB] = iB006B006B006Bk006B;

            iB++;
        }

        return new String(iArrs, 0, iB);
    }
}
