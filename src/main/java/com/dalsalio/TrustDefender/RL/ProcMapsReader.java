/*
 * Scans the current process's memory map line by line through a fixed character buffer and counts
 * executable, file-backed mappings. Paths under /system are counted and their file sizes summed.
 * Paths under /dev are counted as libraries with no size. A path ending with the name built in
 * self only sets hasSelf, and any other path is counted and sized as a library. If the maps file
 * cannot be opened, the counts and sizes come back as their starting -1 and hasSelf as false.
 */
package com.dalsalio.TrustDefender.RL;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;

import javax.annotation.Nonnull;

/**
 * Reads the memory maps for the current application. This
 * provides some insight into what is the memory space is
 * for the current process.
 */

public class ProcMapsReader {

    private static final String TAG = LogUtils.getTag(ProcMapsReader.class);

    private static final int CAPACITY_HINT = 32;
    private static final int MAX_LINE_LENGTH = 120;
    private static final int NEWLINE_CODE = (int) '\n';
    private static final int CHAR_ZERO = (int) '0';
    private static final int BUFFER_SIZE = 8192;
    /**
     * 8192 >> 3 = 1024: the buffer is refilled once fewer than 1024 unparsed characters remain, so
     * each line is normally held whole.
     */
    private static final int MIN_FILL = BUFFER_SIZE >> 3;


    public static ProcessInfo.MapsStats readMapsStats()
    {

        char[] buffer = new char[BUFFER_SIZE];

        final String self = "lib".concat("TMXProfiling-RL-6.1-67-jni").concat(".so");

        int libCount = -1;
        int libSize = -1;
        boolean hasSelf = false;

        int systemCount = -1;
        int systemSize = -1;

        int pos = 0;
        int offset = 0;
        int available = 0;
        // Set before a line is parsed and cleared only after its path is read; when a line is
        // abandoned by continue, the next pass scans past its newline first.
        boolean skipLine = false;

        FileReader fin = null;

        try {
            fin = new FileReader("/proc/" + android.os.Process.myPid() + "/maps");
        } catch (FileNotFoundException e) {
            return new ProcessInfo.MapsStats(systemCount, systemSize, libCount, libSize, hasSelf);
        }

        try {
            // continue parsing as long as there is data to read or we have unhandled data left
            while (fin != null || available >= 0) {
                if (skipLine) {
                    while (buffer[pos++] != NEWLINE_CODE) ;
                }

                // Drops the characters consumed since offset; with available 2000, offset 0 and
                // pos 90, this leaves 1910 available and offset 90.
                available -= (pos - offset);
                offset = pos;

                if (available < MIN_FILL) {
                    while (fin != null && available < MIN_FILL) {
                        int amount = fillBuffer(buffer, offset, available, fin);
                        // A negative amount means end of input; clearing fin stops refills, and
                        // the remaining characters are still parsed.
                        if (amount < 0) {
                            fin = null;
                        } else {
                            available += amount;
                        }
                        offset = 0;
                    }
                }

                if (available <= 0) break;

                skipLine = true;
                // Lines read: address, permissions, offset, device, inode, path.
                pos = skipToken(buffer, offset); // address

                // only interested in executable mappings
                boolean notXOnly = false;
                // Any 'x' in the permissions token marks the mapping as executable.
                while (buffer[pos] != ' ') {
                    if (buffer[pos] == 'x') {
                        notXOnly = true;
                    }
                    pos++;
                }
                pos++;

                if (!notXOnly) continue;

                pos = skipToken(buffer, pos); // offset
                pos = skipToken(buffer, pos); // device

                // not interested in anonymous mappings
                if (buffer[pos] == '0' && buffer[pos + 1] == ' ')
                    continue;

                // The path is padded with spaces after the inode, so the leading spaces are
                // skipped.
                int start = skipToken(buffer, pos); // inode
                while (buffer[start] == ' ') start++;
                int endLine = start;
                while (buffer[endLine] != '\n') endLine++;
                pos = endLine + 1;

                int bufLen = endLine - start;

                String str = new String(buffer, start, bufLen);

                // The order matters: a /system path ending with self counts as system, and a file
                // with several executable mappings adds its size once per mapping.
                if (str.startsWith("/system")) {
                    systemCount++;
                    systemSize += new File(str).length();
                } else if (str.startsWith("/dev")) {
                    libCount++;
                } else if (str.endsWith(self)) {
                    hasSelf = true;
                } else {
                    libCount++;
                    File t = new File(str);
                    libSize += t.length();
                }
                skipLine = false;
            }
        } catch (ArrayIndexOutOfBoundsException ex) {
            // reading past the buffered data ends the scan
        }

        return new ProcessInfo.MapsStats(systemCount, systemSize, libCount, libSize, hasSelf);
    }


    /**
     * Moves the used unread characters from offset to the front and reads up to BUFFER_SIZE - used
     * more; for example, 500 characters at 7700 go to 0 to 499, then up to 7692 are read. It
     * returns -1 at the end of the stream, closing the reader, and on IOException.
     */
    private static int fillBuffer(@Nonnull char[] buffer, int offset, int used, @Nonnull FileReader inf) {
        if (offset > 0) {
            System.arraycopy(buffer, offset, buffer, 0, used);
        }
        int length = BUFFER_SIZE - used;
        try {
            int amount = inf.read(buffer, used, length);
            if (amount <= 0) {
                inf.close();
                return -1;
            } else {
                return amount;
            }
        } catch (IOException ex) {
            return -1;
        }
    }

    /**
     * Returns the index just after the first space at or after p; for "r-xp 00" starting at 0 it
     * returns 5.
     */
    private static int skipToken(char[] buffer, int p) {
        do {
            char ch = buffer[p++];
            if (ch == ' ') return p;
        } while (true);
    }

}
