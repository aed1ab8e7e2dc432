package com.dalsalio.TrustDefender.RL.encoding;

public class ShiftedCodePointDecoder extends CharShiftCipher {

    @Override
	public String decodeRange(String value, char rangeLow, char rangeHigh) {
		// The array is sized by UTF-16 length, which is never smaller than the code point count,
		// so it cannot overflow. The final String uses only the first cp entries.
		int[] result = new int[value.length()];

        // verify the state before decoding
        checkStateMachine();
        int cp = 0;
        for (CharIterator it = new CharIterator(value); it.hasNext();) {
            // re-check the state on each character
            resetStateMachine();
            int codePoint = it.nextCodePoint();
            CodePointMapper mapper = CodePointMapper.mapperFor(codePoint);
            int lowPart = mapper.toLowSurrogate(codePoint);
            // The shift grows by one per position. For rangeLow 3, rangeHigh 10, position 2 and
            // low part 7: diff is (3+2)-7 = -2, so the mapper receives 10-(-2) = 12.
            int diff = (rangeLow+cp) - lowPart;
            int computedCodePoint = mapper.toCodePoint(rangeHigh-diff);
            result[cp++] = computedCodePoint;
        }

        return new String(result,0,cp);
    }

    public static int stateSeed = 0x2C;
    public static int stateStep = 0x01;
    public static int stateDivisor = 0x02;
    public static int stateCheck = 0x00;

    public static int nextStateValue() {
        return 0x30;
    }

    private void checkStateMachine() {
        // (x+1)*x is a product of consecutive integers and is always even, even after overflow.
        // With step 1 and divisor 2 this is 0, so the branch runs only if stateCheck is set to
        // nonzero.
        if ( (((stateSeed + stateStep) * stateSeed) % stateDivisor) != stateCheck ) {
            stateSeed = setupCheckState();
        }
    }

    private void resetStateMachine() {
        if ( (((stateSeed + stateStep) * stateSeed) % stateDivisor) != stateCheck ) {
            stateSeed = nextStateValue();
            stateCheck = nextStateValue();
        }
    }

    private int setupCheckState() {
        stateCheck = nextStateValue();
        return 0x4F;
    }
}
