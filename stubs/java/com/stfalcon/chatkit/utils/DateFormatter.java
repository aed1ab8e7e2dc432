// Stand-in for ChatKit (com.github.stfalcon:chatkit), served by no registry:
// date helpers for the message list.
package com.stfalcon.chatkit.utils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public final class DateFormatter {
    public enum Template {
        STRING_DAY_MONTH_YEAR("d MMMM yyyy"),
        TIME("HH:mm");

        private final String pattern;

        Template(String pattern) {
            this.pattern = pattern;
        }

        public String get() {
            return pattern;
        }
    }

    /** Turns a date into the text of a date header. */
    public interface Formatter {
        String format(Date date);
    }

    private DateFormatter() {
    }

    public static String format(Date date, Template template) {
        if (date == null) {
            return "";
        }
        return new SimpleDateFormat(template.get(), Locale.getDefault()).format(date);
    }

    public static boolean isSameDay(Date first, Date second) {
        if (first == null || second == null) {
            return false;
        }
        Calendar a = Calendar.getInstance();
        a.setTime(first);
        Calendar b = Calendar.getInstance();
        b.setTime(second);
        return a.get(Calendar.ERA) == b.get(Calendar.ERA) && a.get(Calendar.YEAR) == b.get(Calendar.YEAR)
                && a.get(Calendar.DAY_OF_YEAR) == b.get(Calendar.DAY_OF_YEAR);
    }

    public static boolean isToday(Date date) {
        return isSameDay(date, new Date());
    }

    public static boolean isYesterday(Date date) {
        Calendar yesterday = Calendar.getInstance();
        yesterday.add(Calendar.DAY_OF_YEAR, -1);
        return isSameDay(date, yesterday.getTime());
    }
}
