package com.dalsalio.TrustDefender.RL.codec;

public abstract class StringTransformBase {

    /**
     * decode
     *
     * @param in Name to be decrypted
     * @param keyA   First of two keys
     * @param keyB   Second of two keys
     * @return A string containing the decoded name
     */
    public abstract String decode(String in, char keyA, char keyB);
}
