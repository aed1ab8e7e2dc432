package com.dalsalio.TrustDefender.RL.encoding;

import com.dalsalio.TrustDefender.RL.TMXProfilingConnectionsInterface;

import java.util.Map;

public final class ProfilingSettings {

    public long expiryMillis = 0L;
    public int connectTimeout = 60;
    public int batchSize = 500;
    public int retryCount = 6;
    public int maxPort = 65535;
    public int sampleRate = 0;
    public int threadCount = 0;
    public int queueLimit = 0;
    public int timeoutLevel = 0;
    public int cacheSize = 0;
    public int pollCount = 0;
    public int windowSize = 0;
    public int flushCount = 0;
    public int level = 0;
    public String host = null;
    public Map<String, String> extraParams = null;
    public Map<String, String> parameters = null;
    public TMXProfilingConnectionsInterface connections = null;

    // Counters for the guard checks below; those checks only update these counters.
    public static int guardBase = 1;
    public static int guardDivisor = 2;
    public static int guardResult = 0;
    public static int guardTemp;

    static {
        guardTemp = 14;
        lookupKeyA = StringResolver.resolve("", '|', '\u0003');
        lookupKeyB = StringResolver.resolve("", '5', '\0');
        lookupKeyC = StringResolver.resolveString("", '\u00f5', '\u0006', '\0');
        lookupKeyD = StringResolver.resolveString("", '\u0001', '\u00a4', '\u0003');
        lookupKeyE = StringResolver.resolve("", '\\', '\u0003');
        lookupKeyF = StringResolver.resolve("", '\u00b4', '\u0001');
        lookupKeyG = StringResolver.resolve("", '\u0019', '\u0005');
        lookupKeyH = StringResolver.resolveString("", '\u00d7', 'u', '\0');
        lookupKeyI = StringResolver.resolve("", '\u00e0', '\u0002');
        lookupKeyJ = StringResolver.resolve("", '\u00c8', '\u0003');
        lookupKeyK = StringResolver.resolveString("", '\u00c3', '\f', '\0');
        lookupKeyL = StringResolver.resolveString("", '+', '"', '\0');
        lookupKeyM = StringResolver.resolve("", 'J', '\u0003');
        lookupKeyN = StringResolver.resolve("", '\u001e', '\u0001');
        lookupKeyO = StringResolver.resolve("", 'T', '\u0003');
        lookupKeyP = StringResolver.resolve("", 'd', '\u0003');
        lookupKeyQ = StringResolver.resolve("", '\u00ef', '\u0003');
        if ((guardBase + guardTemp) * guardTemp % guardDivisor != guardResult) {
            guardTemp = 67;
            guardResult = modulusFallback();
        }
        lookupKeyR = StringResolver.resolve("", '\u00e8', '\u0002');
        lookupKeyS = StringResolver.resolve("", '3', '\u0001');
    }

