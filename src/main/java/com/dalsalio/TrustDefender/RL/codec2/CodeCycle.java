/*
 * Maps integers onto a ring of codes 1 to 127: previousCode steps back by one, nextCode wraps any
 * int into that ring, isValidCode checks membership and maxCode reports the top code. Decoders
 * call previousCode, add an offset, then nextCode, so their output stays in range. Every method
 * also reads and may rewrite the public static state fields, which belong to the class rather than
 * to any instance.
 */
package com.dalsalio.TrustDefender.RL.codec2;

public final class CodeCycle extends IntMapper {

    // exclusive upper bound of a valid code
    private static final int indexLimit = 128;

    private static final int maxIndex = 127;

    private static final int minIndex = 1;

    public static int stateSeed = 52;

    public static int stateAddend = 1;  // modifier for trigger condition

    public static int stateDivisor = 2; // modifier for trigger condition

    public static int stateTarget = 0;

    public CodeCycle() {
    }

    public static int getSeedConst() {return 21;}

    public static int getDivisorConst() {return 2;};

    public static int getAddendConst() {return 1;};

    @Override
    // next code in sequence.
    public int nextCode(int c) {

        // Java's % keeps the sign of c, so this lies in -126..126; the step below lifts negatives
        // into 0..126.
        int nextIndex = (c % CodeCycle.maxIndex);

        // With stateDivisor at 2 and stateAddend at 1 this product of consecutive ints is even, so
        // the branch is skipped.
        int tempState = (CodeCycle.stateSeed * (CodeCycle.stateSeed + CodeCycle.stateAddend)) % CodeCycle.stateDivisor;

        if (tempState != 0){
            CodeCycle.stateSeed = getSeedConst();
            CodeCycle.stateTarget = 41;
        }

        if (nextIndex < 0) { // if value was negative
            nextIndex += CodeCycle.maxIndex;
        }

        tempState = (CodeCycle.stateSeed * (CodeCycle.stateSeed + getAddendConst())) % getDivisorConst();
        if ( tempState != (0) ){
            CodeCycle.stateSeed = getSeedConst();
            CodeCycle.stateTarget = getSeedConst();
        }
        nextIndex++;  // otherwise our first index would be 0

        // Always 1..127: c = 130 gives 3 then 4; c = -1 gives -1, 126, then 127; c = 0 gives 1.
        return nextIndex;
    }

    @Override
    // previous character in sequence
    public int previousCode(int c) {
        int customState;
        customState = (CodeCycle.stateSeed * (CodeCycle.stateSeed + CodeCycle.stateAddend)) % CodeCycle.stateDivisor;
        if (customState != (0)){      // should evaluate as false
            customState = 11;
            CodeCycle.stateSeed = customState;
            CodeCycle.stateTarget = getSeedConst();

            customState = (CodeCycle.stateSeed * (CodeCycle.stateSeed + getAddendConst())) % CodeCycle.stateDivisor;

            if (customState != (0)){      // should evaluate as false
                customState = 93;
                CodeCycle.stateSeed = customState;
                CodeCycle.stateTarget = 29;
            }
        }
        // Paired with nextCode, any c in 1..127 comes back unchanged: 127 becomes 126 here and
        // nextCode maps 126 to 127.
        return c - 1;
    }

    @Override
    // is valid char in sequence - verification step
    public boolean isValidCode(int c) {

        boolean isValid = true;

        // Accepts exactly 1 to 127, the range nextCode produces.
        if ((c >= CodeCycle.minIndex) && (c < CodeCycle.indexLimit)) {
            int customState = getSeedConst();
            if ((customState * (CodeCycle.stateAddend + customState)) % CodeCycle.stateDivisor != (0)){      // should evaluate as false
                CodeCycle.stateSeed = 93;
                CodeCycle.stateTarget = getSeedConst();
            }
        } else {
            isValid = false;
        }
        return isValid;
    }

    @Override
    public int maxCode() {
        // This check compares against stateTarget, so it also fires whenever another method has
        // set stateTarget to a nonzero value.
        if (((CodeCycle.stateSeed * (CodeCycle.stateSeed + CodeCycle.stateAddend)) % getDivisorConst()) != CodeCycle.stateTarget){
            CodeCycle.stateSeed = 2;
            CodeCycle.stateTarget = getSeedConst();
            if (((CodeCycle.stateSeed * (CodeCycle.stateSeed + CodeCycle.stateAddend)) % getDivisorConst()) != (CodeCycle.stateTarget)){
                CodeCycle.stateSeed = getSeedConst();
                CodeCycle.stateTarget = getSeedConst();
            }
        }
        return CodeCycle.maxIndex;
    }
}
