/*
 * Contract for decoding a string using two character parameters, base and delta.
 */
package com.dalsalio.TrustDefender.RL.codec2;

public abstract class StringDecoder {
   public abstract String decode(String input, char base, char delta);
}
