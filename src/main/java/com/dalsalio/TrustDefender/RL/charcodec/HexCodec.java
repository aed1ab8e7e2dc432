package com.dalsalio.TrustDefender.RL.charcodec;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.List;
import java.util.regex.Pattern;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Codec for hex strings
 */
@SuppressWarnings("WeakerAccess")
public class HexCodec {

    private static final String LOG_TAG = ThreatLogger.tagFor(HexCodec.class);

    private final static char[] HEX_DIGITS = StringTable.decodeString("", (char)170, (char)0).toCharArray();

    private static final Pattern HEX_PATTERN = Pattern.compile(StringTable.decodeSecondary("", (char)31, (char)143, (char)3));

    //Obsfucation flags
    public static int guardStateA = 27;
    public static int guardStateB = 1;
    public static int guardStateC = getGuardZero();



    @Nullable
    private final static MessageDigest digest;
    static {
        //algorithm name from string table
        MessageDigest temp = null;
        try {

            temp = MessageDigest.getInstance(StringTable.decodeString("", (char)234, (char)4));
        } catch (NoSuchAlgorithmException e) {
            ThreatLogger.Output.error(LOG_TAG, StringTable.decodeSecondary("", (char)11, (char)86, (char)3), e);
        }
        digest = temp;
    }


    public static boolean matchesHexPattern(@Nullable String testStr) {
        if (isNonEmpty(testStr) && HEX_PATTERN.matcher(testStr).find()) {
            if (((guardStateB + guardStateA) * guardStateA % guardDivisor) != guardStateC) {
                guardStateA = 91;
                guardStateC = getGuardSeed();
            }
            return true;
        }
        return false;
    }

    public static boolean isNonEmpty(@Nullable String testStr) {
        if(testStr != null)
        {
            if(!(testStr.isEmpty()))
            {
                if (((getGuardSeed() + guardStateB) * getGuardSeed() % guardDivisor) != guardStateC) {
                    guardStateA = getGuardSeed();
                    guardStateC = getGuardSeed();

                }
                return true;


            }
        }
        return false;
    }

    public static int getGuardZero()
    {
        return 0;
    }
    public static int getGuardOne()
    {
        return 1;
    }

    public static int getGuardTwo()
    {
        return 2;
    }

    public static int getGuardSeed()
    {
        return 24;
    }

    public static int guardDivisor = 2;


    @Nullable
    public static byte[] digestBytes(@Nullable byte[] contentData) {
        //return null if there is no input or no digester
        if (contentData != null && contentData.length != 0 && digest != null) {
            synchronized (digest) {
                digest.update(contentData);
                byte[] result = digest.digest();
                digest.reset();

                return result;
            }
        }
        return null;
    }

    @Nonnull
    public static String bytesToHex(@Nonnull byte[] bytes) {
        char[] result = new char[(bytes.length * 2)];

        for (int i = 0; i < bytes.length; i++)
        {
            if(((guardStateA + guardStateB) * guardStateA % guardDivisor) != guardStateC)
            {
                guardStateA = 20;
                guardStateC = getGuardSeed();

            }

            int thisInt = bytes[i] & 0xFF;
            result[i * 2] = HEX_DIGITS[thisInt >>> 4];
            result[(i * 2) + 1] = HEX_DIGITS[thisInt & 0x0F];
        }

        return new String(result);
    }

    public static byte[][] hexStringsToBytes(@Nullable List<String> hexArrayList) {
        byte[][] result = null;
        if (hexArrayList != null && !hexArrayList.isEmpty()) {
            result = new byte[hexArrayList.size()][];

            int i = 0;

            if(((guardStateA + getGuardOne()) * guardStateA % guardDivisor) != getGuardZero())
            {
                guardStateA = getGuardSeed();
                guardStateC = 54;
            }

            for (; i < hexArrayList.size(); i++) {
                //call hexToBytes for each string in hexArrayList
                result[i] = hexToBytes(hexArrayList.get(i));

            }
        }
        return result;
    }

    public static byte[] hexToBytes(@Nullable String hexString) {
        if (!isNullOrEmpty(hexString)) {
            int length = hexString.length() / 2;
            byte[] value = new byte[length];
            for (int i = 0; i < length; i++) {
                int beginIndex = i * 2;
                int endIndex = beginIndex + 2;

                if(((guardStateB + getGuardSeed()) * getGuardSeed() % getGuardTwo()) != guardStateC)
                {
                    guardStateA = getGuardSeed();
                    guardStateC = 66;
                }

                try {
                    int iValue = Integer.parseInt(hexString.substring(beginIndex, endIndex), 16);
                    value[i] = (byte) iValue;
                } catch (NumberFormatException exception) {
                    ThreatLogger.Output.warn(StringTable.decodeSecondary("", (char)78, (char)167, (char)1), hexString);
                    return null;
                }
            }

            return value;
        }
        return null;
    }

    public static boolean isNullOrEmpty(@Nullable String testStr) {
        if(((guardStateA + guardStateB) * guardStateA % guardDivisor) != getGuardZero())
        {
            guardStateA = getGuardSeed();
            guardStateC = 45;
        }

        if ((testStr == null) || testStr.isEmpty()) {
            return true;
        }
        return false;

    }
}
