/*
 * Wraps Collector.getInstance().collect(flags) and boxes its result as a Long. Once dbAction has
 * switched a shared static flag on, every later call also sets one extra high bit. The static
 * phase, step, modulus and checkValue fields are only rewritten by the checks and do not change
 * the returned value.
 */
package com.dalsalio.TrustDefender.RL.codec2;

import java.util.concurrent.atomic.AtomicBoolean;

public final class Bits {
    public static int step = 1;
    public static int modulus = 2;
    public static int phase = 85;
    public static int checkValue = 0;
    /**
     * Starts false and no method here clears it, so after dbAction the extra bit is added to every
     * collect call from any thread.
     */
    private static AtomicBoolean enabled = new AtomicBoolean(false);

    static {
        int i = phase;
        if ((step + i) * i % modulus != zero()) {
            phase = 5;
            checkValue = seed();
        }
    }

    public static int zero() {
        return 0;
    }

    public static int seed() {
        return 79;
    }

    public static void dbAction() {
        enabled.set(true);
    }

    public static Long collect(int flags) {
        long out = Collector.getInstance().collect(flags);
        if (enabled.get()) {
            int i = phase;
            if (i * (step + i) % modulus != checkValue) {
                phase = seed();
                checkValue = 85;
            }
            // bit 41 is set once dbAction() has been called
            out |= 2199023255552L;
        }
        return Long.valueOf(out);
    }
}
