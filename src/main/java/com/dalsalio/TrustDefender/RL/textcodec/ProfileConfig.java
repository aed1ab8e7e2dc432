/*
 * Holds connection and profiling settings as mutable public fields, fills them from a string-keyed
 * map, and then checks whether they are complete. The static block decodes the key names when the
 * class loads, each through a StringDecoder2 call with its own selector characters, and
 * applySettings decodes its lookup keys the same way on every call. applySettings overwrites a
 * field only when the map holds its key, so fields keep their initializer defaults otherwise.
 * isConfigured is meant to be called afterwards and returns false until host, connection, headers
 * and params all pass its checks. The seed counters and their arithmetic checks run alongside but
 * feed no field.
 */
package com.dalsalio.TrustDefender.RL.textcodec;

import com.dalsalio.TrustDefender.RL.TMXProfilingConnectionsInterface;

import java.util.Map;

public final class ProfileConfig {

    // Counters shuffled by the arithmetic checks below; they carry no configuration.
    public static int seedIncrement = 1;
    public static int seedModulus;
    public static int seed;
    public static int seedRemainder;

    /**
     * Each KEY_ constant is final and gets its one assignment in the static block below.
     */
    public static final String KEY_HOST;
    public static final String KEY_PORT;
    public static final String KEY_TIMEOUT;
    public static final String KEY_HEADERS;
    public static final String KEY_PARAMS;
    public static final String KEY_RETRIES;
    public static final String KEY_BATCH;
    public static final String KEY_CONNECT;

    /**
     * This initializer runs before the static block, since static initializers and static blocks
     * run in textual order.
     */
    public static final String DEFAULT_HOST = StringDecoder2.decode("", (char) 124, (char) 3);

    public static final String KEY_READ;
    public static final String KEY_SESSION;
    public static final String KEY_EXPIRY;
    public static final String KEY_QUEUE;
    public static final String KEY_BACKOFF;
    public static final String KEY_THREADS;
    public static final String KEY_FLUSH;
    public static final String KEY_LIMIT;
    public static final String KEY_CONNECTION;
    public static final String KEY_ORIGIN;

    static {
        seed = 14;
        seedModulus = 2;
        KEY_HOST = StringDecoder2.decode("", (char) 53, (char) 0);
        KEY_PORT = StringDecoder2.decodeTriple("", (char) 245, (char) 6, (char) 0);
        KEY_TIMEOUT = StringDecoder2.decodeTriple("", (char) 1, (char) 164, (char) 3);
        KEY_HEADERS = StringDecoder2.decode("", (char) 92, (char) 3);
        KEY_PARAMS = StringDecoder2.decode("", (char) 180, (char) 1);
        KEY_RETRIES = StringDecoder2.decode("", (char) 25, (char) 5);
        KEY_BATCH = StringDecoder2.decodeTriple("", (char) 215, (char) 117, (char) 0);
        KEY_CONNECT = StringDecoder2.decode("", (char) 224, (char) 2);
        KEY_READ = StringDecoder2.decode("", (char) 200, (char) 3);
        KEY_SESSION = StringDecoder2.decodeTriple("", (char) 195, (char) 12, (char) 0);
        KEY_EXPIRY = StringDecoder2.decodeTriple("", (char) 43, (char) 34, (char) 0);
        KEY_QUEUE = StringDecoder2.decode("", (char) 74, (char) 3);
        KEY_BACKOFF = StringDecoder2.decode("", (char) 30, (char) 1);
        KEY_THREADS = StringDecoder2.decode("", (char) 84, (char) 3);
        KEY_FLUSH = StringDecoder2.decode("", (char) 100, (char) 3);
        KEY_LIMIT = StringDecoder2.decode("", (char) 239, (char) 3);
        // With seedIncrement 1, seed 14 and modulus 2 the test computes (1 + 14) * 14 = 210, and
        // 210 % 2 = 0 matches the default seedRemainder of 0, so the reassignment is skipped. The
        // KEY_ assignments on either side run whichever way it goes.
        int currentSeed = seed;
        if ((seedIncrement + currentSeed) * currentSeed % seedModulus != seedRemainder) {
            seed = 67;
            seedRemainder = nextSeed();
        }
        KEY_CONNECTION = StringDecoder2.decode("", (char) 232, (char) 2);
        KEY_ORIGIN = StringDecoder2.decode("", (char) 51, (char) 1);
    }

