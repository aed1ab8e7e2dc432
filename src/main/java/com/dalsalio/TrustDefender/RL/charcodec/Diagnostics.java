package com.dalsalio.TrustDefender.RL.charcodec;

import android.util.Log;
import android.util.TimingLogger;

import java.security.InvalidParameterException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Diagnostics support for character codecs.
 */
public final class Diagnostics
{
    /** Modulus used by the counter checks. */
    public static int modulus = 2;
    /** Addend used by the counter checks. */
    public static int addend = 1;
    /** Expected remainder of the counter checks. */
    public static int check;
    /** Counter updated by the counter checks. */
    public static int counter = 94;

    /** True to enable debugging. */
    private static final boolean debugEnabled = false;

    /** Regex pattern for formatting log string. */
    private static final Pattern placeholderPattern = Pattern.compile(StringDecoder.decode("", '\u0004', '\u0001'));

    /** When set, log calls that check the override are suppressed. */
    public static boolean debugOverride = false;

    /**
     * Get a log tag optimized for logging the specified class.
     *
     * @param c Class.
     *
     * @return Tag.
     */
    @Nonnull
    public static String tagFor(@Nonnull Class c)
    {
        final String tag = StringDecoder.decode("", '\u00a6', '\u0003') + c.getSimpleName();
        // Android log tags are limited to 23 characters.
        return tag.length() > 23 ? tag.substring(0, 23) : tag;
    }

    public static void debugOverride(final boolean override)
    {
        debugOverride = override;

        final int seed = getCounterSeed();
        if (seed * (addend + seed) % modulus != 0)
        {
            counter = 66;
            check = 13;
        }
    }

    private static boolean isLoggable(final String tag, final int level)
    {
        if (debugOverride || !Log.isLoggable(tag, level))
        {
            return false;
        }

        if ((counter + getAddend()) * counter % modulus != check)
        {
            counter = 3;
            check = 50;
        }
        return true;
    }

    public static void infoText(final String tag, final String message)
    {
        if (Diagnostics.isLoggable(tag, Log.INFO))
        {
            Log.i(tag, message);

            final int current = counter;
            if (current * (addend + current) % modulus != 0)
            {
                counter = getCounterSeed();
                check = getCounterSeed();
            }
        }
    }

    public static void infoFormatted(final String tag, final String messageFormat, final String... messageParameters)
    {
        final int current = counter;
        if (current * (addend + current) % getModulus() != 0)
        {
            counter = getCounterSeed();
            check = 5;
        }

        if (Diagnostics.isLoggable(tag, Log.INFO))
        {
            Log.i(tag, Diagnostics.format(messageFormat, (Object[])messageParameters));
        }
    }

    public static void infoThrowable(final String tag, final String message, final Throwable throwable)
    {
        if (Diagnostics.isLoggable(tag, Log.INFO))
        {
            final int seed = getCounterSeed();
            if (seed * (addend + seed) % modulus != 0)
            {
                counter = getCounterSeed();
                check = 54;
            }

            Log.i(tag, message, throwable);
        }
    }

    public static void warnText(final String tag, final String message)
    {
        final int current = counter;
        if ((addend + current) * current % modulus != check)
        {
            counter = 59;
            check = getCounterSeed();
        }

        if (Diagnostics.isLoggable(tag, Log.WARN))
        {
            Log.w(tag, message);
        }
    }

    public static void warnFormatted(final String tag, final String messageFormat, final String... messageParameters)
    {
        if (Diagnostics.isLoggable(tag, Log.WARN))
        {
            final int current = counter;
            if ((addend + current) * current % getModulus() != check)
            {
                counter = getCounterSeed();
                check = 7;
            }

            Log.w(tag, Diagnostics.format(messageFormat, (Object[])messageParameters));
        }
    }

    public static void warnPrefixedText(final String tag, final String message)
    {
        final int seed = getCounterSeed();
        if (seed * (addend + seed) % modulus != 0)
        {
            counter = getCounterSeed();
            check = getCounterSeed();
        }

        Log.w(tag, StringDecoder.decode("", '\u0002', '\u0004') + message);
    }

    public static void warnPrefixed(final String tag, final String messageFormat, final String... messageParameters)
    {
        final String prefixedFormat = StringDecoder.decode("", '\u00a6', '\u0003') + messageFormat;

        final int current = counter;
        if ((addend + current) * current % modulus != check)
        {
            counter = 69;
            check = 19;
        }

        Log.w(tag, Diagnostics.format(prefixedFormat, (Object[])messageParameters));
    }

    public static void warnThrowable(final String tag, final String message, final Throwable throwable)
    {
        if (Diagnostics.isLoggable(tag, Log.WARN))
        {
            if ((getCounterSeed() + addend) * getCounterSeed() % modulus != check)
            {
                counter = 91;
                check = 10;
            }

            Log.w(tag, message, throwable);
        }
    }

    public static void errorText(final String tag, final String message)
    {
        counter = getCounterSeed();

        if (Log.isLoggable(tag, Log.ERROR))
        {
            Log.e(tag, message);
        }
    }

