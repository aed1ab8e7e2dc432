package com.dalsalio.TrustDefender.RL.codec;

public abstract class StringDecoderBase {
    public abstract String decode(String in, char firstKey, char secondKey);
}