    /**
     * These defaults stay until applySettings finds a matching key: 65535 is the largest unsigned
     * 16-bit value, and retries 6, delay 500 and interval 60 are preset, while every other field
     * starts as 0 or null.
     */
    public int maxPort = 65535;
    public String hostName = null;
    public int connectTimeoutMs = 0;
    public int readTimeoutMs = 0;
    public int sessionCount = 0;
    public Map<String, String> headers = null;
    public int maxRetries = 6;
    public int retryDelayMs = 500;
    public int bufferSize = 0;
    public int queueLimit = 0;
    public int batchSize = 0;
    public Map<String, String> params = null;
    public long expiryMillis = 0;
    public int flushThreshold = 0;
    public int pollIntervalSec = 60;

    /**
     * Supplied by the caller through the settings map and stored by reference, not created here;
     * isConfigured rejects it while it is null.
     */
    public TMXProfilingConnectionsInterface connection = null;
    public int threadCount = 0;
    public int backoffMs = 0;

    public static int nextSeed() {
        return 68;
    }

    public static int modulusValue() {
        return 2;
    }

    /**
     * Casts the stored value to Integer and unboxes it, so a null value throws
     * NullPointerException and a value of another type, such as a Long, throws ClassCastException.
     * Callers only test containsKey, which does not rule out a key mapped to null. The seed check
     * uses modulusValue(), which returns the same 2 as seedModulus, so seed 14 gives 210 % 2 = 0
     * and the value comes back unchanged.
     */
    private int readInt(final Map<String, Object> settings, final String key) {
        int value = ((Integer) settings.get(key)).intValue();
        int currentSeed = seed;
        if ((seedIncrement + currentSeed) * currentSeed % modulusValue() != seedRemainder) {
            seed = 36;
            seedRemainder = 58;
        }
        return value;
    }

