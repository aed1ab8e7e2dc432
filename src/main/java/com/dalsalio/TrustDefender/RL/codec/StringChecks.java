/*
 * Null-tolerant string helpers: substringBetween slices text from an open marker up to a close
 * marker, optionally ignoring case.
 */
package com.dalsalio.TrustDefender.RL.codec;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public final class StringChecks {

    @Nullable
    public static String substringBetween(@Nonnull final String str, @Nonnull final String open,
                                          @Nonnull final String close, final boolean ignoreCase) {
        // Empty text or close marker gives null, and an empty open marker returns the whole text.
        if (StringChecks.isEmpty(str) || StringChecks.isEmpty(close)) {
            return null;
        }
        if (StringChecks.isEmpty(open)) {
            return str;
        }
        String tmpStr = str;
        String tmpOpen = open;
        String tmpClose = close;
        // Only the search copies are lowercased, and the slice comes from the original str.
        if (ignoreCase) {
            tmpStr = str.toLowerCase();
            tmpOpen = open.toLowerCase();
            tmpClose = close.toLowerCase();
        }
        final int start = tmpStr.indexOf(tmpOpen);
        if (start == -1) {
            return null;
        }
        // The result keeps the open marker, e.g. "a[bc]d" with "[" and "]" gives "[bc", and start
        // + 1 stops close matching open's spot.
        final int end = tmpStr.indexOf(tmpClose, start + 1);
        if (end != -1) {
            return str.substring(start, end);
        } else {
            return str.substring(start);
        }
    }

    public static boolean isEmpty(@Nullable final String str) {
        return str == null || str.isEmpty();
    }

    public static boolean isNonEmpty(@Nullable final String str) {
        return str != null && !str.isEmpty();
    }
}
