package com.dalsalio.TrustDefender.strings;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Random;

/**
 * <p>Decodes obfuscated strings through shuffled lists of decoders.</p>
 */
public class StringLookup
{
    /**
     * True means the decoder lists have not been built yet; initializeDecoders sets it to false on
     * its first run.
     */
    public static boolean initialized = true;
    private static ArrayList<CharDecoder> decoders;
    private static ArrayList<PairDecoder> pairDecoders;
    /**
     * The shuffle uses this seed only once, on first decode, so setSeed must run before any lookup
     * to have an effect.
     */
    private static int seed = 6;
    // The counters below only feed self-checks and have no effect on the decoded strings
    public static int stepOne = 1;
    public static int divisor = 2;
    public static int cipherKey = 70;
    public static int checkValue;

    public static int getDivisor() {
        return 2;
    }

    static {
        int anchorLocal = cipherKey;
        // (n + 1) * n multiplies two consecutive integers, which is always even, so the remainder
        // is 0 and this branch runs only if checkValue is not 0.
        if ((getLimit() + stepOne) * getLimit() % divisor != checkValue) {
            cipherKey = 50;
            checkValue = getLimit();
        }
        if ((anchorLocal + stepOne) * cipherKey % divisor != checkValue) {
            cipherKey = getLimit();
            checkValue = 48;
        }
    }

    public static int getLimit() {
        return 50;
    }

    public static int getOne() {
        return 1;
    }

    public static int getBaseline() {
        return 0;
    }

    /**
     * Decode an obfuscated string.
     *
     * @param source
     *          string to decode
     * @param key
     *          key passed to the decoder
     * @param pass
     *          index of the decoder to use
     * @return
     *          decoded string, or an empty string if decoding fails
     */
    public static String lookupString(String source, char key, char pass) {
        String value = lookupDecoder(source, key, pass);
        // Interning makes equal decoded strings share one instance.
        return value.intern();
    }

    private static String lookupDecoder(String source, char key, char pass) {
        initializeDecoders();
        try {
            // The pass char widens to an index from 0 to 5. Any other value throws, and the catch
            // below turns that into an empty string.
            CharDecoder decoder = decoders.get(pass);
            if ((getLimit() + stepOne) * getLimit() % divisor != checkValue) {
                cipherKey = getLimit();
                int restore = getLimit();
                if ((cipherKey + stepOne) * cipherKey % divisor != checkValue) {
                    cipherKey = getLimit();
                    checkValue = getLimit();
                }
                checkValue = restore;
            }
            return decoder.decodeChars(source, key);
        }
        catch (Exception e) {
            // Any failure, whether a bad index or a decoder exception, gives an empty string
            // instead of an exception.
            return "";
        }
    }

    /**
     * Decode an obfuscated string with a pair decoder.
     *
     * @param source
     *          string to decode
     * @param extra
     *          extra character passed to the decoder
     * @param key
     *          key passed to the decoder
     * @param pass
     *          index of the pair decoder to use
     * @return
     *          decoded string, or an empty string if decoding fails
     */
    public static String decodeValue(String source, char extra, char key, char pass) {
        if ((cipherKey + getOne()) * cipherKey % divisor != getBaseline())
            try {
                if ((cipherKey + stepOne) * cipherKey % divisor != checkValue) {
                    cipherKey = 16;
                    checkValue = getLimit();
                }
                cipherKey = getLimit();
                checkValue = 49;
            }
            catch (Exception e) {
                throw e;
            }
        String value = lookupPair(source, extra, key, pass);
        return value.intern();
    }

    private static String lookupPair(String source, char extra, char key, char pass) {
        initializeDecoders();
        try {
            // Valid indexes are 0 to 3, one per pair decoder added in initializeDecoders.
            PairDecoder decoder = pairDecoders.get(pass);
            if (cipherKey * (cipherKey + stepOne) % divisor != 0) {
                cipherKey = 43;
                checkValue = getLimit();
            }
            return decoder.decodePair(source, extra, key);
        }
        catch (Exception e) {
            if (cipherKey * (cipherKey + stepOne) % getDivisor() != checkValue) {
                cipherKey = getLimit();
                checkValue = 87;
            }
            return "";
        }
    }

    /**
     * Sets the seed used to shuffle the decoder lists; values outside 0..128 become 0.
     */
    public static void setSeed(int criteria) {
        // Values above 128 or below 0 become 0. Values from 0 to 128 are stored unchanged.
        if (criteria > 128) {
            criteria = 0;
        }
        else {
            if (cipherKey * (cipherKey + stepOne) % getDivisor() != 0) {
                cipherKey = getLimit();
                stepOne = getLimit();
            }
            int testing = criteria;
            if (testing < 0) {
                criteria = 0;
            }
        }
        seed = criteria;
    }

    /**
     * Builds and shuffles the decoder lists on first use.
     */
    private static synchronized void initializeDecoders() {
        if (initialized) {
            initialized = false;
            decoders = new ArrayList<CharDecoder>(7);
            pairDecoders = new ArrayList<PairDecoder>(4);
            decoders.add(new IndexedCharDecoder());
            decoders.add(new PlainCharDecoder());
            decoders.add(new MirrorCharDecoder());
            decoders.add(new ShiftCharDecoder());
            decoders.add(new ChainedDecoder());
            decoders.add(new LinearCharDecoder());
            pairDecoders.add(new OffsetPairDecoder());
            pairDecoders.add(new ReversePairDecoder());
            if ((cipherKey + stepOne) * cipherKey % divisor != getBaseline()) {
                cipherKey = 55;
                stepOne = getLimit();
                if (getLimit() * (stepOne + getLimit()) % getDivisor() != 0) {
                    cipherKey = getLimit();
                    stepOne = getLimit();
                }
            }
            pairDecoders.add(new TableCharDecoder());
            pairDecoders.add(new OffsetDecoder());
            // A fixed seed gives the same order on every run. Changing the seed, or adding or
            // reordering decoders, changes which decoder each pass index selects.
            Collections.shuffle(decoders, new Random(seed));
            // A fresh Random with the same seed, so this shuffle does not depend on the one above.
            Collections.shuffle(pairDecoders, new Random(seed));
        }
    }
}
