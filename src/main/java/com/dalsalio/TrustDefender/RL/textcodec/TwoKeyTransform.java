package com.dalsalio.TrustDefender.RL.textcodec;

/**
 * Transformation that consumes two key characters.
 */
public abstract class TwoKeyTransform {
    /**
     * Both keys are plain chars, so each adds a shift between 0 and 0xFFFF.
     */
    public abstract String transformTwoKey(String input, char k1, char k2);
}
