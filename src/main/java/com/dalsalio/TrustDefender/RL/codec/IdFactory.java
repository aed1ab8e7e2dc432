/*
 * Produces a long identifier for a context from the ProfileManager singleton. Once dbAction has
 * been called, it sets bit 41 in every later identifier. The flag is a process-wide AtomicBoolean
 * that this class only ever sets to true, so identifiers made before the call lack the bit.
 */
package com.dalsalio.TrustDefender.RL.codec;

import java.util.concurrent.atomic.AtomicBoolean;

public final class IdFactory {

    public static Long createId(int context) {
        ProfileManager profile = ProfileManager.getInstance();
        long encrypted = profile.generate(context);
        if (dbActionFlag.get()) {
            // This check only changes the counter fields. The identifier is unaffected.
            if ((stateValue * (stateValue + offsetE)) % modulusE != checkResidue) {
                stateValue = resetState();
                checkResidue = 85;
            }
            // 2L << 40 equals 2^41, and the long literal keeps the shift out of int range. OR
            // leaves the bit set if it already was.
            encrypted = encrypted | (2L << 40);
        }
        return encrypted;
    }

    public static void dbAction() {
        try {
            dbActionFlag.set(true);
        } catch (Exception e) {
            throw e;
        }
    }

    public static int resetState() {
        return 79;
    }

    public static int initialCheck() {
        return 0;
    }

    private static AtomicBoolean dbActionFlag = new AtomicBoolean(false);
    public static int stateValue = 85;
    public static int offsetE = 1;
    public static int checkResidue = 0;
    public static int modulusE = 2;

    static {
        if ((stateValue * (stateValue + offsetE)) % modulusE != initialCheck()) {
            stateValue = 5;
            checkResidue = resetState();
        }
    }
}
