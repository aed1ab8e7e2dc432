/*
 * Defines the contract for decoding a cipher string with a one-character key.
 */
package com.dalsalio.TrustDefender.RL.encoding;

public abstract class BaseDecoder {
    public abstract String decode(String cipher, char key);
}
