package com.dalsalio.TrustDefender.RL.codec;

public abstract class StringDecoder {
    /**
     * Performs the actual decoding of a given String using the passed mask
     *
     * @param strData String containing encoded information
     * @param mask    Character mask used for data decoding
     * @return Decoded string
     */
    public abstract String decode(final String strData, final char mask);
}
