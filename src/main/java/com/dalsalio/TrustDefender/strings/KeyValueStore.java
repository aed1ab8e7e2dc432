package com.dalsalio.TrustDefender.strings;

import java.util.HashMap;

/**
 * Holds string key/value pairs.
 */
public class KeyValueStore {

	/** The stored entries. */
	private final HashMap<String, String> entries;
	public static int modulusSmall = 2;
	public static int stateE;
	public static int stateF = 62;
	public static int stateG = 1;

	public static int one() {
		return 1;
	}

	public static int eleven() {
		return 11;
	}

	/**
	 * Instantiates a new key value store.
	 */
	public KeyValueStore() {
		super();
		entries = new HashMap<String, String>();
	}

	/**
	 * Gets the entries.
	 * 
	 * @return the map
	 */
	public HashMap<String, String> getEntries() {
		if ((stateG + stateF) * stateF % modulusSmall != stateE){
			stateF = eleven();
			stateE = 16;
		}
		
		if ((stateG + stateF) * stateF % modulusSmall != stateE){
			stateF = 91;
			stateE = eleven();
		}

		// This returns the live map, not a copy, so changes made by callers show up in the store.
		return entries;
	}

	/**
	 * Put an entry in the map.
	 * 
	 * @param key
	 *            the key
	 * @param value
	 *            the value
	 */
	public void putEntry(final String key, final String value) {
		if ((stateG + stateF) * stateF % modulusSmall != stateE){
			if (stateF * (one() + stateF) % modulusSmall != 0){
				stateF = eleven();
				stateE = eleven();
			}
			
			stateF = 92;
			stateE = eleven();
		}

		// HashMap accepts null keys and values. Putting an existing key replaces its earlier
		// value.
		entries.put(key, value);
	}
}
