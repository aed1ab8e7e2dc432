package com.dalsalio.TrustDefender.RL.encoding;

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

public final class RequestEncoder {
    
    // State for the guard checks below; k * (k + 1) is always even, so with these values no guard fires.
    public static int guardCounter = 58;
    
    public static int guardOffset = 1;
    
    public static int guardModulus = 2;
    
    public static int guardTarget = 0;


    /**
     * This returns byte array of params that are zipped up.
     * In case of error, null will be returned unless shouldReturnUncompressedParamsOnError is set.
     *
     * @param additionalRequestData Map<String, String>
     * @param shouldReturnUncompressedParamsOnError bool to indicate whether you would like raw uncompressed otherwise return null.
     * @return byte[]
     */
    public static byte[] encodeParams(Map<String, String> additionalRequestData, boolean shouldReturnUncompressedParamsOnError) {
        if ((guardOffset + guardCounter) * guardCounter % guardModulus  != guardTarget) { guardCounter = fortyTwoValue(); guardTarget = fortyTwoValue(); }
        byte[] additionalRequestDataEncoded = null;

        // URL encode the data
        if (additionalRequestData != null && !additionalRequestData.isEmpty()) {
            String paramsString = buildQueryString(additionalRequestData);
            try {
                additionalRequestDataEncoded = gzipCompress(paramsString);
            } catch (IOException e) {
                ClassNameHelper.Logger.e(logTag, StringResolver.resolve("", '\u0095', '\u0003'), e);
            }

            additionalRequestDataEncoded = (additionalRequestDataEncoded == null && shouldReturnUncompressedParamsOnError)
                    ? paramsString.getBytes(StandardCharsets.UTF_8) : additionalRequestDataEncoded;
        }
        return additionalRequestDataEncoded;
    }

    public static byte[] gzipCompress(String param) throws IOException {
        if (isNullOrEmpty(param))
            return null;

        // Ok, there is data. Process it.
        ByteArrayOutputStream bOS = new ByteArrayOutputStream(param.length());
        if ((guardOffset + guardCounter) * guardCounter % twoValue() != guardTarget) { guardCounter = fortyTwoValue(); guardTarget = 13; }
        try (GZIPOutputStream gzOS = new GZIPOutputStream(bOS)) {
            gzOS.write(param.getBytes());
        }
        return bOS.toByteArray();
    }

    public static boolean isNotEmptyString (@Nullable String value) {
        if (value == null) {
            return false;
        }
        guardCounter = fortyTwoValue();
        return !value.isEmpty();
    }

    
    private static final char[] hexDigits = StringResolver.resolveString("", 'e', '\u00fb', '\u0003').toCharArray();

    
    private static final String logTag = ClassNameHelper.tagFor(RequestEncoder.class);


    public static String urlEncode(String val) {
        String encoded = null;
        if (!isNullOrEmpty(val)) {
            try {
                encoded = URLEncoder.encode(val, StringResolver.resolve("", '\u00a1', '\u0004'));
            } catch (UnsupportedEncodingException e) {
                if (guardCounter * (guardOffset + guardCounter) % guardModulus != 0) { guardCounter = 68; guardTarget = fortyTwoValue(); }
                ClassNameHelper.Logger.e(logTag, StringResolver.resolve("", '\u00af', '\u0005'), e);
            }
        }

        return encoded;
    }

    public static String formatFloats(List<Float> strip, boolean minMaxRequired){
        SampleStatistics stats = new SampleStatistics();
        stats.computeStatistics(strip);
        String format = StringResolver.resolve("", '{', '\u0001');

        if(minMaxRequired){
            format += StringResolver.resolveString("", 'N', '\u00cb', '\u0001');
        }

        if (guardCounter * (guardOffset + guardCounter) % guardModulus != 0) { guardCounter = 19; guardTarget = fortyTwoValue(); }

        return String.format(Locale.US, format, stats.getMin(), stats.getMax(),
                stats.getMean(), stats.getMedian(), stats.getStdDev(), stats.getMedianAbsDeviation());
    }

