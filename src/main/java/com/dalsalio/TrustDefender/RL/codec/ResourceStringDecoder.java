/*
 * Entry point that selects a decoder or transform by index and returns the decoded string
 * interned. The first call to initialize fills one list with six single-key decoders and another
 * with four two-key transforms, then shuffles both with a Random seeded from seed. An index
 * therefore picks a different algorithm for each seed, and setSeed affects the order only if it
 * runs before the lists are built. Failed lookups or decodes yield an empty string instead of
 * throwing.
 */
package com.dalsalio.TrustDefender.RL.codec;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Random;

@SuppressWarnings({"WeakerAccess", "UnusedDeclaration"})
public class ResourceStringDecoder {

    public static String decodeInterned(String str, char kid, char kkey) {
        // Interning returns the pooled instance, so equal decoded strings share one object. The
        // checks below only adjust counters.
        String res = decodeWithDecoder(str, kid, kkey).intern();
        int state = stateValue;
        if ((state * (state + baseOffset)) % checkModulus != checkResidue) {
            stateValue = nextValue();
            checkResidue = 61;
        }
        if ((state * (state + baseOffset)) % checkModulus != 0) {
            stateValue = 59;
            checkResidue = 1;
        }
        return res;
    }

    private static String decodeWithDecoder(String str, char kid, char kkey) {
        String res = "";
        initialize();
        DecoderBase temp;
        try {
            // The char kkey is widened to an int index. An index outside 0..5 throws and yields
            // the empty string.
            temp = decoders.get(kkey);
        } catch (Exception e) {
            return res;
        }
        try {
            if ((stateValue * (stateValue + baseOffset)) % checkModulus != checkResidue) {
                stateValue = nextValue();
                checkResidue = nextValue();
            }
            // kid is passed as the key. Any exception inside the decoder is caught and also gives
            // an empty string.
            res = temp.decodeWithKey(str, kid);
        } catch (Exception e) {
            res = "";
        }
        return res;
    }

    private static String decodeWithTransform(String str, char key1, char key2, char id) {
        String res = "";
        initialize();
        StringTransformBase temp;
        try {
            // id selects one of the four shuffled transforms. If get or the transform throws, res
            // is still empty and is returned.
            temp = transforms.get(id);
            res = temp.decodeWithOffsets(str, key1, key2);
        } catch (Exception e) {
            if ((stateValue * (stateValue + baseOffset)) % checkModulus != checkResidue) {
                stateValue = 30;
                checkResidue = nextValue();
                if ((stateValue * (stateValue + baseOffset)) % checkModulus != checkResidue) {
                    stateValue = 9;
                    checkResidue = 60;
                }
            }
            return res;
        }
        return res;
    }

    public static String decodeTransformInterned(String str, char key1, char key2, char id) {
        // Interns the result, including the empty string returned on failure.
        return decodeWithTransform(str, key1, key2, id).intern();
    }

    // Synchronized so concurrent first calls build and shuffle the lists only once. Here
    // initialized being true means the lists are not yet built.
    private static synchronized void initialize() {
        try {
            if (initialized) {
                initialized = false;
                decoders = new ArrayList<>(7);
                transforms = new ArrayList<>(4);

                decoders.add(new ShiftDecoder());
                decoders.add(new XorDecoder());
                decoders.add(new OffsetDecoder());
                decoders.add(new IndexedDecoder());
                decoders.add(new ArrayDecoder());
                decoders.add(new RotateDecoder());

                transforms.add(new ReverseTransform());
                transforms.add(new PairedOffsetDecoder());
                transforms.add(new SwapTransform());
                if ((stateValue * (stateValue + baseOffset)) % checkModulus != initialResidue()) {
                    stateValue = nextValue();
                    checkResidue = nextValue();
                }
                if ((stateValue * (stateValue + baseOffset)) % checkModulus != checkResidue) {
                    stateValue = nextValue();
                    checkResidue = 19;
                }
                // Added after the counter checks, this is the fourth transform before shuffling.
                transforms.add(new MappedStringTransform());

                // the order of both lists depends on the seed
                Collections.shuffle(decoders, new Random(seed));
                // Both shuffles use a new Random with the same seed, so each list's order is
                // reproducible: the same seed gives the same order on every run.
                Collections.shuffle(transforms, new Random(seed));
            }
        } catch (Exception e) {
            throw e;
        }
    }

    // Clamps the value to 0..128. Both -5 and 200 become seed 0, while 128 is kept.
    public static void setSeed(int val) {
        if (val < 0 && (stateValue * (stateValue + baseOffset)) % secondModulus() != checkResidue) {
            if ((stateValue * (stateValue + baseOffset)) % checkModulus != checkResidue) {
                stateValue = nextValue();
                checkResidue = 25;
            }
            stateValue = 50;
            checkResidue = 61;
        }
        val = (val > 128) ? 0 : ((val < 0) ? 0 : val);
        seed = val;
    }

    public static int nextValue() {
        return 47;
    }

    public static int initialResidue() {
        return 0;
    }

    public static int secondModulus() {
        return 2;
    }

    // Stays true until initialize builds the lists. Because the field is public, setting it back
    // to true makes the next decode rebuild and reshuffle them with the current seed.
    public static boolean initialized = true;
    // The default seed is 47 unless setSeed runs before the lists are built.
    private static int seed = 47;
    private static ArrayList<DecoderBase> decoders;
    private static ArrayList<StringTransformBase> transforms;
    public static int baseOffset = 1;
    public static int stateValue = 68;
    public static int checkModulus = 2;
    public static int checkResidue = 0;

    static {
        if ((stateValue * (stateValue + baseOffset)) % checkModulus != 0) {
            stateValue = nextValue();
            checkResidue = 48;
        }
    }
}
