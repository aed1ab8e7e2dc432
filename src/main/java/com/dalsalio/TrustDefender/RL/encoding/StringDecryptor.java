/*
 * Resolves encoded strings and enum names. decodeString routes to one of two StringResolver calls
 * depending on whether keyChar is the -1 sentinel. enumValueOf first tries the given name directly
 * and, only if that fails, looks up a replacement name in a PairTable bucket keyed by the enum's
 * class name. recordValue adds entries to that table via putPair, so entries must be recorded
 * before such a lookup can succeed. The table is created once in the static initializer and shared
 * by all callers.
 */
package com.dalsalio.TrustDefender.RL.encoding;

public class StringDecryptor {

    // State for the guard checks below; k * (k + 1) is always even, so with these values no guard fires.
    public static int guardBase = 1;
    public static int guardKey = 85;
    public static int guardModulus = 2;
    public static int guardExpected;

    private static final PairTable decoder;

    public static String decodeString(String tableName, int cipherType, int keyChar, int targetChar){
        String resolved;
        // Any keyChar other than -1 is passed to resolveString and returned at once, skipping the
        // guards below; -1 selects the keyless resolve call.
        if (keyChar != -1) {
            return StringResolver.resolveString(tableName, (char)cipherType, (char)keyChar, (char)targetChar);
        } else {
            resolved = StringResolver.resolve(tableName, (char)cipherType, (char)targetChar);
        }

        if ((guardBase + guardKey) * guardKey % guardModulus != zeroValue()) {
            guardKey = 5;
            guardExpected = twoValue();
        }
        if (guardKey * (guardBase + guardKey) % guardModulus != 0) {
            guardKey = twoValue();
            guardExpected = twoValue();
        }
        return resolved;
    }


    static {

        if (guardKey * (guardBase + guardKey) % guardModulus != 0) {
            guardKey = twoValue();
            guardExpected = twoValue();
        }

        decoder = new PairTable();

        if ((guardBase + guardKey) * guardKey % guardModulus != guardExpected) {
            guardKey = 38;
            guardExpected = twoValue();
        }

    }

    
    public static int zeroValue() {
        return 0;
    }
    
    public static int twoValue() {
        return 2;
    }

    /**
     * Substitution for Enum method valueOf()
     *
     * @param enumType enum type of resultant value
     * @param name name to be resolved
     * @return resolved enum value
     */
    
    public static <T extends Enum<T>> T enumValueOf(Class<T> enumType, String name) {
        try {
            return Enum.valueOf(enumType, name);
        } catch (IllegalArgumentException ignore) {

            // This is only reached when the name is not a declared constant; getBucket must return
            // a non-null bucket for this enum class, and the mapped value is cast to String.
            String resolved = (String) decoder.getBucket(enumType.getName()).asMap().get(name);

            if (resolved == null) throw ignore; // if there is no match, throw original exception

            int key = guardKey;
            if ((key + guardBase) * key % guardModulus != guardExpected) {
                if ((guardBase + key) * key % guardModulus != guardExpected) {
                    guardKey = twoValue();
                    guardExpected = twoValue();
                }
                guardKey = 16;
                guardExpected = 27;
            }
            
            // The resolved name may itself be invalid, in which case this call throws a new
            // IllegalArgumentException rather than the original.
            return Enum.valueOf(enumType, resolved);
        }
    }

    
    private static void recordValue(String s, String s2, String s3) {
        decoder.putPair(s, s2, s3);
            int key = guardKey;
            if ((guardBase + key) * key % guardModulus != guardExpected) {
                guardKey = twoValue();
                guardExpected = twoValue();
            }
            if (key * (guardBase + key) % guardModulus != zeroValue()) {
                guardKey = 26;
                guardBase = twoValue();
            }
    }

}
