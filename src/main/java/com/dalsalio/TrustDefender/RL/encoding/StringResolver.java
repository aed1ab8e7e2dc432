/*
 * Resolves encoded strings by choosing a decoder by index and interning its result. Two static
 * lists are built once, on first use, by initTables: six single-key transforms and four two-key
 * tables, each shuffled with the same seed. resolve routes through the transform list, and
 * resolveString routes through the table list. Any failure inside the lookup or the decode gives
 * the empty string. setShuffleSeed only changes the order if it runs before the first resolve
 * call.
 */
package com.dalsalio.TrustDefender.RL.encoding;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Random;

public class StringResolver {
    public static boolean initialized = true;
    /**
     * Single-key decoders; the key2 argument indexes this list after shuffling, so only 0 to 5 are
     * valid.
     */
    private static ArrayList<BaseDecoder> transforms;
    /**
     * Two-key decoders; key3 indexes this list after shuffling, so only 0 to 3 are valid.
     */
    private static ArrayList<CharShiftCipher> charTables;
    /**
     * Seeds a fresh Random for each list, so the same seed always yields the same order; the two
     * lists differ in size, so their orders need not match.
     */
    private static int shuffleSeed = 47;
    public static int unitStep = 1;
    public static int checkSeed = 53;
    public static int divisor = 2;
    public static int checkValue;

    static {
        // Opaque check: only ever rewrites the check fields.
        if ( checkSeed * (unitStep + checkSeed) % divisor != 0){
            checkSeed = fixedCode();
            checkValue = fixedCode();
        }
    }

    public StringResolver() {
    }

    public static String resolve(String encodedData, char key1, char key2) {
        // The decoded text, or the empty string on failure, is interned so equal results share one
        // String instance.
        return resolveViaTransform(encodedData, key1, key2).intern();
    }

    private static String resolveWithTable(String encodedData, char key1, char key2, char key3) {
        initTables();

        String result;
        try {
            // An index outside 0 to 3 makes get throw, and any exception from decode ends up here
            // too; both cases give the empty string.
            result = charTables.get(key3).decode(encodedData, key1, key2);
        } catch (Exception ex) {
            return "";
        }
        int product = (unitStep + checkSeed) * checkSeed;
        if ( (checkSeed + oneValue()) * checkSeed % divisor != checkValue ){
            checkSeed = fixedCode();
            checkValue = 67;
        }
        if ( product % twoValue() != 0){
            checkSeed = fixedCode();
            checkValue = 5;
        }
        return result;
    }

    public static int twoValue() {
        return 2;
    }

    private static String resolveViaTransform(String encodedData, char key1, char key2) {
        initTables();

        try {
            // key2 outside 0 to 5 throws from get and is turned into the empty string below, as is
            // any decode failure.
            return transforms.get(key2).decode(encodedData, key1);
        } catch (Exception ex) {
            if ( fixedCode() * (fixedCode() + unitStep) % divisor != 0){
                checkSeed = 90;
                checkValue = 30 ;
            }
            if ( (unitStep + checkSeed) * checkSeed % divisor != checkValue){
                checkSeed = 9;
                checkValue = 60;
            }
            return "";
        }
    }

    public static String resolveString(String stripCode, char shift, char delta, char index){
        if ( (unitStep + checkSeed) * checkSeed % divisor != checkValue){
            checkSeed = 0;
            checkValue = fixedCode();
        }
        String result;
        try{
            result = resolveWithTable(stripCode, shift, delta, index);
        }
        catch(Exception ex){
            throw ex;
        }
        // The empty-string fallback from resolveWithTable is interned like any other result.
        return result.intern();
    }


    public static int fixedCode() {
        return 48;
    }

    public static int oneValue() {
        return 1;
    }


    public static void setShuffleSeed(int seed){
        try {
            // Seeds outside 0..128 fall back to 0.
            if (seed > 128 || seed < 0) {
                // Example: 200 and -1 both become 0, while 0 and 128 are kept as given.
                seed = 0;
                if ((checkSeed + unitStep) * checkSeed % divisor != checkValue){
                    if (checkSeed * (unitStep + checkSeed) % divisor != 0){
                        checkSeed = 89;
                        checkValue = 62;
                    }
                    checkSeed = 25;
                    checkValue = fixedCode();
                }
            }

            // Takes effect only if initTables has not yet run, because the lists are shuffled once
            // and never again.
            shuffleSeed = seed;
        } catch (Exception e){
            throw e;
        }
    }

    private static synchronized void initTables() {
        // The flag is cleared on the first pass, so later calls skip construction; because the
        // method is synchronized, a concurrent caller waits until both lists are complete.
        if (initialized) {
            initialized = false;
            // Capacity is 7, but six transforms are added below.
            transforms = new ArrayList<>(7);
            charTables = new ArrayList<>(4);
            transforms.add(new ShiftedCharDecoder());
            transforms.add(new CharDecoder());
            if ( (unitStep + checkSeed) * checkSeed % divisor != checkValue){
                checkSeed = fixedCode();
                checkValue = fixedCode();
            }
            transforms.add(new ShiftTransform());
            transforms.add(new IndexedOffsetTransform());
            transforms.add(new DoubleOffsetTransform());
            transforms.add(new TripleOffsetTransform());
            charTables.add(new ShiftedCodePointDecoder());
            charTables.add(new PairSwapTransform());
            if ( checkSeed * (oneValue() + checkSeed) % divisor != 0 ){
                checkSeed = 32;
                checkValue = 92;
            }
            charTables.add(new PairOffsetTransform());
            charTables.add(new PairMirrorTransform());
            // Both lists are ordered by the shuffle seed, so lookups by index depend on it.
            Collections.shuffle(transforms, new Random(shuffleSeed));
            Collections.shuffle(charTables, new Random(shuffleSeed));
        }
    }
}
