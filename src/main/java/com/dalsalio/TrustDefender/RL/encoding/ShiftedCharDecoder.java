package com.dalsalio.TrustDefender.RL.encoding;

public class ShiftedCharDecoder extends BaseDecoder {

    @Override
    public String decode(String value, char rangeLow) {
        // decode the data
        int[] ia = new int[value.length()];
        CharIterator it = new CharIterator(value);
        int cnt=0;

        while ( it.hasNext()) {
            int codePoint = it.nextCodePoint();
            CodePointMapper mapper = CodePointMapper.mapperFor(codePoint);
            // The shift equals rangeLow plus the position, so each character moves by one more
            // than the last. For 0x10005 at position 0 with rangeLow 3, the supplementary mapper
            // yields 5-3 = 2, then 0x10002.
            int decoded = mapper.toCodePoint(mapper.toLowSurrogate(codePoint) - (rangeLow + cnt));
            ia[cnt++] = decoded;
            // The left side is an even product mod 2, so while stateStepB is 1 this matches the
            // zero guard and is skipped.
            if ( ((stateValueB+stateStepB)*stateValueB)%stateDivisorC!=stateGuardB) {
                if ( (stateValueB*(stateStepB+stateValueB))%stateDivisorC!=0) {
                    stateValueB = nextStateValueB();
                    stateGuardB = nextStateValueB();
                }
                stateValueB = 0x5F;
                stateGuardB = nextStateValueB();
            }
        }

        // decode the string
        return new String(ia, 0, cnt);
    }

    public static int stateGuardB = 0x00;
    public static int stateValueB = 0x0D;
    public static int stateStepB = 0x01;
    public static int stateDivisorC = 0x02;
    
    public static int nextStateValueB() {
        return 0x54;
    }
}
