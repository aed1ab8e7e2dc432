package com.dalsalio.TrustDefender.RL.textcodec;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Random;

public class TransformRegistry {
    public static boolean pendingInit = true;
    private static ArrayList<SingleKeyTransform> oneKeyTransforms;
    private static ArrayList<TwoKeyTransform> twoKeyTransforms;
    private static int seed = 47;

    /**
     * Builds and shuffles the lists only once. A seed set after the first call has no effect.
     */
    private static synchronized void ensureInit() {
        if (pendingInit) {
            pendingInit = false;
            oneKeyTransforms = new ArrayList<>(7);
            twoKeyTransforms = new ArrayList<>(4);
            oneKeyTransforms.add(new SubtractKeyTransform());
            oneKeyTransforms.add(new SubtractOneKeyTransform());
            oneKeyTransforms.add(new SubtractTripleKeyTransform());
            oneKeyTransforms.add(new AddOneKeyTransform());
            oneKeyTransforms.add(new AddDoubleKeyTransform());
            oneKeyTransforms.add(new AccumulatedOneKeyTransform());
            twoKeyTransforms.add(new SubtractIndexAddTransform());
            twoKeyTransforms.add(new SubtractTwoKeyTransform());
            twoKeyTransforms.add(new SubtractIndexSubtractTransform());
            twoKeyTransforms.add(new AddTwoKeyTransform());
            // Each list gets its own Random with the same seed, so the order is repeatable for a
            // given seed. Decoding depends on that order.
            Collections.shuffle(oneKeyTransforms, new Random(seed));
            Collections.shuffle(twoKeyTransforms, new Random(seed));
        }
    }

    public static String decodeOneKey(String in, char k1, char k2) {
        // Interned, so equal decoded strings share one instance.
        return applyOneKey(in, k1, k2).intern();
    }

    public static String decodeTwoKey(String in, char k1, char k2, char k3) {
        return applyTwoKey(in, k1, k2, k3).intern();
    }

    private static String applyTwoKey(String in, char k1, char k2, char k3) {
        ensureInit();
        try {
            // k3 is a list index. A value outside the four entries throws and is caught below.
            return twoKeyTransforms.get(k3).transformTwoKey(in, k1, k2);
        } catch (Exception e) {
            // Any failure, including a bad index, gives an empty string and no exception.
            return "";
        }
    }

    private static String applyOneKey(String in, char k1, char k2) {
        ensureInit();
        try {
            // Only six transforms are added, so k2 must be 0 to 5.
            return oneKeyTransforms.get(k2).transformWithKey(in, k1);
        } catch (Exception e) {
            return "";
        }
    }

    public static void setSeed(int newSeed) {
        // Values outside 0 to 128 become 0.
        seed = newSeed > 128 || newSeed < 0 ? 0 : newSeed;
    }
}
