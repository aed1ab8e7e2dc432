package com.dalsalio.TrustDefender.RL.charcodec;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Random;

/**
 * Applies one of a seeded, shuffled set of character strippers or encoders to
 * a string.
 */
public class CharTransformer {
	/** The strippers. */
	private static ArrayList<CharStripper> strippers;
	
	/** The encoders. */
	private static ArrayList<CharReplacer> encoders;
	
	/** Whether the lists still have to be built. */
	public static boolean initialized = true;
	
	/** The seed. */
	private static int seed = 47;
	
	/**
 * Replace chars.
 *
 * @param rawString the raw string
 * @param max the max
 * @param seed the index of the stripper to apply
 * @return the string
 */
public static String replaceChars(final String rawString, final char max, final char seed) {
		// The result is interned. A failed or out-of-range stripper lookup yields the empty
		// string.
		return applyStripper(rawString, max, seed).intern();
	}

	/**
	 * Builds and shuffles the stripper and encoder lists once.
	 */
	private static synchronized void initialize() {
		// The lists are built only while the flag is true. Because the flag is public, setting it
		// back to true makes the next call rebuild and reshuffle them with the current seed.
		if(initialized) {
			initialized = false;

			strippers = new ArrayList<CharStripper>(7);
			encoders = new ArrayList<CharReplacer>(4);
			
			strippers.add(new CharStripperOne());
			strippers.add(new CharStripperTwo());
			strippers.add(new CharStripperThree());
			strippers.add(new CharStripperFour());
			strippers.add(new CharStripperFive());
			strippers.add(new CharStripperSix());
			
			encoders.add(new CharReplacerOne());
			encoders.add(new CharReplacerTwo());
			encoders.add(new CharReplacerThree());
			encoders.add(new CharReplacerFour());
			
			// Each list gets its own Random with the same seed, so a given seed always produces
			// the same order and the same index picks the same stripper or encoder.
			Collections.shuffle(strippers, new Random(seed));
			Collections.shuffle(encoders, new Random(seed));
		}
	}

	/**
	 * Replace chars with encoder.
	 *
	 * @param rawString the raw string
	 * @param maxAscii the max ascii
	 * @param aLo the a lo
	 * @param encoderIdx the encoder idx
	 * @return the string
	 */
	public static String replaceCharsWithEncoder(final String rawString, final char maxAscii, final char aLo,
			final char encoderIdx){
		return applyEncoder(rawString, maxAscii, aLo, encoderIdx).intern();
	}
	
	/**
	 * Apply encoder.
	 *
	 * @param rawString the raw string
	 * @param maxAscii the max ascii
	 * @param aLo the a lo
	 * @param encoderIdx the encoder idx
	 * @return the string
	 */
	private static String applyEncoder(final String rawString, final char maxAscii, 
			final char aLo, final char encoderIdx){
		String result = "";
		initialize();
		try {
			// The char index is widened to an int. An index past the four encoders, or any failure
			// inside replace, is caught here and leaves the empty result.
			result = encoders.get(encoderIdx).replace(rawString, maxAscii, aLo);
		} catch(Exception ex){
			//just a guard
		}
		return result;
	}
	
	/**
	 * Sets the seed.
	 *
	 * @param seed the new seed
	 */
	public static void setSeed(final int seed){
		// Values outside 0..128 fall back to 0, so setSeed(200) stores 0 and setSeed(128) keeps
		// 128. The seed only affects the order when the lists are next built.
		CharTransformer.seed =  (seed > 128 || seed < 0 ? 0 : seed);
	}
	
	/**
	 * Apply stripper.
	 *
	 * @param rawString the raw string
	 * @param aHi the a hi
	 * @param stripperIdx the stripper idx
	 * @return the string
	 */
	private static String applyStripper(final String rawString, final char aHi, 
			final char stripperIdx){
		String result = "";
		initialize();
		try {
			// Only indices 0..5 select a stripper. Any other index or failure leaves the empty
			// result.
			result = strippers.get(stripperIdx).strip(rawString, aHi);
		} catch(Exception ex){
			//just a guard
		}		
		return result;
	}
	

}
