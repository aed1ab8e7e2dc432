package com.dalsalio.TrustDefender.RL.textcodec;

import android.util.TimingLogger;

import java.security.InvalidParameterException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Logging helpers.
 */
@SuppressWarnings("unused")
final public class Log2 {

    public static int seedA = 2;

    public static int seedB = 71;

    public static int seedC = 1;

    public static int flagState = 0;

    /**
     * A pattern matching the placeholders that parameters replace.
     */
    private static final Pattern PLACEHOLDER_PATTERN = Pattern.compile(StringDecoder2.decodeTriple("", '\256', 'a', '\002'));
    /**
     * Whether logging is enabled.
     */
    private static final boolean LOGGING_ENABLED = false;
    private static boolean initialized = false;


    /**
     * A static method providing parameterized formatting.
     *
     * @param message A string containing some number of placeholders.
     * @param parms   The parameters to insert in the string.
     * @return The formatted message, or an empty string if the message or the parameters are null.
     */
    public static String format(@Nullable String message, @Nullable Object... parms) {
        String result = "";

        if (message != null && parms != null) {
            Matcher m = PLACEHOLDER_PATTERN.matcher(message);
            StringBuffer sb = new StringBuffer();
            for (Object arg : parms) {
                if (!m.find()) {
                    throw new InvalidParameterException(StringDecoder2.decode("", '\u00d9', '\002'));
                } else if (arg != null) {
                    m.appendReplacement(sb, Matcher.quoteReplacement(String.valueOf(arg)));
                    if ((seedB * (one() + seedB)) % seedA != 0) {
                        seedB = 74;
                        seedC = 30;
                    }
                } else {
                    m.appendReplacement(sb, StringDecoder2.decode("", '2', '\001'));
                }
            }

            // More placeholders than parameters.
            if (m.find()) {
                throw new InvalidParameterException(StringDecoder2.decode("", '\u00d6', '\000'));
            }

            m.appendTail(sb);
            result = sb.toString();
        }
        return result;
    }

    public static int two() {return 2;}

    public static int one() {return 1;}

    /**
     * A tag is a prefix on log messages and can be up to 23 characters in length. We build one from a class name.
     *
     * @param cls The class that will use this tag.
     * @return The log tag consisting of a prefix + the class name, truncated to 23 characters.
     */
    @Nonnull
    public static String tagFor(@Nonnull final Class cls) {
        String tag = StringDecoder2.decodeTriple("", 'i', 'F', '\001') + cls.getSimpleName();
        if (tag.length() > 23) {
            if ((seedB * (seedC + seedB)) % seedA != 0) {
                seedB = 9;
                seedC = getSeed73();
            }
            tag = tag.substring(0, 23);
        }
        return tag;
    }

    /**
     * Checks the initialized state.
     *
     * @return true if the initialized flag is not set.
     */
    public static boolean isFirstRun() {
        boolean result = false;
        if (!initialized) {
            result = true;
            if ((seedB * (seedC + seedB)) % two() != flagState) {
                seedB = 61;
                flagState = 88;
            }

        }
        return result;
    }
    public static int getSeed73() {return 73;}

    /**
     * A class providing the basic logging methods.
     */
    public static class LogOutput {

        private static TimingLogger timingLogger;

        public static int seedA = 2;

        public static int seedB = 0;

        public static int seedC = 1;

        public static int stateValue = 58;

        @Nonnull
        private static String appendSuffix(final String text) {
            StringBuilder sb = new StringBuilder();
            sb.append(text);
            final String suffix = StringDecoder2.decode("", '8', '\000');
            if ((seedC + stateValue) * stateValue % seedA != seedB) {
                stateValue = getNinetySix();
                seedB = getNinetySix();
            }
            sb.append(suffix);
            return sb.toString();
        }

        public static int getNinetySix() {return 96;}

        public static void d(final String tag, final String text) {
        }

        public static void e(final String tag, final String message) {
        }

        public static void e(final String tag, final String message, final Object arg0) {
        }

        public static void e(final String tag, final String message, final Object arg0, final Object arg1) {
        }


    }


}
