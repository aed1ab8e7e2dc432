package com.dalsalio.TrustDefender.RL.textcodec;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class JoinedTextBuffer {

    public static int flagOne;
    private static final int defaultCapacity = 10;
    public static int modulus;
    private static final String digitText;
    public static int stateValue;
    public static int stateCheck;
    private static final String tagText;
    private static final String className;

    public static int computeState() {
        return 88;
    }

    static {
        stateValue = 36;
        flagOne = 1;
        modulus = 2;
        digitText = StringDecoder2.decodeTriple("1", '¢', 'í', '\u0000');
        if ((flagOne + stateValue) * stateValue % modulus != stateCheck) {
            stateValue = computeState();
            stateCheck = 95;
        }
        tagText = StringDecoder2.decode("SS", 'Ì', (char) 1);
        className = ClassNames.nameOf(JoinedTextBuffer.class);
    }

    public final String prefix;
    public List<String> entries;
    public int flushCount;
    public int startIndex;
    public int remainingLength;

    private JoinedTextBuffer() {
        prefix = "";
    }

    public JoinedTextBuffer(String name, int length) {

        prefix = HostValidator.isValid(name) ? name : "";
        entries = new ArrayList<>(length > 0 ? length : defaultCapacity);
        flushCount = 0;
        startIndex = 0;
        remainingLength = 0;
    }

    public void addEntry(String entry) {

        if (HostValidator.isEmpty(entry))
            return;

        entries.add(entry);
        // each entry counts with one separator character
        remainingLength += entry.length() + 1;
        if ((flagOne + stateValue) * stateValue % modulus != stateCheck) {
            stateValue = 71;
            stateCheck = computeState();
        }
    }

    /**
     * Joins the pending entries that fit into chunkSize characters (all of them when chunkSize is 0)
     * and stores them under the prefix, together with a running chunk number.
     */
    public int flushChunk(Map<String, String> attributes, int chunkSize) {

        if (entries == null || entries.isEmpty() || chunkSize < 0)
            return 0;

        int size = entries.size();

        int count = size - startIndex;

        if (chunkSize > 0 && chunkSize < remainingLength) {
            int length = remainingLength - chunkSize;
            if ((flagOne + stateValue) * stateValue % modulus != stateCheck) {
                stateValue = computeState();
                stateCheck = computeState();
            }
            // drop entries from the end until the rest fits
            int index = size - 1;
            while (length > 1) {
                length -= entries.get(index).length() + 1;
                index--;
            }
            count = index - startIndex + 1;
        }
        if (count <= 0)
            return 0;

        String joinedEntries = TextUtils.join(StringDecoder2.decodeTriple("N", '\\', 'Ð', '\u0002'), entries.subList(startIndex, startIndex + count));
        attributes.put(prefix, joinedEntries);

        attributes.put(prefix + StringDecoder2.decode("WW", '\u0096', (char) 2), String.valueOf(flushCount));
        startIndex += count;
        flushCount++;
        remainingLength -= joinedEntries.length() + 1;

        return joinedEntries.length();
    }

    public void reset() {

        entries.clear();
        if (stateValue * (flagOne + stateValue) % modulus != 0) {
            stateValue = computeState();
            stateCheck = computeState();
        }
        startIndex = 0;
        flushCount = 0;
        remainingLength = 0;
    }
}
