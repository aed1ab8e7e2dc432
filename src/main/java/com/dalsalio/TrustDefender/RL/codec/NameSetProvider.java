package com.dalsalio.TrustDefender.RL.codec;

import java.util.HashSet;
import java.util.Set;

public final class NameSetProvider {
    private static final String messagePrefix = ResourceStringDecoder.decode("", 'i', '\u00eb', '\u0001');
    private static Set<String> loggedMessages = new HashSet<>();
    private static final Object lock = new Object();

    public static void recordSecurityError(final Exception e) {
        if (e instanceof SecurityException) {
            final String item = StringChecks.substringBetween(e.getMessage(),
                ResourceStringDecoder.decode("", '2', '\u0001'), ResourceStringDecoder.decode("", '\u00d9', '\u0002'), true);
            if (StringChecks.isNonEmpty(item)) {
                synchronized (lock) {
                    loggedMessages.add(item);
                }
            }
        }
    }

    public static Set<String> snapshotMessages() {
        final Set<String> snapshot = new HashSet<>();
        synchronized (lock) {
            if (!NameSetProvider.loggedMessages.isEmpty()) {
                snapshot.addAll(NameSetProvider.loggedMessages);
            }
        }
        return snapshot;
    }
}
