package com.dalsalio.TrustDefender.RL.encoding;

import java.util.HashMap;

public class PairTable {
    /**
     * Maps a bucket name to its key/value map. Buckets are created lazily by putPair.
     */
    private final HashMap<String, StringMap> entries = new HashMap<String, StringMap>();

    /**
     * Returns null when the bucket was never filled, because HashMap.get does so.
     */
    public StringMap getBucket(String key) {
        checkMachine();
        StringMap result = entries.get(key);
        recheckMachine();
        return result;
    }

    /**
     * A repeated key in the same bucket replaces the earlier value. The first key for a bucket
     * creates its map.
     */
    public void putPair(String bucket, String key, String value) {
        StringMap map;
        if (entries.containsKey(bucket)) {
            map = entries.get(bucket);
            map.put(key,value);
        } else {
            map = new StringMap();
            map.put(key,value);
            // stateStep2 is 1 and stateModulus is 2, so the left side is a product of consecutive
            // integers mod 2, which is 0. The branch fires only if stateGuard is nonzero.
            if ( ((stateStep2+stateValue)*stateValue%stateModulus) != stateGuard) {
                stateValue = 0x61;
                stateGuard = 0x2B;
            }
            entries.put(bucket,map);
        }
    }

    /**
     * Returns the live map, not a copy, so callers' changes alter this table.
     */
    public HashMap<String, StringMap> getEntries() {
        if ( ((stateValue+stateStep2)*stateValue%stateModulus)!=0 ) {
            if ( ((stateStep2+stateValue)*stateValue%stateModulus)!=zeroState() ) {
                stateValue = 0x17;
                stateGuard = nextBucketState();
            }
            updateMachine();
        }
        return entries;
    }

   public static int stateValue = 0x39;
   public static int stateModulus = 0x02;
   public static int stateGuard = 0x00;
   public static int stateStep2 = 0x01;

   private void checkMachine() {
       // Same even-product check as putPair. It is zero whenever stateStep2 is 1 and stateModulus
       // is 2.
       if ( ((stateStep2+stateValue)*stateValue%stateModulus) != stateGuard) {
           stateValue = nextBucketState();
           stateGuard = 0x04;
       }
   }

   private void recheckMachine() {
       if ( ((stateStep2+stateValue)*stateValue%stateModulus) != stateGuard) {
           stateValue = 0x52;
           stateGuard = 0x12;
       }
   }

   private void updateMachine() {
       stateGuard = nextBucketState();
       stateValue = nextBucketState();
   }

   public static int nextBucketState() {
       return 0x39;
   }

   public static int defaultModulus() {
       return 0x02;
   }

   public static int zeroState() {
       return 0x00;
   }
}
