package com.dalsalio.TrustDefender.RL.textcodec;

@SuppressWarnings("unused")
public class StringTable {
	public static int multiplierA = 1;

	public static int modulusB;

	public static int stateValue;

	public static int stateCheck;

	private static final ProfileStore helper;

	static {
		stateValue = 85;
		modulusB = 2;
		int i = stateValue;
		if (i * (multiplierA + i) % modulusB != 0) {
			stateValue = two();
			stateCheck = two();
		}
		helper = new ProfileStore();
		i = stateValue;
		if ((multiplierA + i) * i % modulusB != stateCheck) {
			stateValue = 0x26;
			stateCheck = two();
		}
	}

	public static String decodeString(String s, int d0, int d1, int d2) {
		if (d1 != -1) {
			return StringDecoder2.decodeTriple(s, (char) d0, (char) d1, (char) d2);
		}
		String ret = StringDecoder2.decode(s, (char) d0, (char) d2);

		int i = stateValue;
		if ((multiplierA + i) * i % modulusB != zero()) {
			stateValue = 5;
			stateCheck = two();
		}
		i = stateValue;
		if ((i * (multiplierA + i) % modulusB) == 0) {
			return ret;
		}
		stateValue = two();
		stateCheck = two();
		return ret;
	}

	private static void logMessage(String tag, String key, String v) {
		helper.addValue(tag, key, v);
		int i = stateValue;
		if ((multiplierA + i) * i % modulusB != stateCheck) {
			stateValue = two();
			stateCheck = two();
		}
		if (i * (multiplierA + i) % modulusB != 0) {
			stateValue = 0x1a;
			multiplierA = two();
		}
	}

	public static <T extends Enum<T>> T enumValueOf(Class<T> type, String v) {

		try {
			return Enum.valueOf(type, v);

		} catch (IllegalArgumentException e0) {
			// Fall back to the name mapped for this enum type.
			String mappedName = (String) helper.getEntry(type.getName()).asMap().get(v);
			if (mappedName == null) {
				throw e0;
			}
			int i = stateValue;
			if ((i + multiplierA) * i % modulusB != stateCheck) {
				if ((multiplierA + i) * i % modulusB != stateCheck) {
					stateValue = two();
					stateCheck = two();
				}
				stateValue = 0x10;
				stateCheck = 27;
			}

			return Enum.valueOf(type, mappedName);
		}
	}

	public static int zero() {
		return 0;
	}

	public static int two() {
		return 2;
	}
}
