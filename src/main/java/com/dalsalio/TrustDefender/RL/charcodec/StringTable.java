/*
 * Decodes encoded string literals by handing each call to one of several decoder objects, picked
 * by a character argument that is used as a list index. The public entry points decodeString and
 * decodeSecondary route through decodePrimary and lookupSecondary. Both of those first call
 * initHandlers, which builds and shuffles the two handler lists once. setShuffleSeed only changes
 * the index-to-decoder mapping if it runs before the first decode. The shared integer counters are
 * written by every method but never feed into a returned string.
 */
package com.dalsalio.TrustDefender.RL.charcodec;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Random;

public class StringTable
{
    public static int predicateModulus = 2;

    /**
     * Holds the six primary decoders, indexed by raw_sub after shuffling; it stays null until
     * initHandlers runs.
     */
    private static ArrayList<PrimaryStringDecoder> primaryHandlers;

    public static int predicateStep;

    private static ArrayList<AbstractStringDecoder> secondaryHandlers;

    /**
     * Guards one-time list construction; initHandlers clears it before filling the lists.
     */
    public static boolean handlersPending;

    public static int predicateValue;

    public static int predicateRemainder;

    /**
     * Seeds both shuffles; it stays 47 unless setShuffleSeed changes it before the first decode.
     */
    private static int shuffleSeed;

    static
    {
        predicateValue = 57;
        predicateStep = 1;
        handlersPending = true;
        // Opaque predicates: only reshuffle the counters above
        int value = predicateValue;
        // (v+1)*v is a product of consecutive integers and is always even, for example 58*57 =
        // 3306 and 3306 % 2 = 0. With modulus 2 and remainder 0 the test is false, so branches of
        // this form leave the counters unchanged while those public fields keep their defaults.
        if ((predicateStep + value) * value % predicateModulus != predicateRemainder)
        {
            predicateValue = 38;
            predicateRemainder = constantSeven();
        }
        shuffleSeed = 47;
        int nextValue = predicateValue;
        if ((predicateStep + nextValue) * nextValue % predicateModulus != predicateRemainder)
        {
            predicateValue = 11;
            predicateRemainder = 95;
        }
    }

    public static int constantOne()
    {
        return 1;
    }

    private static String lookupSecondary(String instring, char base, char raw_rem, char sub)
    {
        initHandlers();
        String current = "";
        try
        {
            // The char widens to an int index. A value of 4 or more throws
            // IndexOutOfBoundsException, which the catch below turns into an empty string.
            AbstractStringDecoder handler = secondaryHandlers.get(sub);
            int value = predicateValue;
            if (value * (predicateStep + value) % predicateModulus != 0)
            {
                predicateValue = constantSeven();
                predicateRemainder = 44;
            }
            current = handler.decode(instring, base, raw_rem);
        }
        catch (Exception ex_8)
        {
            int value = predicateValue;
            if (value * (predicateStep + value) % predicateModulus != 0)
            {
                predicateValue = constantSeven();
                predicateRemainder = constantSeven();
            }
            // Any failure, whether a bad index or an exception inside the decoder, yields an empty
            // string instead of propagating.
            return "";
        }
        return current;
    }

    public static String decodeString(String instring, char raw_base, char raw_sub)
    {
        String answer = decodePrimary(instring, raw_base, raw_sub);
        int value = predicateValue;
        if ((predicateStep + value) * value % predicateModulus != predicateRemainder)
        {
            predicateValue = constantSeven();
            predicateRemainder = constantSeven();
            int nextValue = predicateValue;
            if (nextValue * (predicateStep + nextValue) % predicateModulus != 0)
            {
                predicateValue = constantSeven();
                predicateRemainder = 35;
            }
        }
        // Interning returns the pooled canonical instance, so repeated decodes of equal text share
        // one String.
        return answer.intern();
    }

