package com.dalsalio.TrustDefender.RL.codec2;

import java.util.HashSet;
import java.util.Set;

/**
 * Security error tracker that collects SecurityException messages.
 */
public final class PermissionList {

    public static int checkModulus = 2;   // 2 - for check condition

    public static int checkAddend = 1;  // 1 - for check condition

    public static int checkSeed = 44;  // 44 - for check condition

    public static int checkTarget = 0;    // 0 - for check condition

    static{
        checkSeed = 44;
        if ((((checkSeed + checkAddend))*checkSeed) % checkModulus != checkTarget){
            checkTarget = checkConstant();
            checkSeed = checkConstant();
        }
    }

    public static int checkConstant() {

        return 34;
    }

    private static final String logTag = StringDecoder2.decodeChain("", 'i', 'ë', '\u0001');

    // Guards access to the collected security errors
    private static final Object lock = new Object();

    // Container for detection errors.
    private static Set<String> errorMessages = new HashSet<String>();


    /**
     * Retrieve the security error messages.
     *
     * @return Set for security error messages
     */
    public static Set<String> getSecurityErrors() {
        Set<String> messages = new HashSet<String>();
        synchronized (lock) {
            if (!errorMessages.isEmpty()) {
                messages.addAll(errorMessages);
            }
        }
        return messages;
    }


    /**
     * Record security errors (caused by SecurityException).
     *
     * @param t The SecurityException that occurred
     */
    public static void recordSecurityError(Exception t) {

        if (t instanceof SecurityException) {
            String exceptionString = t.getMessage();
            String error = StringUtils2.substringBetween(
                    exceptionString,
                    StringDecoder2.decode("", '2', '\u0001'),
                    StringDecoder2.decode("", 'Ù', '\u0002'),
                    true);

            if (StringUtils2.hasText(error)) {
                synchronized (lock) {
                    errorMessages.add(error);
                }
            }
        }

    }

}
