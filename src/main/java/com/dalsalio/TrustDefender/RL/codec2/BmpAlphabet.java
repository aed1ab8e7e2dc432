/*
 * Maps U+0800..U+FFFF onto 0..63487 and back, so a decoder's arithmetic wraps without leaving that
 * block.
 */
package com.dalsalio.TrustDefender.RL.codec2;

/*
 * Code points from U+0800 up to, but not including, U+10000.
 */
public final class BmpAlphabet extends Alphabet {
	
	private static final int OFFSET = 0x0800;
	private static final int BMP_LIMIT = 0x10000;
	/**
	 * 0x10000 - 0x0800 = 0xF800, which is 63488 values.
	 */
	private static final int SIZE = BMP_LIMIT - OFFSET;

	/**
	 * Java's % keeps the sign of the dividend, so negative remainders are lifted into
	 * 0..divisor-1; mod(-5, 63488) gives 63483.
	 */
	private static int mod(int number, int divisor) {
		int result = number % divisor;
		if (result < 0) {
			result += divisor;
		}
		return result;
	}

	@Override
	public int unshift(int codepoint) {
		return codepoint - OFFSET;
	}

	@Override
	public boolean inRange(int codepoint) {
		return (codepoint >= OFFSET) && (codepoint < BMP_LIMIT);
	}
	
	@Override
	public int size() {
		return SIZE;
	}

	@Override
	public int shift(int codePoint) {
		// shift(-5) gives 63483 + 2048 = 65531, which is U+FFFB, so moving below the bottom of the
		// block wraps to its top.
		return mod(codePoint, SIZE) + OFFSET;
	}
}
