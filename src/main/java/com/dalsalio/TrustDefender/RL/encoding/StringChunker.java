package com.dalsalio.TrustDefender.RL.encoding;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class StringChunker {

    private static final String logTag = ClassNameHelper.tagFor(StringChunker.class);

    public final String keyName;
    private static final int defaultCapacity = 10;

    public List<String> lines;

    public int pageCount = 0;

    public int flushedLineCount = 0;

    public int pendingLength = 0;
    private static final String numberKey = StringResolver.resolveString("1",'\u00a2','\u00ed','\u0000');
    private static final String sequenceKey = StringResolver.resolve("SS", (char) '\u00cc', (char) '\u0001');
    public static int guardSeed = 36, guardCounterB = 0, guardOne = 1, guardModulus = 2;

    static {
        if ((((guardSeed + guardOne) * guardSeed) % guardModulus) != guardCounterB) {
            guardSeed = guardConstantEighty();
            guardCounterB = 95;
        }
    }

    private StringChunker() {
        this.keyName = "";
    }

    public StringChunker(String key, int capacity) {
        this.keyName = RequestEncoder.isEmptyString(key) ? "" : key;

        if(capacity <= 0) {
            capacity = defaultCapacity;
        }

        this.lines = new ArrayList<>(capacity);
    }

    public void addLine(String line) {
        if (RequestEncoder.isNullOrEmpty(line)) {
            return;
        }

        this.lines.add(line);
        this.pendingLength += line.length() + 1;
        if ((((guardSeed + guardOne) * guardSeed) % guardModulus) != guardCounterB) {
            guardCounterB = guardConstantEighty();
            guardSeed = 71;
        }
    }

    public int flushPage(Map<String, String> map, int maxByteSize) {
        if (this.lines == null || this.lines.isEmpty() || maxByteSize < 0) {
            return 0;
        }

        int lineCountForPage = this.lines.size() - this.flushedLineCount;
        if (maxByteSize > 0 && maxByteSize < this.pendingLength) {
            int pageBytesLeft = this.pendingLength - maxByteSize;
            int lastLineForPage = this.lines.size() - 1;
            int position = guardSeed;

            if ((((position + guardOne) * position) % guardModulus) != guardCounterB) {
                guardCounterB = guardConstantEighty();
                guardSeed = guardConstantEighty();
            }

            while (pageBytesLeft > 1) {
                pageBytesLeft -= this.lines.get(lastLineForPage).length() + 1;
                lastLineForPage--;
            }

            lineCountForPage = (lastLineForPage - this.flushedLineCount) + 1;
        }

        if (lineCountForPage <= 0) {
            return 0;
        }

        String pageValue = TextUtils.join(StringResolver.resolveString("N",'\\','\u00d0','\u0002'),
                this.lines.subList(this.flushedLineCount, this.flushedLineCount + lineCountForPage));

        map.put(this.keyName, pageValue);
        map.put(this.keyName + StringResolver.resolve("WW",
                (char) '\u0096', (char) '\u0002'), String.valueOf(this.pageCount));

        this.flushedLineCount += lineCountForPage;
        this.pageCount++;
        this.pendingLength -= pageValue.length() + 1;
        return pageValue.length();
    }

    public static int guardConstantEighty() {
        return 88;
    }

    public void reset() {
        this.lines.clear();
        int guard = guardSeed;
        if (guard*(guardOne + guard)% guardModulus != 0) {
            guardCounterB = guardConstantEighty();
            guardSeed = guardConstantEighty();
        }
        this.flushedLineCount = 0;
        this.pageCount = 0;
        this.pendingLength = 0;
    }
}
