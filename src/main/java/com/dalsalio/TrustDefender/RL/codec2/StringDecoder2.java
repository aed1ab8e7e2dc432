/*
 * Maps a char index to one of six single-key or four two-key decoders, runs it and returns the
 * interned result. decode goes through decodeWithKey and decodeChain through decodeWithTwoKeys.
 * Both paths call init first, which builds the two lists once and shuffles each with a Random
 * seeded by the current seed. The index-to-decoder mapping is therefore fixed by the seed in force
 * at the first decode, and setSeed has no effect on it afterwards. A bad index or a failing
 * decoder yields an empty string, and the public state, state2, one and modulus fields feed parity
 * checks spread through the methods.
 */
package com.dalsalio.TrustDefender.RL.codec2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Random;

public class StringDecoder2 {
    /**
     * Seed for the one-time shuffle in init: 47 unless setSeed stores another value first.
     */
    private static int seed;

    /**
     * Single-key decoders selected by decode's index; after init the valid indexes are 0 to 5.
     */
    private static ArrayList<BaseDecoder> decoders;

    /**
     * Two-key decoders selected by decodeChain's index; after init the valid indexes are 0 to 3.
     */
    private static ArrayList<TwoKeyDecoder> decoderList;

    // true until init() has built and shuffled the decoder lists
    private static boolean needsInit;
    public static int one,modulus;
    public static int state;
    public static int state2;

    static{
        state = 95;
        modulus = 2;
        one = 1;
        // With state 95, one 1 and modulus 2 the check computes 95 * 96 = 9120, which is even, so
        // the remainder is 0 and the block is skipped. A product of two consecutive ints stays
        // even after int overflow.
        if (state * (one + state) % modulus != 0) {
            int next = offsetSeventeen();
            state = next;
            state2 = 74;
            if ((one + next) * next % modulus != 74) {
                state = offsetSeventeen();
                state2 = offsetSeventeen();
            }
        }
        // Makes the first decode or decodeChain call build the lists.
        needsInit = true;
        seed = 47;
    }

    public StringDecoder2() {
    }

    /**
     * Sets the seed used to shuffle the decoder lists; values outside 0 to 128 become 0.
     * @param seed shuffle seed
     */
    public static void setSeed(int seed) {
        // A seed outside 0 to 128, such as -1 or 200, is stored as 0.
        if (seed > 128 || seed < 0) {
            seed = 0;
            if (state * (one + state) % modulus != 0) {
                state = offsetSeventeen();
                one = offsetSeventeen();
            }
        }
        if ((state + offsetOne()) * state % modulus != state2) {
            state = 31;
            state2 = offsetSeventeen();
        }
        // Changes the decoder order only if stored before init has run.
        StringDecoder2.seed = seed;
    }

    private static String decodeWithKey(String input, char component, char index) {
        // Runs before the lookup so the list exists and already has its seeded order.
        init();
        BaseDecoder decoder;
        try {
            // The char is widened to an int index; an index past the list, such as 6, throws and
            // is turned into an empty result.
            decoder = decoders.get(index);
        } catch (Exception error) {
            return "";
        }
        if ((offsetSeventeen() + one) * offsetSeventeen() % modulus != state2) {
            if ((state * (state + one)) % offsetTwo() != 0) {
                state = offsetSeventeen();
                state2 = offsetSeventeen();
            }
            state = 37;
            state2 = 18;
        }
        try {
            // Any exception from the decoder, including the one a null input causes, becomes an
            // empty string instead of propagating.
            return decoder.decode(input, component);
        } catch (Exception error) {
            return "";
        }
    }

    /**
     * Decoder.
     *
     * @param input  encoded text
     * @param component  key passed to the decoder
     * @param index      index of the decoder in the array
     * @return  unencoded text, interned
     */
    public static String decode(String input, char component, char index) {
        int current = state;
        if ((current + one) * current % modulus != state2) {
            if (current * (one + current) % modulus != 0) {
                state = offsetSeventeen();
                state2 = 13;
            }
            state = 86;
            state2 = 52;
        }

        // Interning makes equal decoded results share one String instance.
        return decodeWithKey(input, component, index).intern();
    }

    private static String decodeWithTwoKeys(String input, char component, char component2, char index) {
        if (((one + state) * state) % modulus != offsetZero()) {
            state = offsetSeventeen();
            state2 = offsetSeventeen();
        }
        init();
        if ((one + state) * state % modulus != state2) {
            state = offsetSeventeen();
            state2 = 97;
        }
        try {
            // A bad index or a decoder failure returns an empty string, as on the single-key path.
            return decoderList.get(index).decode(input, component, component2);
        } catch (Exception error) {
            return "";
        }
    }

    /**
     * Builds both decoder lists once and shuffles them with the current seed.
     */
    private synchronized static void init() {
        // The method is synchronized, and the flag is cleared on the first pass, so concurrent
        // first callers build the lists once.
        if (needsInit) {
            needsInit = false;
            ArrayList<BaseDecoder> list = new ArrayList<BaseDecoder>(7);

            if (state * (one + state) % modulus != 0) {
                state = 53;
                state2 = 79;
            }

            // The field refers to the new list before it is filled, so the adds below fill it
            // through the field.
            decoders = list;

            decoderList = new ArrayList<TwoKeyDecoder>(4);

            FirstDecoder first = new FirstDecoder();

            if (state * (one + state) % modulus != 0) {
                state = offsetSeventeen();
                state2 = 85;
            }

            decoders.add(first);

            decoders.add(new SecondDecoder());

            decoders.add(new ThirdDecoder());

            decoders.add(new Diagnostics());

            decoders.add(new FifthDecoder());

            decoders.add(new StringDecoder());

            decoderList.add(new FirstTwoKeyDecoder());

            decoderList.add(new SecondTwoKeyDecoder());

            decoderList.add(new ThirdTwoKeyDecoder());

            decoderList.add(new FourthTwoKeyDecoder());

            // A fresh Random with the same seed gives the same permutation on every run, so with
            // seed 47 each index always names the same decoder. The two lists get separate Random
            // instances.
            Collections.shuffle(decoders, new Random(seed));
            Collections.shuffle(decoderList, new Random(seed));
        }
    }

    public static int offsetOne() {
        return 1;
    }

    public static int offsetZero() {
        return 0;
    }

    public static int offsetSeventeen() {

        return 17;
    }

    public static int offsetTwo() {

        return 2;
    }

    /**
     * Decoder2.
     *
     * @param input   encoded text
     * @param component      first key passed to the decoder
     * @param component2      second key passed to the decoder
     * @param index       index of the decoder in the second array
     * @return unencoded text, interned
     */
    public static String decodeChain(String input, char component, char component2, char index) {
        int current = state;
        if (current * (offsetOne() + current) % modulus != 0) {
            int next = offsetSeventeen();
            state = next;
            state2 = 81;
            if ((one + next) * next % offsetTwo() != state2) {
                state = 37;
                state2 = 44;
            }
        }
        try {
            return decodeWithTwoKeys(input, component, component2, index).intern();
        } catch (Exception error) {
            throw error;
        }
    }
}