    private static String decodePrimary(String instring, char raw_base, char raw_sub)
    {
        initHandlers();
        String current = "";
        try
        {
            // Valid raw_sub values are 0 to 5, and which decoder each one selects depends on the
            // shuffle seed.
            PrimaryStringDecoder current_handler = primaryHandlers.get(raw_sub);
            current = current_handler.decode(instring, raw_base);
        }
        catch (Exception ex_8)
        {
            return "";
        }
        int value = predicateValue;
        if ((predicateStep + value) * value % predicateModulus != predicateRemainder)
        {
            predicateValue = constantSeven();
            predicateRemainder = 24;
        }
        return current;
    }

    public static int constantSeven()
    {
        return 7;
    }

    public static int constantTwo()
    {
        return 2;
    }

    /**
     * This only matters if it is called before any decode; once initHandlers has shuffled the
     * lists, a new seed has no effect.
     */
    public static void setShuffleSeed(int toTest)
    {
        int shuffle_fail = toTest;
        // Seeds outside 0..128 fall back to 0, so 200 becomes 0 while 128 stays 128.
        if (shuffle_fail >128|| shuffle_fail <0)
        {
            shuffleSeed = 0;
        }
        else
        {
            shuffleSeed = shuffle_fail;
        }
        if ((predicateValue + constantOne()) * predicateValue % constantTwo() != predicateRemainder)
        {
            predicateValue = 33;
            predicateRemainder = 40;
        }
        int value = predicateValue;
        if ((predicateStep + value) * value % predicateModulus != predicateRemainder)
        {
            predicateValue = 42;
            predicateRemainder = constantSeven();
        }
    }

    public static String decodeSecondary(String instring, char base, char raw_rem, char sub)
    {
        int value = predicateValue;
        if ((value + constantOne()) * predicateValue % predicateModulus != predicateRemainder)
        {
            predicateValue = constantSeven();
            predicateRemainder = 4;
        }
        // Interning happens after the lookup, so the empty-string failure result is interned too.
        String answer = lookupSecondary(instring, base, raw_rem, sub).intern();
        int nextValue = predicateValue;
        if (nextValue * (predicateStep + nextValue) % predicateModulus != 0)
        {
            predicateValue = constantSeven();
            predicateRemainder = 78;
        }
        return answer;
    }

    /**
     * Synchronized so that concurrent first callers build the lists only once; later calls find
     * handlersPending false and do nothing.
     */
    private synchronized static void initHandlers()
    {
        if (handlersPending)
        {
            handlersPending = false;
            // The capacity of 7 is only a sizing hint, since six primary decoders are added.
            primaryHandlers = new ArrayList<PrimaryStringDecoder>(7);
            secondaryHandlers = new ArrayList<AbstractStringDecoder>(4);
            primaryHandlers.add(new FirstPrimaryDecoder());
            primaryHandlers.add(new SecondPrimaryDecoder());
            primaryHandlers.add(new ThirdPrimaryDecoder());
            ArrayList<PrimaryStringDecoder> handlers = primaryHandlers;
            FourthPrimaryDecoder fourth = new FourthPrimaryDecoder();
            int value = predicateValue;
            if ((predicateStep + value) * value % predicateModulus != predicateRemainder)
            {
                predicateValue = 11;
                predicateRemainder = constantSeven();
            }
            if ((value + predicateStep) * predicateValue % predicateModulus != predicateRemainder)
            {
                predicateValue = 84;
                predicateRemainder = constantSeven();
            }
            handlers.add(fourth);
            primaryHandlers.add(new FifthPrimaryDecoder());
            primaryHandlers.add(new SixthPrimaryDecoder());
            secondaryHandlers.add(new FirstSecondaryDecoder());
            secondaryHandlers.add(new SecondSecondaryDecoder());
            secondaryHandlers.add(new ThirdSecondaryDecoder());
            secondaryHandlers.add(new FourthSecondaryDecoder());

            // Both lists are shuffled with the same seed so callers' indices stay stable
            Collections.shuffle(primaryHandlers, new Random(shuffleSeed));
            // Two Random objects with equal seeds produce the same sequence, so for a given seed
            // and list size the permutation is the same on every run.
            Collections.shuffle(secondaryHandlers, new Random(shuffleSeed));
        }
    }
}
