/*
 * Contract for decoders that take both a key and an extra offset character.
 */
package com.dalsalio.TrustDefender.RL.codec2;

public abstract class OffsetDecoder {

	public abstract String decode(String value, char key, char offset);
}
