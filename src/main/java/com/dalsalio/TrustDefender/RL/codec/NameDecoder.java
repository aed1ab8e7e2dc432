package com.dalsalio.TrustDefender.RL.codec;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Random;

public class NameDecoder {
    private static ArrayList<StringTransform> singleKeyCiphers = null;
    private static ArrayList<StringDecoderBase> doubleKeyCiphers = null;
    public static boolean initialized = true;
    private static int seed = 47;

    /**
     * decodeTriKeyed passes data on to one of the double-keyed decoders depending on the value of "cipherKey"
     *
     * @param in   The string to decode
     * @param key1 The first of three keys that then get passed on to double-keyed decoder for processing
     * @param key2 The second of three keys that then get passed on to double-keyed decoder for processing
     * @param cipherKey   The index of the double-keyed decoder to use
     *
     * @return the intern'd decoded string
     */

    public static String decodeTriKeyed(String in, char key1, char key2, char cipherKey) {
        return decodeDoubleKeyed(in, key1, key2, cipherKey).intern();
    }

    /**
     * decodeBiKeyed passes data on to one of the single-keyed decoders depending on the value of "cipherKey"
     *
     * @param in   the string to decode
     * @param key     the primary key that gets passed on to single-keyed decoder for processing
     * @param cipherKey the index of the single-keyed decoder to use
     *
     * @return the intern'd decoded string
     */
    public static String decodeBiKeyed(String in, char key, char cipherKey) {
        return decodeSingleKeyed(in, key, cipherKey).intern();
    }

    private synchronized static void initCiphers()
    {
        if (initialized) {
            initialized = false;

            singleKeyCiphers = new ArrayList<>(7);
            doubleKeyCiphers = new ArrayList<>(4);

            singleKeyCiphers.add(new IndexedShiftDecoder());
            singleKeyCiphers.add(new ReverseShiftCipher());
            singleKeyCiphers.add(new TripleShiftDecoder());
            singleKeyCiphers.add(new AddIndexCipher());
            singleKeyCiphers.add(new IndexedAddDecoder());
            singleKeyCiphers.add(new TripleShiftCipher());

            doubleKeyCiphers.add(new OffsetDifferenceDecoder());
            doubleKeyCiphers.add(new SubtractKeyCipher());
            doubleKeyCiphers.add(new OffsetSubtractDecoder());
            doubleKeyCiphers.add(new AddKeyCipher());

            Collections.shuffle(singleKeyCiphers, new Random(seed));
            Collections.shuffle(doubleKeyCiphers, new Random(seed));
        }
    }

    private static String decodeSingleKeyed(String in, char key, char cipherKey) {
        initCiphers();

        String ret;
        try {
            ret = singleKeyCiphers.get(cipherKey).decodeWithOffset(in, key);
        } catch (Exception e) {
            ret = "";
        }
        return ret;
    }
    
    public static void setSeed(int s) {
        if (s > 128) {
            s = 0;
        }
        else if (s < 0) {
            s = 0;
        }
        seed = s;
    }

    /**
     * decodeDoubleKeyed decodes string data based on two keys key1, key2, picking an algorithm based on the cipherKey
     *
     * @param in string to be decoded
     * @param key1   first key used by the algorithm to decode input
     * @param key2   second key used by the algorithms to decode input
     * @param cipherKey    index of the particular algorithm that is used to decode the input
     *
     * @return String with decoded result
     */
    private static String decodeDoubleKeyed(String in, char key1, char key2, char cipherKey) {
        initCiphers();

        String ret;
        try {
            ret = doubleKeyCiphers.get(cipherKey).decode(in, key1, key2);
        } catch (Exception e) {
            ret = "";
        }
        return ret;
    }
}