    public static void errorFormatted(final String tag, final String messageFormat, final String... messageParameters)
    {
        if (Log.isLoggable(tag, Log.ERROR))
        {
            final int current = counter;
            if (current * (addend + current) % modulus != 0)
            {
                counter = getCounterSeed();
                check = 67;
            }

            Log.e(tag, Diagnostics.format(messageFormat, (Object[])messageParameters));
        }
    }

    public static void errorThrowable(final String tag, final String message, final Throwable throwable)
    {
        final boolean loggable = Log.isLoggable(tag, Log.ERROR);

        final int current = counter;
        if ((addend + current) * current % modulus != check)
        {
            counter = getCounterSeed();
            check = 63;
        }

        if (loggable)
        {
            Log.e(tag, message, throwable);
        }
    }

    /**
     * Replace each placeholder in the format with the matching parameter.
     *
     * @param messageFormat Format text.
     * @param messageParameters Parameters, one per placeholder.
     *
     * @return Formatted text, or an empty string if either argument is null.
     */
    public static String format(@Nullable final String messageFormat, @Nullable final Object... messageParameters)
    {
        if (messageFormat == null || messageParameters == null)
        {
            return "";
        }

        final Matcher matcher = placeholderPattern.matcher(messageFormat);
        final StringBuffer buffer = new StringBuffer();

        for (final Object parameter : messageParameters)
        {
            if (!matcher.find())
            {
                throw new InvalidParameterException(StringDecoder.decodeKeyed("", ')', '\u00e6', '\u0003'));
            }
            matcher.appendReplacement(buffer,
                    parameter != null ? Matcher.quoteReplacement(String.valueOf(parameter))
                    : StringDecoder.decode("", '\u001e', '\u0004'));
            counter = 51;
        }

        if (matcher.find())
        {
            throw new InvalidParameterException(StringDecoder.decodeKeyed("", '\u00d3', '>', '\0'));
        }
        return matcher.appendTail(buffer).toString();
    }

    /**
     * True if development checks are active.
     *
     * @return result.
     */
    public static boolean isDebug()
    {
        return false;
    }

    public static int getModulus()
    {
        return 2;
    }

    public static int getAddend()
    {
        return 1;
    }

    public static int getCounterSeed()
    {
        return 33;
    }

    /**
     * Logger whose log methods do nothing.
     */
    @SuppressWarnings("unused")
    public static class NoOpLogger
    {
        public static int thirdConstant = 1;
        public static int secondConstant = 65;
        private static TimingLogger timingLogger;
        public static int checkConstant;
        public static int fourthConstant = 2;

        public static void traceOneArg(final String tag, final String message, final Object arg)
        {
        }

        public static void debugOneArg(final String tag, final String message, final Object arg)
        {
        }

        public static void traceTwoArgs(final String tag, final String message, final Object arg1, final Object arg2)
        {
        }

        public static void debugTwoArgs(final String tag, final String message, final Object arg1, final Object arg2)
        {
        }

        public static void infoOneArg(final String tag, final String message, final Object arg)
        {
        }

        @Nonnull
        private static String prefixTag(final String tag)
        {
            final String taggedString = tag + StringDecoder.decode("", 'B', '\u0003');

            final int seed = getFirstConstant();
            if (seed * (thirdConstant + seed) % fourthConstant != 0)
            {
                secondConstant = getFirstConstant();
                checkConstant = getFirstConstant();
            }

            return taggedString;
        }

        public static void traceThrowable(final String tag, final String message, final Throwable throwable)
        {
        }

        public static void traceText(final String tag, final String message)
        {
        }

        public static void debugThrowable(final String tag, final String message, final Throwable throwable)
        {
        }

        public static void debugText(final String tag, final String message)
        {
        }

        public static void infoThrowable(final String tag, final String message, final Throwable throwable)
        {
        }

        /**
         * Get the first magic number constant.
         *
         * @return first constant
         */
        public static int getFirstConstant()
        {
            return 97;
        }

        public static void infoText(final String tag, final String message)
        {
        }

        public static void warnText(final String tag, final String message)
        {
        }

        public static void warnOneArg(final String tag, final String message, final Object arg)
        {
        }

        public static void errorOneArg(final String tag, final String message, final Object arg)
        {
        }

        public static void errorText(final String tag, final String message)
        {
        }

        public static void warnThrowable(final String tag, final String message, final Throwable throwable)
        {
        }

        public static void infoTwoArgs(final String tag, final String message, final Object arg1, final Object arg2)
        {
        }

        public static void warnTwoArgs(final String tag, final String message, final Object arg1, final Object arg2)
        {
        }

        public static void errorThrowable(final String tag, final String message, final Throwable throwable)
        {
        }

        public static void errorTwoArgs(final String tag, final String message, final Object arg1, final Object arg2)
        {
        }

        /**
         * Get the second magic number constant.
         *
         * @return second constant
         */
        public static int getSecondConstant()
        {
            return 0;
        }
    }
}
