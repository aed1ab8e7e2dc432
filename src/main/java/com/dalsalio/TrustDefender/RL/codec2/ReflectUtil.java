/*
 * Holds two lazily built lists, six single-key decoders and four key-plus-offset decoders, each
 * shuffled once with Random(seed). The decoder argument is an index into the shuffled list, so an
 * index keeps selecting the same decoder only while the seed and the add order stay unchanged.
 * decode and decodeOffset run the lookup, turn any exception into an empty string and intern the
 * result.
 */
package com.dalsalio.TrustDefender.RL.codec2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Random;

/**
 * Decodes obfuscated strings with decoders picked from lists shuffled by a fixed seed.
 */
public class ReflectUtil {

    private static ArrayList<OffsetDecoder> offsetDecoders;
    /**
     * Cleared inside initialize before the lists are filled; because it is public, setting it back
     * to true makes the next call rebuild and reshuffle both lists.
     */
    public static boolean needsInit = true;
    private static ArrayList<Decoder> decoders;
    /**
     * Read only by initialize, so setSeed takes effect only if called before the first lookup, or
     * before needsInit is set true again.
     */
    private static int seed = 47;

    public static String decode(String value, char increment, char decoder) {
        String plain = decodeWithDecoder(value, increment, decoder);
        // intern() returns the pooled canonical copy, so equal decoded strings share one instance;
        // the empty fallback is interned too.
        return plain.intern();
    }

    private static synchronized void initialize() {
        if (needsInit) {
            needsInit = false;
            decoders = new ArrayList<>(7);
            offsetDecoders = new ArrayList<>(4);
            decoders.add(new SubtractDecoder());
            decoders.add(new SubtractDoubleDecoder());
            decoders.add(new TripleSubtractDecoder());
            decoders.add(new AddDecoder());
            decoders.add(new TripleAddDecoder());
            decoders.add(new AddTripleDecoder());
            offsetDecoders.add(new AddOffsetDecoder());
            offsetDecoders.add(new OffsetSubtractDecoder());
            offsetDecoders.add(new SubtractOffsetDecoder());
            offsetDecoders.add(new OffsetAddDecoder());
            // Each list gets its own new Random from the same seed; changing the seed or the order
            // of the add calls changes which index reaches which decoder.
            Collections.shuffle(decoders, new Random(seed));
            Collections.shuffle(offsetDecoders, new Random(seed));
        }
    }

    public static String decodeOffset(String value, char increment, char offset, char decoder) {
        String plain = decodeWithOffsetDecoder(value, increment, offset, decoder);
        return plain.intern();
    }

    private static String decodeWithOffsetDecoder(String value, char increment,
                                                  char offset, char decoder) {
        initialize();
        try {
            // The decoder char widens to an int index; values 4 and above throw
            // IndexOutOfBoundsException, which the catch turns into "".
            return offsetDecoders.get(decoder).decode(value, increment, offset);
        } catch (Exception ex) {
            return "";
        }
    }

    public static void setSeed(final int value) {
        // Values outside 0..128 fall back to seed 0, so setSeed(200) and setSeed(-1) both give 0,
        // while 128 is kept.
        if(value > 128 || value < 0) {
            seed = 0;
        } else {
            seed = value;
        }
    }

    private static String decodeWithDecoder(String value, char increment, char decoder) {
        initialize();
        try {
            // Only indices 0 to 5 are valid here; a failed lookup or any Exception thrown by the
            // chosen decoder yields an empty string instead of propagating.
            return decoders.get(decoder).decode(value, increment);
        } catch (Exception ex) {
            return "";
        }
    }
}
