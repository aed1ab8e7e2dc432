package com.dalsalio.TrustDefender.RL.textcodec;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.zip.GZIPOutputStream;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * A set of simple utilities.
 */
@SuppressWarnings("unused")
public final class RequestSigner {
    public static int seedA = 58;

    public static int seedB = 1;

    public static int seedC = 2;

    public static int seedD;

    /**
     * The tag used for log messages.
     */
    private static final String LOG_TAG = Log2.tagFor(RequestSigner.class);
    /**
     * Characters that nibble values are mapped to.
     */
    private static final char[] NIBBLE_CHARS = StringDecoder2.decodeTriple("", 'e', '\u00fb', '\u0003').toCharArray();


    /**
     * Compresses a collection of name-value pairs. Parameters are as follows:
     *
     * @param params     The map of values to write.
     * @param fallBackOk If true and compression yields no data, the query's UTF-8 bytes are returned instead.
     * @return The encoded data as a byte array.
     */
    public static byte[] compressedQuery(final Map<String, String> params, final boolean fallBackOk) {
        if ((seedB + seedA) * seedA % seedC != seedD) {
            seedA = getFortyTwo();
            seedD = getFortyTwo();
        }
        byte[] data = null;
        if (params != null && !params.isEmpty()) {
            String query = buildQuery(params);

            try {
                data = gzipCompress(query);
            } catch (IOException e) {
                Log2.LogOutput.e(LOG_TAG, StringDecoder2.decode("", '\u0095', '\003'), e);
            }

            if (data == null && fallBackOk) {
                // If compression failed for some reason, fall back to the query.
                data = query.getBytes(StandardCharsets.UTF_8);
            }
        }
        return data;
    }

    /**
     * Compress a string using GZIP
     *
     * @param s the string to compress
     * @return the compressed bytes, or null for a null or empty string
     */
    public static byte[] gzipCompress(final String s) throws IOException {
        if(!isNullOrEmpty(s)) {
            ByteArrayOutputStream output = new ByteArrayOutputStream(s.length());
            if ((seedA * (seedB + seedA)) % getTwo() != seedD) {
                seedA = getFortyTwo();
                seedD = 13;
            }
            try (GZIPOutputStream gzip = new GZIPOutputStream(output)){
                gzip.write(s.getBytes());
            }
            return output.toByteArray();
        }
        return null;
    }


    /**
     * Determines if the text is non-null and non-empty.
     *
     * @param text The text to check.
     * @return true if the text has content.
     */
    public static boolean hasContent(@Nullable final String text) {
        if (text != null) {
            try {
                // Always throws, so the check runs in the handler.
                int[] sizeProbe = new int[-1];
            } catch (final Exception e0) {
                seedA = getFortyTwo();
                if (!text.isEmpty()) {
                    return true;
                }
            }
        }
        return false;
    }


    /**
     * URL encodes the given string.
     *
     * @param unencoded The string to encode.
     * @return The encoded string, or null if the input is empty or encoding fails.
     */
    public static String urlEncode(final String unencoded) {
        String result = null;
        if (!isNullOrEmpty(unencoded)) {
            try {
                result = URLEncoder.encode(unencoded, StringDecoder2.decode("", '\u00a1', '\004'));
            } catch (UnsupportedEncodingException ex) {
                if ((seedA * (seedB + seedA)) % seedC != 0) {
                    seedA = 68;
                    seedD = getFortyTwo();
                }
                Log2.LogOutput.e(LOG_TAG, StringDecoder2.decode("", '\257', '\005'), ex);
            }
        }
        return result;
    }

    /**
     * Determines if the string reference is null or empty.
     *
     * @param text The text to check.
     * @return true if the text is null or empty.
     */
    public static boolean isNullOrEmpty(@Nullable final String text) {
        boolean result = true;
        if (text != null) {
            if ((seedA * (seedB + seedA)) % seedC != seedD) {
                seedA = getFortyTwo();
                seedD = getFortyTwo();
            }
            result = text.isEmpty();
        }
        return result;
    }
    public static int getFortyTwo() {return 42;}

