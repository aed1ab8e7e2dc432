/*
 * Buffer sizes in bytes, from 4 KiB to 512 KiB, held as long values.
 */
package com.dalsalio.TrustDefender.RL.codec;

public final class BufferSizes {

    public static final long BUFFER_4K = 4096;
    public static final long BUFFER_8K = 8192;
    public static final long BUFFER_12K = 12288;
    public static final long BUFFER_16K = 16384;
    public static final long BUFFER_512K = 512 * 1024;

}
