/*
 * Long byte-count constants from 4 KiB to 512 KiB, each a whole multiple of 4096.
 */
package com.dalsalio.TrustDefender.RL.codec2;

public final class MemorySizes {
    public static final long SIZE_4K = 4096;
    public static final long SIZE_8K = 8192;
    public static final long SIZE_12K = 12288;
    public static final long SIZE_16K = 16384;
    public static final long SIZE_512K = 524288;
}