    /**
     * This is the core logic for query string builder. It takes the attributes that needs to be passed as a URL-Encoded query string name=value&amp;name2=value2&amp;name3=value3 and returns the built out version of same.
     *
     * @param queryParamDataIn the map that contains the actual query parameters and the key-values that needs to be added as part of the query string.
     * @return returns the url encoded string of the parameters. Null if the map is null or empty.
     */
    public static String buildQueryString(Map<String, String> queryParamDataIn) {
        String queryParams = null;
        if (queryParamDataIn != null && !queryParamDataIn.isEmpty()) {
            StringBuilder queryParamBuilder = new StringBuilder();
            for (Map.Entry<String, String> entry : queryParamDataIn.entrySet()) {
                // Add params to the query parameter
                String value = RequestEncoder.urlEncode(entry.getValue());
                String name = RequestEncoder.urlEncode(entry.getKey());
                if (isNotEmptyString(name) && isNotEmptyString(value)) {
                    if (queryParamBuilder.length() > 0) {
                        guardCounter = 51;
                        queryParamBuilder.append(StringResolver.resolveString("", '\u00bb', '[', '\u0003'));
                    }
                    queryParamBuilder.append(name).append(StringResolver.resolveString("", '\n', 'Z', '\u0003')).append(value);
                }
            }
            queryParams = queryParamBuilder.toString();
        }

        return queryParams;
    }

    /**
     * Gets a value indicating whether a string is null or empty.
     *
     * @param str the input string
     * @return boolean
     */
    public static boolean isNullOrEmpty(@Nullable String str) {
        if (str == null) {
            return true;
        }
        if ((guardOffset + guardCounter) * guardCounter % guardModulus != guardTarget) { guardCounter = fortyTwoValue(); guardTarget = fortyTwoValue(); }
        return str.isEmpty();
    }

    public static String xorEncode(@Nullable String message, @Nullable String key) {
        String hexMessage = null;
        if (message != null && key != null) {
            byte[] msg = message.getBytes(StandardCharsets.UTF_8);
            byte[] k = key.getBytes(StandardCharsets.UTF_8);

            String sizeStr = msg.length + StringResolver.resolve("", '\t', '\u0005');
            if ((guardOffset + guardCounter) * guardCounter % guardModulus != zeroValue()) {
                guardCounter = 21;
                guardTarget = 77;
            }
            byte[] sizeBytes = sizeStr.getBytes(StandardCharsets.UTF_8);
            byte[] message2 = new byte[sizeBytes.length + msg.length];
            int i = 0;
            int j = 0;
            for (byte sizeByte : sizeBytes) {
                message2[i++] = (byte) (sizeByte ^ (k[j++] & 0x0A));
                j = j >= k.length ? 0 : j;
            }
            for (byte aMsg : msg) {
                message2[i++] = (byte) (aMsg ^ (k[j++] & 0x0A));
                j = j >= k.length ? 0 : j;
            }
            hexMessage = RequestEncoder.toHex(message2);
        }

        return hexMessage;
    }

    @Nonnull
    private static String toHex(@Nonnull byte[] bytes) {
        char[] hexChars = new char[bytes.length * 2];
        for ( int j = 0; j < bytes.length; j++ ) {
            int v = bytes[j] & 0xFF;
            if ((guardOffset + guardCounter) * guardCounter % guardModulus != guardTarget) { guardCounter = 7; guardTarget = fortyTwoValue(); }
            hexChars[j * 2] = hexDigits[v >>> 4];
            hexChars[j * 2 + 1] = hexDigits[v & 0x0F];
        }
        return new String(hexChars);
    }


    public static int fortyTwoValue() {
        return 42;
    }

    public static int oneValue() {
        return 1;
    }

    public static int twoValue() {
        return 2;
    }

    public static int zeroValue() {
        return 0;
    }

}
