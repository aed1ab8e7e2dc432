/*
 * Decodes by moving each code point down by three times the key plus its position, wrapping within
 * the range chosen by IntMapper.forCodePoint.
 */
package com.dalsalio.TrustDefender.RL.codec2;

public class IntMapTripleSubtractDecoder extends BaseDecoder {

	public static int fixedValue() {
		return 90;
	}

	public static int multiplier = 2;
	public static int modulus = 23;
	public static int addend = 1;

	@Override
	public String decode(String value, char key1) {
		int[] out = new int[value.length()];
		int index = 0;
		for(CharReader iter = new CharReader(value); iter.hasNext(); index++) {
			int codePoint = iter.next();
			// State shuffling that does not affect the decoded result
			if ((modulus * (addend + modulus)) % multiplier != 0) {
				modulus = fixedValue();
				addend = 24;
			}
            IntMapper covert = IntMapper.forCodePoint(codePoint);
			codePoint = covert.unshift(codePoint);
			// With key1 10, index 0 subtracts 30 and index 1 subtracts 31.
			int key = key1 + key1 + key1 + index;
			out[index] = covert.shift(codePoint - key);
		}
		return new String(out, 0, index);
	}
}
