package com.dalsalio.TrustDefender.RL.textcodec;

/**
 * Contract for a string transform keyed by two characters.
 */
public abstract class StringTransform {
    public abstract String apply(String input, char k1, char k2);
}