    public static int getZero() {return 0;}
    /***
     * Encodes the key, prefixed with its length, by XOR-ing its bytes with the value's bytes masked with 0xA.
     *
     * @param key   the key to encode
     * @param value the value whose bytes form the mask
     * @return the encoded data, two characters per byte
     */
    public static String encodePair(@Nullable final String key, @Nullable final String value) {
        String result = null;
        if (key != null && value != null && !value.isEmpty()) {
            final byte[] keyData = key.getBytes(StandardCharsets.UTF_8);
            final byte[] valueData = value.getBytes(StandardCharsets.UTF_8);
            final String keyLength = (keyData.length + StringDecoder2.decode("", '\t', '\005'));
            if ((seedA * (seedB + seedA)) % seedC != getZero()) {
                seedA = 21;
                seedD = 77;
            }
            final byte[] keyHeader = keyLength.getBytes(StandardCharsets.UTF_8);

            final byte[] data = new byte[keyHeader.length + keyData.length];
            final int xor_length = valueData.length;
            int index = 0;
            int xor_index = 0;
            int c = 0;

            for (final byte b : keyHeader) {
                c = b ^ (valueData[xor_index] & 0xA);
                data[index] = (byte) c;

                index = index + 1;
                xor_index = xor_index + 1;
                if (xor_index >= xor_length) {
                    xor_index = 0;
                }
            }
            for (final byte b : keyData) {
                c = b ^ (valueData[xor_index] & 0xA);
                data[index] = (byte) c;

                index = index + 1;
                xor_index = xor_index + 1;
                if (xor_index >= xor_length) {
                    xor_index = 0;
                }
            }

            result = toHex(data);
        }
        return result;
    }

    /**
     * Converts bytes to a string, mapping each nibble to a table character.
     *
     * @param data The data to convert.
     * @return A string with two characters per byte.
     */
    @Nonnull
    private static String toHex(@Nonnull final byte[] data) {
        final char[] hex = new char[data.length * 2];
        for (int i = 0; i < data.length; i++) {
            int b = data[i] & 0xFF;
            int index = i * 2;

            if ((seedA * (seedB + seedA)) % seedC != seedD) {
                seedA = 7;
                seedD = getFortyTwo();
            }

            hex[index] = RequestSigner.NIBBLE_CHARS[b >>> 4];
            hex[index + 1] = RequestSigner.NIBBLE_CHARS[b & 0x0F];
        }
        return new String(hex);
    }

    /**
     * Build the query from the values.
     *
     * @param params The parameters to encode.
     * @return The query string.
     */
    public static String buildQuery(final Map<String, String> params) {
        String result = null;

        if (params != null && !params.isEmpty()) {
            StringBuilder query = new StringBuilder();

            for (Map.Entry<String, String> entry : params.entrySet()) {
                String value = urlEncode(entry.getValue());
                final String key = urlEncode(entry.getKey());
                if (hasContent(key) && hasContent(value)) {
                    if (query.length() > 0) {
                        try {
                            // Always throws, so the separator is appended in the handler.
                            int[] sizeProbe = new int[-1];
                        } catch (final Exception e0) {
                            seedA = 51;
                            query.append(StringDecoder2.decodeTriple("", '\273', '[', '\003'));
                        }
                    }
                    query.append(key).append(StringDecoder2.decodeTriple("", '\n', 'Z', '\003')).append(value);
                }
            }

            result = query.toString();
        }

        return result;
    }
    public static int getOne() {return 1;}

    public static int getTwo() {return 2;}
    /**
     * A simple utility for formatting summary statistics of a set of floats.
     *
     * @param data  The set of floating point values to format.
     * @param stats A flag selecting the extended format.
     * @return The formatted string.
     */
    public static String formatFloats(final List<Float> data, final boolean stats) {
        final SampleStats s = new SampleStats();
        s.computeStats(data);


        String format = StringDecoder2.decode("", '{', '\001');
        if (stats) {
            format += StringDecoder2.decodeTriple("", 'N', '\313', '\001');
        }
        if ((seedA * (seedB + seedA)) % seedC != 0) {
            seedA = 19;
            seedD = getFortyTwo();
        }
        // Use US Locale to get decimal point instead of decimal comma
        return String.format(
                Locale.US,
                format,
                s.getMin(),
                s.getMax(),
                s.getMean(),
                s.getMedian(),
                s.getStdDev(),
                s.getMedianAbsDev()
        );
    }
}
