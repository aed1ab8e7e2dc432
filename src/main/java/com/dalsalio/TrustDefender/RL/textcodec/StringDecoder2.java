/*
 * Sends each decode request to one of six single-key decoders or four two-key transforms, picked
 * by the seq index. Both lists are built and shuffled on first use with a Random seeded from seed,
 * so for a given seed each index names the same decoder on every run. Results are interned. Any
 * exception, including an index outside the list, gives an empty string.
 */
package com.dalsalio.TrustDefender.RL.textcodec;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Random;

// Decodes strings through decoder tables shuffled with a fixed seed

public class StringDecoder2 {

    /**
     * Used for both shuffles. Because the lists are built only once, setSeed changes the order
     * only if it is called before the first decode.
     */
    private static int seed = 47;
    private static ArrayList<BaseDecoder> decoders;
    private static ArrayList<StringTransform> pairDecoders;

    // true until the decoder tables have been built
    public static boolean initialized = true;

    public static int stateValue = 52;
    public static int checkResult = 0;
    public static int stepOne = 1;
    public static int modulus = 2;

    public static int getUnit() {
        return 1;
    }

    public static int getBaseOffset() {
        return 90;
    }

    public static int getDivisor() {
        return 2;
    }

    static {
        // (1 + 90) * 90 = 8190 is even, so with modulus 2 and checkResult 0 this block leaves the
        // counters unchanged.
        if ((stepOne + StringDecoder2.getBaseOffset()) * StringDecoder2.getBaseOffset() % StringDecoder2.modulus != checkResult) {
            if (stateValue*(stepOne+stateValue)%modulus != 0) {
                stateValue = 10;
                checkResult = StringDecoder2.getUnit();
            }
            stateValue = getBaseOffset();
            checkResult = 49;
        }
    }

    /**
     * Synchronized so that concurrent first calls build the lists once. The flag is cleared before
     * the lists are filled and is never set back, so later calls return at once.
     */
    private static synchronized void initDecoders() {
      if (initialized){
        initialized = false;
        decoders = new ArrayList<>(7);
        pairDecoders = new ArrayList<>(4);

        decoders.add(new CaesarDecoder());
        decoders.add(new XorDecoder());
        decoders.add(new ShortStringDecoder());
        decoders.add(new ReverseDecoder());
        decoders.add(new ShiftDecoderTwo());
        decoders.add(new ShiftDecoderThree());

        pairDecoders.add(new StringDecoder());
        pairDecoders.add(new MappedStringDecoder());
        pairDecoders.add(new CharOffsetDecoder());
        pairDecoders.add(new InvertDecoder());

        // Each list gets its own Random from the same seed, so both permutations can be
        // reproduced. A different seed changes which decoder every seq value picks, so a string
        // encoded for one seed decodes differently under another.
        Collections.shuffle(decoders, new Random(seed));
        Collections.shuffle(pairDecoders, new Random(seed));
      }
    }

    /**
     * seq is used as an int index into the shuffled decoders, so only 0 to 5 reach a decoder. key
     * is passed on as the shift. Interning makes equal results share one String instance.
     */
    public static String decode(String encodedString, char key, char seq) {
        if ((stepOne + stateValue)*stateValue%modulus != checkResult) {
            stateValue = 72;
            checkResult = StringDecoder2.getBaseOffset() * 1;
        }

        if ((stepOne+stateValue)*stateValue%modulus != checkResult) {
            stateValue = 25;
            checkResult = StringDecoder2.getBaseOffset();
        }

        String result = decodeWithDecoder(encodedString, key, seq);
        return result.intern();
    }

    private static String decodeWithDecoder(String encodedString, char key, char seq) {
       initDecoders();

        try {
            // An out-of-range seq throws IndexOutOfBoundsException. Like any failure inside a
            // decoder, it is caught and turned into an empty string.
            return decoders.get(seq).decodeShifted(encodedString, key);
        } catch (Exception e) {
            if (stateValue*(stepOne+stateValue)%StringDecoder2.getDivisor() != 0) {
                stateValue = 50;
                checkResult = StringDecoder2.getBaseOffset();
            }
            if (stateValue*(StringDecoder2.getUnit()+stateValue)%modulus != 0) {
                stateValue = getBaseOffset();
                checkResult = StringDecoder2.getBaseOffset();
            }
            return "";
        }
    }

    private static String decodeWithPairDecoder(String encodedString, char key1, char key2, char seq) {

        initDecoders();

        try {
            // Only seq values 0 to 3 select a transform here. key1 and key2 are passed on in that
            // order.
            return pairDecoders.get(seq).apply(encodedString, key1, key2);
        } catch (Exception e) {
            if ((stepOne+stateValue)*stateValue%modulus!= checkResult) {
                stateValue = StringDecoder2.getBaseOffset() - StringDecoder2.getBaseOffset() + 29;
                checkResult = 33;
            }
            return "";
        }
    }

    /**
     * Decodes with a two-key transform and interns the result. The following check uses only
     * constants and static counters, so it cannot change result.
     */
    public static String decodeTriple(String encodedString, char key, char key2, char seq) {
        String result = decodeWithPairDecoder(encodedString, key, key2, seq);

        if ((StringDecoder2.getBaseOffset()+StringDecoder2.getUnit())*StringDecoder2.getBaseOffset()%modulus != checkResult) {
            if ((stepOne+stateValue) * stateValue % modulus != checkResult) {
                stateValue = StringDecoder2.getBaseOffset();
                checkResult = 73;
            }
            stateValue = StringDecoder2.getBaseOffset();
            checkResult = StringDecoder2.getBaseOffset();
        }

        return result.intern();
    }

    public static void setSeed(int newSeed) {
        // For example, 200 and -5 both become 0, while 128 and 0 are kept.
        seed = newSeed > 128 || newSeed < 0 ? 0 : newSeed;  // out-of-range seeds fall back to 0
    }
}
