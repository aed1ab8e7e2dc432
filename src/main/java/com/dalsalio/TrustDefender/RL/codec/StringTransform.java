package com.dalsalio.TrustDefender.RL.codec;

public abstract class StringTransform {

    public abstract String decodeWithOffset(String input, char offset);
}
