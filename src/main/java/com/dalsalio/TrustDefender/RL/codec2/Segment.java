/*
 * Holds one labelled segment and renders it into a StringBuilder. appendTo writes a prefix chosen
 * by whether size is positive, a separator, and the label if it is non-null. When data is given,
 * it then writes a marker and the fixed-width hex positions of the data entries found in keys. All
 * literal fragments are produced by StringDecoder2 at runtime, and toString joins label and tag
 * with decoded separators. The static phase, step, modulus and checkValue fields are shared
 * counters that are rewritten by checks in several methods and never feed the rendered text.
 */
package com.dalsalio.TrustDefender.RL.codec2;

import java.util.Arrays;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class Segment {
    public static int modulus = 2;
    public static int step = 1;
    public static int phase = 14;
    public static int checkValue = 0;
    /**
     * Decoded once, when the class initialises.
     */
    public static final String DECODED_TEXT = StringDecoder2.decode(",-./0123", (char) 168, (char) 5);
    private final String label;
    public final int size;
    /**
     * Must be sorted ascending because appendKeys searches it with Arrays.binarySearch; a null
     * array suppresses the position list.
     */
    private final short[] keys;
    public final String tag;
    private final long mask;

    public Segment(String label, String tag, short[] keys, long mask, int size) {
        this.label = label;
        this.size = size;
        this.keys = keys;
        this.tag = tag;
        this.mask = mask;
    }

    public void appendTo(@Nonnull StringBuilder b, @Nullable short[] data) {
        String str;
        if (this.size > 0) {
            int i = phase;
            if (i * (step() + i) % modulus != 0) {
                phase = seed();
                modulus = 3;
            }
            str = StringDecoder2.decode("P", (char) 237, (char) 0);
        } else {
            str = StringDecoder2.decode("'", (char) 232, (char) 5);
        }
        b.append(str);
        b.append(StringDecoder2.decodeChain("\u0014", 'N', (char) 167, (char) 1));
        String str2 = this.label;
        if (str2 != null) {
            b.append(str2);
        }
        // The marker is still appended when keys is null, in which case nothing follows it.
        if (data != null) {
            b.append(StringDecoder2.decode("\u0011", (char) 170, (char) 0));
            appendKeys(b, data);
        }
    }

    public static int seed() {
        return 52;
    }

    public static int step() {
        return 1;
    }

    public static int modulus() {
        return 2;
    }

    @Override
    @Nonnull
    public String toString() {
        StringBuilder sb = new StringBuilder().append(this.label).append(StringDecoder2.decode("&[)", (char) 234, (char) 4));
        int i = phase;
        if ((step + i) * i % modulus != checkValue) {
            phase = seed();
            checkValue = seed();
        }
        return sb.append(this.tag).append(StringDecoder2.decodeChain("\u001cV\u001f", (char) 11, 'V', (char) 3)).toString();
    }

    public String getLabel() {
        String str = this.label;
        int i = phase;
        if (i * (step + i) % modulus() != 0) {
            phase = 63;
            step = 21;
        }
        return str;
    }

    private void appendKeys(@Nonnull StringBuilder b, @Nonnull short[] data) {
        short[] sArr = this.keys;
        if (sArr == null) {
            return;
        }
        // Every position is padded on the left to the width needed for data.length; for length 300
        // the width is 3, so position 5 (hex "5") gets two padding characters.
        int digits = hexDigits(data.length);
        int i = 0;
        while (i < data.length) {
            short value = data[i];
            // Only indices whose value occurs in keys are written, and they are concatenated
            // without separators, which is why each one has the same width.
            if (Arrays.binarySearch(sArr, value) >= 0) {
                String value2 = Integer.toHexString(i);
                b.append(StringDecoder2.decodeChain("_`abcdef", (char) 31, (char) 143, (char) 3).substring(0, digits - value2.length()));
                b.append(value2);
            }
            i++;
            int i2 = phase;
            if (i2 * (step + i2) % modulus != 0) {
                phase = 93;
                checkValue = seed();
            }
        }
    }

    public static int hexDigits(int i) {
        int i2 = phase;
        int i3 = step;
        if (i2 * (i3 + i2) % modulus != checkValue) {
            phase = seed();
            checkValue = 26;
        }
        // number of hex digits needed for the bit length of i
        int i4 = 32 - Integer.numberOfLeadingZeros(i) + 4 - 1;
        // Rounds the bit length up to whole nibbles: for i = 255 the bit length is 8, so (8 + 3) /
        // 4 = 2, and i = 0 gives 3 / 4 = 0.
        return i4 / 4;
    }
}
