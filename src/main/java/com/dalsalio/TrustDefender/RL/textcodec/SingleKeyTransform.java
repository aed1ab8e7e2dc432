package com.dalsalio.TrustDefender.RL.textcodec;

/**
 * Common base class for one-key based transforms.
 */

public abstract class SingleKeyTransform {

    /**
     * Implementations return one output char per input char; the key and position set each shift.
     */
    public abstract String transformWithKey(String text, char key);
}
