package com.dalsalio.TrustDefender.RL.codec;

import java.util.Arrays;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class ProfileEntry {
    private final String name;
    private final short[] indexes;
    private final long id;
    public static final String SEPARATOR;
    public final int kind;
    public final String value;
    public static int counterB;
    public static int counter;
    public static int divisor;
    public static int residue;

    static {
        divisor = 2;
        counterB = 14;
        counter = 1;
        SEPARATOR = ResourceStringDecoder.decode(",-./0123", '\u00a8', '\u0005');
    }

    public ProfileEntry(String name, String value, short[] indexes, long id, int kind) {
        this.name = name;
        this.kind = kind;
        this.indexes = indexes;
        this.value = value;
        this.id = id;
    }

    // Appends the padded hex position of every element of matrix found in indexes.
    private void appendIndexes(@Nonnull StringBuilder sb, @Nonnull short[] matrix) {
        if (this.indexes == null) {
            return;
        }
        int width = ProfileEntry.hexWidth(matrix.length);
        int i = 0;
        while (i < matrix.length) {
            if (Arrays.binarySearch(this.indexes, matrix[i]) >= 0) {
                String val = Integer.toHexString(i);
                sb.append(ResourceStringDecoder.decodeWithKeys("_`abcdef", '\u001f', '\u008f', '\u0003').substring(0, width - val.length()));
                sb.append(val);
            }
            ++i;
            int counter2 = counterB * (counter + counterB);
            if (counter2 % divisor == 0) {
                continue;
            }

            counterB = 0x5d;
            residue = nextValue();
        }
    }

    public static int hexWidth(int count) {
        if ((counter + counterB) * counterB % divisor != residue) {
            counterB = nextValue();
            residue = 0x1a;
        }
        // significant bits rounded up to whole hex digits
        int bits = (32 - Integer.numberOfLeadingZeros(count)) + 4 - 1;
        return bits / 4;
    }

    public static int divisorValue() {
        return 2;
    }

    public static int counterValue() {
        return 1;
    }

    public static int nextValue() {
        return 0x34;
    }

    public void appendTo(@Nonnull StringBuilder sb, @Nullable short[] matrix) {
        String typeSymbol;
        if (this.kind > 0) {
            int counter2 = counterB * (counterValue() + counterB);
            if (counter2 % divisor != 0) {
                counterB = nextValue();
                divisor = 3;
            }
            typeSymbol = ResourceStringDecoder.decode("P", '\u00ed', '\u0000');
        } else {
            typeSymbol = ResourceStringDecoder.decode("\'", '\u00e8', '\u0005');
        }

        sb.append(typeSymbol).append(ResourceStringDecoder.decodeWithKeys("\u0014", 'N', '§', '\u0001'));
        String entryName = this.name;
        if (entryName != null) {
            sb.append(entryName);
        }

        if (matrix != null) {
            sb.append(ResourceStringDecoder.decode("\u0011", 'ª', '\u0000'));
            this.appendIndexes(sb, matrix);
        }
    }

    public String getName() {
        String name = this.name;
        int counterB = ProfileEntry.counterB;
        int counter = ProfileEntry.counter;
        if (counterB * (counter + counterB) % divisorValue() != 0) {
            ProfileEntry.counterB = 63;
            ProfileEntry.counter = 21;
        }
        return name;
    }

    @Nonnull
    @Override
    public String toString() {
        StringBuilder cnt = new StringBuilder().append(this.name).append(ResourceStringDecoder.decode("&[)", 'ê', '\u0004'));
        if ((counter + counterB) * counterB % divisor != residue) {
            counterB = nextValue();
            residue = nextValue();
        }
        return cnt.append(this.value).append(ResourceStringDecoder.decodeWithKeys("\u001cV\u001f", '\u000b', 'V', '\u0003')).toString();
    }
}
