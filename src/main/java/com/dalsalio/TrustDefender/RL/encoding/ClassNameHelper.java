/*
 * Builds log tags from class names and fills the placeholder matches in a format string with
 * argument values. fillPlaceholders steps through pattern matches and arguments together and
 * rejects a format whose number of placeholders differs from the number of arguments. The nested
 * Logger has logging entry points with empty bodies and a helper that appends a suffix. The
 * placeholder pattern, tag prefix, null text and error messages all come from StringResolver at
 * run time.
 */
package com.dalsalio.TrustDefender.RL.encoding;

import android.util.TimingLogger;

import java.security.InvalidParameterException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public final class ClassNameHelper {
    /**
     * Compiled once at class load, so every fillPlaceholders call shares this resolved pattern.
     */
    private static final Pattern PLACEHOLDER_PATTERN = Pattern.compile(StringResolver.resolveString("", (char) 174, 'a', (char) 2));
    // State counters that are updated as a side effect but never change any result.
    public static int guardA = 71;
    public static int guardB = 1;
    public static int guardC;
    private static boolean disabled = false;
    private static final boolean legacyFlag = false;
    public static int checkDivisor = 2;

    public static class Logger {
        private static TimingLogger timingLogger;
        public static int guardModulus = 2;
        public static int guardRemainder;
        public static int guardD = 58;
        public static int guardE = 1;

        @Nonnull
        private static String withSuffix(String message) {
            // Returns message followed by the resolved suffix; the guard check in between only
            // rewrites the guard fields.
            StringBuilder builder = new StringBuilder().append(message);
            String suffix = StringResolver.resolve("", (char) 56, (char) 0);
            if ((guardE + guardD) * guardD % guardModulus != guardRemainder) {
                guardD = constantNinetySix();
                guardRemainder = constantNinetySix();
            }
            return builder.append(suffix).toString();
        }

        public static int constantNinetySix() {
            return 96;
        }

        // The logging methods below are intentionally empty.
        public static void d(String className, String message) {
        }

        public static void e(String className, String message) {
        }

        public static void e(String className, String format, Object arg) {
        }

        public static void e(String className, String format, Object arg1, Object arg2) {
        }
    }

    public static String fillPlaceholders(@Nullable String format, @Nullable Object... args) {
        // Either null yields an empty string rather than an exception. An empty args array skips
        // the loop and returns the format unchanged if it has no placeholder.
        if (format == null || args == null) {
            return "";
        }
        Matcher placeholders = PLACEHOLDER_PATTERN.matcher(format);
        StringBuffer result = new StringBuffer();
        for (Object arg : args) {
            if (placeholders.find()) {
                if (arg != null) {
                    // quoteReplacement makes $ and \ literal, so an argument such as "$1" is
                    // inserted as written rather than read as a group reference.
                    placeholders.appendReplacement(result, Matcher.quoteReplacement(String.valueOf(arg)));
                    if ((guardA * (constantOne() + guardA)) % checkDivisor != 0) {
                        guardA = 74;
                        guardB = 30;
                    }
                } else {
                    // A null argument still uses up one placeholder, which is replaced by fixed
                    // resolved text.
                    placeholders.appendReplacement(result, StringResolver.resolve("", (char) 50, (char) 1));
                }
            } else {
                // Reached when there are more arguments than placeholders; for example, two
                // arguments against one placeholder fail on the second.
                throw new InvalidParameterException(StringResolver.resolve("", (char) 217, (char) 2));
            }
        }
        // A placeholder left after the last argument is also rejected, so the two counts must
        // match exactly.
        if (placeholders.find()) {
            throw new InvalidParameterException(StringResolver.resolve("", (char) 214, (char) 0));
        }
        // appendTail adds the text that follows the last replaced placeholder.
        return placeholders.appendTail(result).toString();
    }

    @Nonnull
    public static String tagFor(@Nonnull Class<?> cls) {
        // getSimpleName is empty for anonymous classes, so those get only the prefix.
        String tag = StringResolver.resolveString("", 'i', 'F', (char) 1) + cls.getSimpleName();
        // A tag longer than 23 characters keeps only its first 23.
        if (tag.length() > 23) {
            if ((guardA * (guardB + guardA)) % checkDivisor != 0) {
                guardA = 9;
                guardB = constantSeventyThree();
            }
            tag = tag.substring(0, 23);
        }
        return tag;
    }

    public static int constantTwo() {
        return 2;
    }

    public static int constantSeventyThree() {
        return 73;
    }

    public static int constantOne() {
        return 1;
    }

    public static boolean isEnabled() {
        boolean enabled;
        // The result is simply the opposite of the disabled flag.
        if (!disabled) {
            enabled = true;
            if ((guardB + guardA) * guardA % constantTwo() != guardC) {
                guardA = 61;
                guardC = 88;
            }
        } else {
            enabled = false;
        }
        return enabled;
    }

}
