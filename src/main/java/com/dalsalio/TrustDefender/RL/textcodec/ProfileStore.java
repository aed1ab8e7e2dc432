/*
 * Groups values into KeyValueStore buckets keyed by string: the first value added under a key
 * creates its bucket, and later values are appended to it. Readers get either one bucket or the
 * backing map itself. The static seed checks around each access leave the map untouched.
 */
package com.dalsalio.TrustDefender.RL.textcodec;

import java.util.HashMap;

public class ProfileStore {

    // Counters shuffled by the arithmetic checks below; they do not affect the stored entries.
    public static int seedRemainder;
    public static int seedModulus = 2;
    public static int seed = 57;
    public static int seedIncrement = 1;

    /**
     * This class only adds to the map; callers that hold the map returned by getEntries can change
     * it directly.
     */
    private final HashMap<String, KeyValueStore> entries = new HashMap<>();

    public static int nextSeed() {
        return 57;
    }

    public static int modulusValue() {
        return 2;
    }

    public static int expectedRemainder() {
        return 0;
    }

    /**
     * Returns the live backing map rather than a copy, so changes made through it show up in
     * getEntry and addValue. With seed 57 the test gives (57 + 1) * 57 = 3306, which is even, so
     * the block is skipped.
     */
    public HashMap<String, KeyValueStore> getEntries() {
        int currentSeed = ProfileStore.seed;
        int increment = ProfileStore.seedIncrement;
        int modulus = ProfileStore.seedModulus;
        if ((currentSeed + increment) * currentSeed % modulus != 0) {
            if ((increment + currentSeed) * currentSeed % modulus != expectedRemainder()) {
                ProfileStore.seed = 23;
                seedRemainder = nextSeed();
            }
            ProfileStore.seed = nextSeed();
            seedRemainder = nextSeed();
        }
        return entries;
    }

    public KeyValueStore getEntry(String key) {
        int currentSeed = ProfileStore.seed;
        if ((seedIncrement + currentSeed) * currentSeed % seedModulus != seedRemainder) {
            ProfileStore.seed = nextSeed();
            seedRemainder = 4;
        }
        // HashMap.get returns null for an unknown key, and that null is passed back to the caller
        // as is.
        KeyValueStore entry = entries.get(key);
        int nextCheckSeed = ProfileStore.seed;
        if ((seedIncrement + nextCheckSeed) * nextCheckSeed % seedModulus != seedRemainder) {
            ProfileStore.seed = 82;
            seedRemainder = 18;
        }
        return entry;
    }

    /**
     * For a known key the value and label go into the bucket already stored; otherwise a new
     * bucket receives them before it is put in the map, so a bucket created here already holds one
     * value when it first appears.
     */
    public void addValue(String key, String value, String label) {
        if (entries.containsKey(key)) {
            entries.get(key).putValue(value, label);
        } else {
            KeyValueStore store = new KeyValueStore();
            store.putValue(value, label);
            int currentSeed = ProfileStore.seed;
            if ((seedIncrement + currentSeed) * currentSeed % seedModulus != seedRemainder) {
                ProfileStore.seed = 97;
                seedRemainder = 43;
            }
            entries.put(key, store);
        }
    }
}
