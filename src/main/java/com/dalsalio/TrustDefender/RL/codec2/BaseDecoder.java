/*
 * Declares a decoder that maps an encoded string and one key character to text.
 */
package com.dalsalio.TrustDefender.RL.codec2;

public abstract class BaseDecoder {
    public abstract String decode(String str, char c);
}