    /**
     * Copies recognized entries into the fields with one containsKey test and one read per field;
     * absent keys leave a field as it was, so repeated calls layer settings on top of each other.
     * A null map is ignored. Keys are decoded afresh on each call instead of being taken from the
     * KEY_ constants.
     */
    public void applySettings(final Map<String, Object> settings) {
        if (settings == null) return;
        if (settings.containsKey(StringDecoder2.decode("", (char) 2, (char) 1))) {
            // This is the only numeric setting read as Long, so an Integer stored under this key
            // throws ClassCastException here.
            expiryMillis = ((Long) settings.get(StringDecoder2.decodeTriple("", (char) 26, (char) 93, (char) 3))).longValue();
        }
        if (settings.containsKey(StringDecoder2.decode("", (char) 88, (char) 4))) {
            pollIntervalSec = readInt(settings, StringDecoder2.decode("", (char) 189, (char) 4));
        }
        if (settings.containsKey(StringDecoder2.decode("", (char) 190, (char) 4))) {
            retryDelayMs = readInt(settings, StringDecoder2.decode("", (char) 4, (char) 4));
        }
        // The decoded key is kept in a local and used for the containsKey test below; the seed
        // check in between only touches the counters, and with seed 14 it is skipped because 210 %
        // 2 = 0.
        String maxRetriesKey = StringDecoder2.decode("", (char) 211, (char) 0);
        int currentSeed = seed;
        if (currentSeed * (seedIncrement + currentSeed) % seedModulus != 0) {
            seed = 56;
            seedRemainder = 81;
        }
        if (settings.containsKey(maxRetriesKey)) {
            maxRetries = readInt(settings, StringDecoder2.decode("", (char) 28, (char) 4));
        }
        if (settings.containsKey(StringDecoder2.decode("", (char) 246, (char) 1))) {
            maxPort = readInt(settings, StringDecoder2.decode("", (char) 168, (char) 0));
        }
        if (settings.containsKey(StringDecoder2.decodeTriple("", (char) 129, (char) 43, (char) 1))) {
            connectTimeoutMs = readInt(settings, StringDecoder2.decode("", (char) 232, (char) 5));
        }
        if (settings.containsKey(StringDecoder2.decodeTriple("", (char) 78, (char) 167, (char) 1))) {
            readTimeoutMs = readInt(settings, StringDecoder2.decode("", (char) 170, (char) 0));
        }
        if (settings.containsKey(StringDecoder2.decodeTriple("", (char) 31, (char) 143, (char) 3))) {
            sessionCount = readInt(settings, StringDecoder2.decode("", (char) 234, (char) 4));
        }
        if (settings.containsKey(StringDecoder2.decodeTriple("", (char) 11, (char) 86, (char) 3))) {
            batchSize = readInt(settings, StringDecoder2.decodeTriple("", (char) 196, (char) 227, (char) 3));
        }
        if (settings.containsKey(StringDecoder2.decodeTriple("", (char) 46, (char) 89, (char) 1))) {
            queueLimit = readInt(settings, StringDecoder2.decodeTriple("", (char) 126, (char) 127, (char) 2));
        }
        if (settings.containsKey(StringDecoder2.decodeTriple("", (char) 61, (char) 197, (char) 3))) {
            // hostName, headers, params and connection are stored by reference; the Map casts
            // check only that the value is a Map, so entries of the wrong types are not caught
            // here and surface only when they are read later.
            hostName = (String) settings.get(StringDecoder2.decodeTriple("", (char) 146, (char) 227, (char) 3));
        }
        if (settings.containsKey(StringDecoder2.decode("", (char) 188, (char) 5))) {
            headers = (Map<String, String>) settings.get(StringDecoder2.decodeTriple("", (char) 164, (char) 237, (char) 3));
        }
        if (settings.containsKey(StringDecoder2.decode("", (char) 107, (char) 4))) {
            params = (Map<String, String>) settings.get(StringDecoder2.decode("", (char) 205, (char) 0));
        }
        if (settings.containsKey(StringDecoder2.decode("", (char) 224, (char) 1))) {
            connection = (TMXProfilingConnectionsInterface) settings.get(StringDecoder2.decodeTriple("", (char) 4, (char) 95, (char) 0));
        }
        if (settings.containsKey(StringDecoder2.decode("", (char) 112, (char) 4))) {
            flushThreshold = readInt(settings, StringDecoder2.decodeTriple("", (char) 43, (char) 67, (char) 1));
        }
        if (settings.containsKey(StringDecoder2.decode("", (char) 83, (char) 4))) {
            bufferSize = readInt(settings, StringDecoder2.decodeTriple("", (char) 145, (char) 139, (char) 3));
        }
        if (settings.containsKey(StringDecoder2.decodeTriple("", (char) 236, (char) 170, (char) 2))) {
            backoffMs = readInt(settings, StringDecoder2.decodeTriple("", (char) 186, (char) 223, (char) 2));
        }
        if (settings.containsKey(StringDecoder2.decodeTriple("", (char) 178, (char) 113, (char) 3))) {
            threadCount = readInt(settings, StringDecoder2.decode("", (char) 16, (char) 2));
        }
    }

    /**
     * Returns true only when hostName passes HostValidator.isValid, connection is set, headers and
     * params are both non-empty, and params contains one particular decoded key. The checks
     * short-circuit in that order, so an invalid host returns false before the maps are examined,
     * and a null map fails the same way as an empty one.
     */
    public boolean isConfigured() {
        if (!HostValidator.isValid(this.hostName)) return false;
        if (connection == null) return false;
        if (headers == null || headers.size() <= 0) return false;
        int currentSeed = seed;
        if (currentSeed * (seedIncrement + currentSeed) % seedModulus != 0) {
            seed = nextSeed();
            seedRemainder = nextSeed();
        }
        if (params == null || params.size() <= 0) return false;
        return params.containsKey(StringDecoder2.decode("", (char) 78, (char) 0));
    }
}
