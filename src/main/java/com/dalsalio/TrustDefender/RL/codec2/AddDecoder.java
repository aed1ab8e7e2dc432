/*
 * Decodes a string by moving each code point up by the key plus its position, wrapping within the
 * alphabet chosen from the encoded character.
 */
package com.dalsalio.TrustDefender.RL.codec2;

public class AddDecoder extends Decoder {

	@Override
	public String decode(String value, char key) {
		int[] out = new int[value.length()];
		int index = 0;
		for(CharCursor iter = new CharCursor(value); iter.hasNext(); index++) {
			int codePoint = iter.next();
			Alphabet covert = Alphabet.forCodePoint(codePoint);
			codePoint = covert.unshift(codePoint);
			// Example: key 65 at index 2 gives an offset of 67, so BMP U+0900 unshifts to 256,
			// becomes 323 and shifts back to U+0943.
			int offset = key + index;
			out[index] = covert.shift(codePoint + offset);
		}
		return new String(out, 0, index);
	}
}
