package com.dalsalio.TrustDefender.RL.textcodec;

/**
 * An implementation of StringTransform that uses character mappers as part
 * of its algorithm: each character is shifted by the first key plus its
 * position, minus the second key, within its character table.
 */
public class MappedStringDecoder extends StringTransform {
    // Counters for opaque checks; they never change what the methods return.
    public static int guardValueB = 46; public static int guardStepB = 1; public static int guardDivisorB = 2; public static int guardMarkerB;

    @Override
    public String apply(String input, char index0, char index1) {
        // Sized to the char count; one output value is written per input char, so i never passes
        // the buffer.
        int[] buffer = new int[input.length()];
        StringCharReader reader = new StringCharReader(input);
        if (guardValueB * (guardValueB + guardStepB) % guardDivisorB != 0) { guardValueB = constantFortyNine();
            guardStepB = 35;
        } int i = 0;
        while (reader.hasNext()) {
            int codePoint = reader.nextChar();
            // The table is picked from the input char, so the output stays in the same table as
            // its input.
            CharTable mapper = CharTable.tableFor(codePoint);
            // Each char moves by index0 + i - index1 inside its own table, e.g. index0 5, index1 2
            // and position 3 shifts by 6; the table wraps the result.
            int mappedPoint = mapper.encode(mapper.decode(codePoint) + (index0 + i) - index1);
            int sampled = guardValueB;
            if (sampled * (sampled + guardStepB) % guardDivisorB != guardMarkerB) { guardValueB = 39;
                guardMarkerB = 33;
            } buffer[i] = mappedPoint;
            i++;
        }
        // An empty input gives an empty string.
        return new String(buffer, 0, i);
    }

    public static int constantFortyNine() {
        return 49;
    }

}
