/*
 * Moves each code point up by the key plus its index plus a second fixed offset, then wraps it
 * back into the alphabet the input character came from.
 */
package com.dalsalio.TrustDefender.RL.codec2;

public class OffsetAddDecoder extends OffsetDecoder {

	@Override
	public String decode(String value, char key, char offset) {
		int[] out = new int[value.length()];
		int index = 0;
		for(CharCursor iter = new CharCursor(value); iter.hasNext(); index++) {
			int codePoint = iter.next();
			Alphabet covert = Alphabet.forCodePoint(codePoint);
			codePoint = covert.unshift(codePoint);
			int tempKey = key + index;
			// With key 5, offset 3 and index 2 the move is 10; for example, BMP U+0900 unshifts to
			// 256 and comes out as U+090A.
			codePoint = codePoint + tempKey + offset;
			out[index] = covert.shift(codePoint);
		}
		return new String(out, 0, index);
	}
}