    public void applyOverrides(Map<String, Object> parameters) {
        Long longValue;
        if (parameters == null) {
            return;
        }

        if (parameters.containsKey(StringResolver.resolve("", '\u0002', '\u0001'))) {
            longValue = (Long) parameters.get(StringResolver.resolveString("", '\u001a', ']', '\u0003'));
            this.expiryMillis = longValue;
        }
        if (parameters.containsKey(StringResolver.resolve("", 'X', '\u0004'))) {
            this.connectTimeout = readIntSetting(parameters, StringResolver.resolve("", '\u00bd', '\u0004'));
        }
        if (parameters.containsKey(StringResolver.resolve("", '\u00be', '\u0004'))) {
            this.batchSize = readIntSetting(parameters, StringResolver.resolve("", '\u0004', '\u0004'));
        }
        String retryKey = StringResolver.resolve("", '\u00d3', '\0');
        if (guardTemp * (guardBase + guardTemp) % guardDivisor != 0) {
            guardTemp = 56;
            guardResult = 81;
        }
        if (parameters.containsKey(retryKey)) {
            this.retryCount = readIntSetting(parameters, StringResolver.resolve("", '\u001c', '\u0004'));
        }
        if (parameters.containsKey(StringResolver.resolve("", '\u00f6', '\u0001'))) {
            this.maxPort = readIntSetting(parameters, StringResolver.resolve("", '\u00a8', '\0'));
        }
        if (parameters.containsKey(StringResolver.resolveString("", '\u0081', '+', '\u0001'))) {
            this.sampleRate = readIntSetting(parameters, StringResolver.resolve("", '\u00e8', '\u0005'));
        }
        if (parameters.containsKey(StringResolver.resolveString("", 'N', '\u00a7', '\u0001'))) {
            this.threadCount = readIntSetting(parameters, StringResolver.resolve("", '\u00aa', '\0'));
        }
        if (parameters.containsKey(StringResolver.resolveString("", '\u001f', '\u008f', '\u0003'))) {
            this.queueLimit = readIntSetting(parameters, StringResolver.resolve("", '\u00ea', '\u0004'));
        }
        if (parameters.containsKey(StringResolver.resolveString("", '\u000b', 'V', '\u0003'))) {
            this.timeoutLevel = readIntSetting(parameters, StringResolver.resolveString("", '\u00c4', '\u00e3', '\u0003'));
        }
        if (parameters.containsKey(StringResolver.resolveString("", '.', 'Y', '\u0001'))) {
            this.cacheSize = readIntSetting(parameters, StringResolver.resolveString("", '~', '\u007f', '\u0002'));
        }
        if (parameters.containsKey(StringResolver.resolveString("", '=', '\u00c5', '\u0003'))) {
            this.host = (String) parameters.get(StringResolver.resolveString("", '\u0092', '\u00e3', '\u0003'));
        }
        if (parameters.containsKey(StringResolver.resolve("", '\u00bc', '\u0005'))) {
            this.parameters = (Map) parameters.get(StringResolver.resolveString("", '\u00a4', '\u00ed', '\u0003'));
        }
        if (parameters.containsKey(StringResolver.resolve("", 'k', '\u0004'))) {
            this.extraParams = (Map) parameters.get(StringResolver.resolve("", '\u00cd', '\0'));
        }
        if (parameters.containsKey(StringResolver.resolve("", '\u00e0', '\u0001'))) {
            this.connections = (TMXProfilingConnectionsInterface) parameters.get(StringResolver.resolveString("", '\u0004', '_', '\0'));
        }
        if (parameters.containsKey(StringResolver.resolve("", 'p', '\u0004'))) {
            this.pollCount = readIntSetting(parameters, StringResolver.resolveString("", '+', 'C', '\u0001'));
        }
        if (parameters.containsKey(StringResolver.resolve("", 'S', '\u0004'))) {
            this.windowSize = readIntSetting(parameters, StringResolver.resolveString("", '\u0091', '\u008b', '\u0003'));
        }
        if (parameters.containsKey(StringResolver.resolveString("", '\u00ec', '\u00aa', '\u0002'))) {
            this.flushCount = readIntSetting(parameters, StringResolver.resolveString("", '\u00ba', '\u00df', '\u0002'));
        }
        if (parameters.containsKey(StringResolver.resolveString("", '\u00b2', 'q', '\u0003'))) {
            this.level = readIntSetting(parameters, StringResolver.resolve("", '\u0010', '\u0002'));
        }
    }

    private int readIntSetting(Map<String, Object> parameters, String key) {
        int value;
        value = (Integer) parameters.get(key);
        if (guardTemp * (guardBase + guardTemp) % guardModulus() != guardResult) {
            guardTemp = 36;
            guardResult = 58;
        }
        return value;
    }
    public static int guardModulus() {
        return 2;
    }
    public static int modulusFallback() {
        return 68;
    }

    public boolean isConfigured() {
        String requiredKey;
        if (RequestEncoder.isEmptyString(this.host)
                || this.connections == null
                || this.parameters == null
                || this.parameters.size() <= 0) {
            return false;
        }
        if (guardTemp * (guardBase + guardTemp) % guardDivisor != 0) {
            guardTemp = modulusFallback();
            guardResult = modulusFallback();
        }
        if (this.extraParams == null || this.extraParams.size() <= 0) {
            return false;
        }
        requiredKey = StringResolver.resolve("", 'N', '\0');
        return this.extraParams.containsKey(requiredKey);
    }

    public static final String lookupKeyA;
    public static final String lookupKeyB;
    public static final String lookupKeyC;
    public static final String lookupKeyD;
    public static final String lookupKeyE;
    public static final String lookupKeyF;
    public static final String lookupKeyG;
    public static final String lookupKeyH;
    public static final String lookupKeyI;
    public static final String lookupKeyJ;
    public static final String lookupKeyK;
    public static final String lookupKeyL;
    public static final String lookupKeyM;
    public static final String lookupKeyN;
    public static final String lookupKeyO;
    public static final String lookupKeyP;
    public static final String lookupKeyQ;
    public static final String lookupKeyR;
    public static final String lookupKeyS;
}
