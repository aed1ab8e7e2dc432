/*
 * Keeps a HashMap of string keys to string values. putValue adds or replaces an entry, and
 * getValues returns the map itself rather than a copy, so changes made through it show in the
 * store. Both methods also update public static counters shared by all instances, which never
 * touch the map.
 */
package com.dalsalio.TrustDefender.RL.textcodec;

import java.util.HashMap;

public class KeyValueStore {

    public static int stateValue = 73;
    public static int stepOne = 1;
    public static int modulus = 2;
    public static int checkResult = 0;

    private final HashMap<String, String> values = new HashMap<>();
    public void putValue(String key, String value) {
        values.put(key, value);

        // n * (n + 1) is a product of consecutive integers and so is even, which makes this test
        // false while modulus is 2.
        if (stateValue*(stepOne+stateValue)%modulus != 0) {
            stateValue = 93;
            checkResult = getDefaultState();

            if (stateValue*(stepOne+stateValue)%modulus != 0) {
                stateValue = getDefaultState();
                checkResult = 66;
            }
        }
    }

    public HashMap<String, String> getValues() {
        if (getDefaultState()*(stepOne+getDefaultState())%modulus != 0) {
            stepOne = 21;
        }

        if ((stepOne+stateValue)*stateValue%getModulus() != checkResult) {
            stateValue = 9;
            checkResult = 79;
        }
        return values;
    }

    public static int getModulus() {
        return 2;
    }

    public static int getDefaultState() {
        return 27;
    }
}
