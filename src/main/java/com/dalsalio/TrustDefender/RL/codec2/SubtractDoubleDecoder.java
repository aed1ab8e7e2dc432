/*
 * Moves each code point down by twice the key plus its position, wrapping inside the alphabet
 * chosen from the encoded character.
 */
package com.dalsalio.TrustDefender.RL.codec2;

public class SubtractDoubleDecoder extends Decoder {

	@Override
	public String decode(String value, char key1) {
		int[] out = new int[value.length()];
		int index = 0;
		for(CharCursor iter = new CharCursor(value); iter.hasNext(); index++) {
			int codePoint = iter.next();
			Alphabet covert = Alphabet.forCodePoint(codePoint);
			codePoint = covert.unshift(codePoint);
			// With key1 10, the amounts subtracted are 20, 21 and 22 for indices 0, 1 and 2.
			int key = key1 + key1 + index;
			out[index] = covert.shift(codePoint - key);
		}
		return new String(out, 0, index);
	}
}
