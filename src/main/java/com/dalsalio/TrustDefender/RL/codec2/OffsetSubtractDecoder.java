/*
 * Works like the additive offset decoder, except that the offset is subtracted, so each code point
 * moves by key plus index minus offset, wrapped in its own alphabet.
 */
package com.dalsalio.TrustDefender.RL.codec2;

public class OffsetSubtractDecoder extends  OffsetDecoder {

	@Override
	public String decode(String value, char key, char offset) {
		int[] out = new int[value.length()];
		int index = 0;
		for(CharCursor iter = new CharCursor(value); iter.hasNext(); index++) {
			int codePoint = iter.next();
			Alphabet covert = Alphabet.forCodePoint(codePoint);
			codePoint = covert.unshift(codePoint);
			int tempKey = key + index;
            // With key 5 and offset 8 at index 0 the net move is -3, so BMP U+0801 unshifts to 1,
            // becomes -2 and wraps to U+FFFE.
            codePoint = codePoint + tempKey - offset;
			out[index] = covert.shift(codePoint);
		}
		return new String(out, 0, index);
	}
}
