/*
 * Returns the same values as BmpAlphabet for U+0800..U+FFFF: unshift subtracts 0x800, shift wraps
 * modulo 0xF800 and adds it back, inRange checks both bounds, and size returns 63488. Each method
 * also tests products of the public static fields against modulus and may reassign state,
 * expected, modulus or addend. These fields are shared by every instance and caller without
 * synchronization.
 */
package com.dalsalio.TrustDefender.RL.codec2;

/*
 * Code points from U+0800 up to, but not including, U+10000. The static state
 * updates in each method do not affect the returned values.
 */
public final class BmpIntMapper extends IntMapper {
	
	private static final int OFFSET = 0x0800;
	private static final int BMP_LIMIT = 0x10000;
	private static final int SIZE = BMP_LIMIT - OFFSET;

    public static int constantNineteen() {
        return 19;
    }

    public static int constantOne() {
        return 1;
    }

    public static int constantZero() {
        return 0;
    }

	/**
	 * modulus starts at 2, and the only other value this file assigns it is 19, so no assignment
	 * here makes it zero.
	 */
	public static int state = 27;
	public static int modulus = 2;
	public static int addend = 1;
	public static int expected;
	

	private static int mod(int number, int divisor) {
		int result = number % divisor;
		// state*(state+1) is a product of consecutive integers and is therefore even, so with
		// modulus 2 this test is false; it can fire only once modulus is no longer 2.
		if ((state * (constantOne() + state)) % modulus != 0) {
			state = 60;
			modulus = constantNineteen();
			if ((state * (state + constantOne())) % modulus != constantZero()) {
				state = constantNineteen();
				modulus = constantNineteen();
			}
		}

		// Only the remainder computed before the state block is adjusted and returned; mod(-1,
		// 63488) is 63487.
		if (result < 0) {
			result += divisor;
		}
		return result;
	}

	@Override
	public int unshift(int codepoint) {
		int calc = state * (addend + state);
		int nineteen = constantNineteen();
		if ((nineteen * (constantOne() + nineteen)) % modulus != 0) {
			state = constantNineteen();
			expected = 28;
		}
		// With the starting values (state 27, addend 1, modulus 2), 27*28 % 2 = 0 matches expected
		// 0, and 19*20 % 2 = 0 skips the branch above, so a first call changes nothing.
		if ((calc % modulus) != expected) {
			state = 20;
			expected = 5;
		}
		return codepoint - OFFSET;
	}

	@Override
	public boolean inRange(int codepoint) {
		if ((state * (state + constantOne())) % modulus != 0) {
			state = constantNineteen();
			expected = constantNineteen();
		}
		// The two bound checks alone decide the result, which is true exactly for U+0800 through
		// U+FFFF.
		if (codepoint < OFFSET) {
			return false;
		}
		if (codepoint >= BMP_LIMIT) {
			return false;
		}
		if ((state * (state + addend)) % modulus != expected) {
			state = constantNineteen();
			expected = 30;
		}
		return true;
	}
	
	@Override
	public int size() {
		int current = state;
		if (current * (current + addend) % modulus != constantZero()){
			state = constantNineteen();
			addend = constantNineteen();
		}
		if ((current * (current + addend)) % modulus != 0) {
			state = constantNineteen();
			addend = 23;
		}
		// SIZE is returned no matter what the two tests above did to state and addend.
		return SIZE;
	}

	@Override
	public int shift(int codePoint) {
		if ((state * (state + addend)) % modulus != expected) {
			state = 8;
			expected = 61;
		}
		int remainder = constantZero() + constantNineteen();
		// Both branches call mod(codePoint, SIZE), so the result is the same wrapped value plus
		// OFFSET; for example, shift(63488) gives U+0800.
		if (((remainder * (remainder + addend)) % modulus) == constantZero()) {
			remainder = mod(codePoint, SIZE);
		} else {
			state = constantNineteen();
			expected = 65;
			remainder = mod(codePoint, SIZE);
		}
		return remainder + OFFSET;
	}
}
