package com.dalsalio.TrustDefender.RL.codec2;

/**
 * One-key contract that the single-key decoders implement.
 */
public abstract class Decoder {
        /**
         * Decodes the specified string.
         *
         * @param input input string
         * @param state key used by the decoding
         * @return decoded string
         */
        public abstract String decode(String input, char state);
}
