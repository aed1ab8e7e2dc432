/*
 * Provides wrap-around arithmetic for the planes above the BMP: unshift maps them to 0..1048575,
 * and shift maps any int back into U+10000..U+10FFFF.
 */
package com.dalsalio.TrustDefender.RL.codec2;

/*
 * Code points from U+10000 up to, but not including, U+110000.
 */
public final class SupplementaryAlphabet extends Alphabet {
	
	private static final int OFFSET = 0x10000;
	private static final int CODE_POINT_LIMIT = 0x110000;
	/**
	 * 0x110000 - 0x10000 = 0x100000, which is 1048576 code points.
	 */
	private static final int SIZE = CODE_POINT_LIMIT - OFFSET;

	@Override
	public int unshift(int codepoint) {
		return codepoint - OFFSET;
	}

	@Override
	public boolean inRange(int codepoint) {
		return (codepoint >= OFFSET) && (codepoint < CODE_POINT_LIMIT);
	}
	
	@Override
	public int size() {
		return SIZE;
	}

	@Override
	public int shift(int codepoint) {
		int result = codepoint % SIZE;
		// % keeps the sign of the dividend, so negative results are lifted; shift(-1) returns
		// 1048575 + 0x10000, which is U+10FFFF.
		if (result < 0) {
			result += SIZE;
		}
		return result + OFFSET;
	}
}
