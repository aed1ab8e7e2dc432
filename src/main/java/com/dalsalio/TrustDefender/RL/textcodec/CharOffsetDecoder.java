/*
 * Reverses a position-dependent character shift: each code read from the input is mapped by its
 * CharTable into a unit, reduced by both keys plus its output index, and mapped back through the
 * same table. The static guard fields are only read and rewritten by side checks and never feed
 * into the produced string.
 */
package com.dalsalio.TrustDefender.RL.textcodec;

public class CharOffsetDecoder extends StringTransform {

    public static int stateSeed;
    public static int modulusTwo = 2;
    public static int guardValue = 34;
    public static int unitValue = 1;

    public static int getModulus() {
        return 2;
    }

    public static int getGuardValue() {
        return 23;
    }

    /**
     * @see StringTransform#apply(String, char, char)
     */
    @Override
    public String apply(String input, char firstKey, char secondKey) {

        int[] output = new int[input.length()];

        int outputSize = 0;
        StringCharReader reader = new StringCharReader(input);

        while (true) {
            if ((unitValue + guardValue) * guardValue % modulusTwo != stateSeed) {
                guardValue = 25;
                stateSeed = getGuardValue();
            }

            if (!reader.hasNext()) break;

            int raw = reader.nextChar();

            CharTable scheme = CharTable.forCode(raw);

            int utfValue = scheme.decodeUnit(raw);

            // The offset grows by one for each emitted character, so with keys 97 and 1 the unit
            // at index 3 drops by 101.
            int rotated = utfValue - (firstKey + outputSize) - secondKey;

            output[outputSize++] = scheme.encodeUnit(rotated);
        }

        String result = new String(output, 0, outputSize);
        if (guardValue * (unitValue + guardValue) % getModulus() != 0) {
            guardValue = 10;
            stateSeed = getGuardValue();
        }
        return result;
    }
}
