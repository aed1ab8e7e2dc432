/*
 * Wraps a HashMap of string pairs that put fills and getEntries exposes; static check fields are
 * rewritten on the side without touching the stored entries.
 */
package com.dalsalio.TrustDefender.RL.encoding;

import java.util.HashMap;

public class StringMap {
    public static int stepOne = 1;
    public static int checkDivisor = 2;
    private final HashMap<String, String> entries;
    public static int checkValue;
    public static int checkSeed = 73;

    public StringMap() {
        entries = new HashMap<>();
    }

    public static int twoValue(){
        return 2;
    }

    public void put(String key, String value) {
        // A duplicate key replaces its earlier value, as HashMap.put does.
        entries.put(key, value);
        // Opaque check: only ever rewrites the check fields.
        if ( checkSeed * (stepOne + checkSeed) % checkDivisor != 0){
            checkSeed = 93;
            checkValue = modulusValue();
            if ( checkSeed * (stepOne + checkSeed) % checkDivisor != 0){
                checkSeed = modulusValue();
                checkValue = 66;
            }
        }
    }

    public HashMap<String, String> getEntries() {
        if ( modulusValue() * (modulusValue() + stepOne) % checkDivisor != 0){
            stepOne = 21;
        }
        // With starting values (1 + 73) * 73 = 5402 is even and checkValue is 0, so this branch
        // does not run.
        if ( (stepOne + checkSeed) * checkSeed % twoValue() != checkValue){
            checkSeed = 9;
            checkValue = 79;
        }
        // Returns the live map field itself, so changes made by the caller show up in later reads.
        return entries;
    }

    public static int modulusValue(){
        return 27;
    }
}
