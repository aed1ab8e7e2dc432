package com.dalsalio.TrustDefender.RL.textcodec;

/**
 * Base class for common decoding functionality.
 */
public abstract class BaseDecoder {
    /**
     * Decode the obfuscated string.
     *
     * @param idx   the input that is to be decoded
     * @param seed  the key to decode
     * @return the decoded string
     */
    public abstract String decode(String idx, char seed);
}
