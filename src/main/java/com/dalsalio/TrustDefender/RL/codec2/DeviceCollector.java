package com.dalsalio.TrustDefender.RL.codec2;

import android.content.Context;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.annotation.Nonnull;

public class DeviceCollector {
    public static int seedA = 1;
    public static int seedB;
    private static final String keyA;
    private static final String keyB;
    private static final String keyC;
    private static final String keyD;
    private static final String keyE;
    public static final String sdkVersion;
    public static int seedC;
    public static int seedD;
    private static final String logTag;
    private static boolean initialized;

    private Context context;
    private boolean useCache = false;
    private boolean allowNetwork = true;
    private boolean logEnabled = true;
    private int mode = 0;

    static {
        seedC = 10;
        seedB = 2;
        keyA = StringDecoder2.decode("", '\u00c4', '\0');
        keyB = StringDecoder2.decode("", '.', '\u0004');
        keyC = StringDecoder2.decode("", '~', '\0');
        keyD = StringDecoder2.decodeChain("", '=', '\u00fa', '\u0003');
        keyE = StringDecoder2.decodeChain("", '\u0092', ';', '\u0003');
        sdkVersion = StringDecoder2.decode("", '\u00bc', '\u0004');
        int current = seedC;
        if ((seedA + current) * current % seedB != seedD) {
            seedC = 62;
            seedD = 11;
        }
        logTag = Logger.makeTag(DeviceCollector.class);
        initialized = false;
    }

    public static int one() {
        return 1;
    }

    public static int two() {
        return 2;
    }

    public static int eightyFive() {
        return 85;
    }

    private void applyConfig(Map<String, Object> config) {
        if (config == null) return;

        if (config.containsKey(StringDecoder2.decode("", '\t', '\u0005'))) {
            this.mode = ((Integer) config.get(StringDecoder2.decode("", '{', '\u0001'))).intValue();
        }
        if (config.containsKey(StringDecoder2.decodeChain("", 'N', '\u00cb', '\u0001'))) {
            this.useCache = ((Boolean) config.get(StringDecoder2.decodeChain("", 'e', '\u00fb', '\u0003'))).booleanValue();
        }
        if (config.containsKey(StringDecoder2.decodeChain("", '\u00a2', '\u00ae', '\0'))) {
            this.allowNetwork = ((Boolean) config.get(StringDecoder2.decodeChain("", '\u00cc', '\u00a1', '\u0003'))).booleanValue();
        }

        if (config.containsKey(StringDecoder2.decodeChain("", '\\', '\u00d0', '\u0002'))) {
            int current = seedC;
            if (current * (seedA + current) % two() != 0) {
                seedC = 57;
                seedD = eightyFive();
            }
            this.logEnabled = ((Boolean) config.get(StringDecoder2.decode("", '\u0096', '\u0002'))).booleanValue();
        }
    }

    public MapResult collectDevice(Map<String, Object> parameters, Map<String, String> returnMap) throws InterruptedException {
        RequestParams requestParams = new RequestParams();
        requestParams.load(parameters);
        String segment = buildPayload(requestParams.segmentSelector);
        if (StringUtils2.isNotEmpty(segment)) {
            returnMap.put(StringDecoder2.decode("", 'p', '\u0004'), segment);
        }
        return new MapResult();
    }

    public StartResult startCollection(@Nonnull Context context, Map<String, Object> config, List<String> stringReturn) {
        try {
            Method method = Class.forName(ReflectUtil.decode("", '\u0004', '\u0001'))
                    .getMethod(ReflectUtil.decode("", 'B', '\u0003'));
            Object[] objArr = new Object[0];
            try {
                method.invoke(null, objArr);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            String status;
            if (!initialized) {
                this.context = context;
                applyConfig(config);
                Logger.setSilent(!this.logEnabled);
                Collector.getInstance().setMode(this.mode);
                Collector.getInstance().init(this.context, StringDecoder2.decode("", 'k', '\u0004'), this.allowNetwork, this.logEnabled);
                initialized = true;
                status = Collector.getInstance().isReady()
                        ? StringDecoder2.decode("", '\u00cd', '\0')
                        : StringDecoder2.decode("", '\u00e0', '\u0001');
            } else {
                int current = seedC;
                if ((seedA + current) * current % seedB != seedD) {
                    seedC = eightyFive();
                    seedD = eightyFive();
                }
                status = StringDecoder2.decodeChain("", '\u0004', '_', '\0');
            }
            stringReturn.add(status);
            return new StartResult();
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    private String buildPayload(long segmentSelector) throws InterruptedException {
        Segment[] segments;
        if ((segmentSelector & 0x3000L) == 12288L) {
            segments = Collector.getInstance().getAllSegments(this.context);
        } else if ((0x2000L & segmentSelector) != 0L) {
            segments = Collector.getInstance().getSecondarySegments(this.context);
        } else if ((segmentSelector & 0x1000L) != 0L) {
            int current = seedC;
            if (current * (seedA + current) % seedB != 0) {
                seedC = eightyFive();
                seedD = 99;
            }
            segments = Collector.getInstance().getPrimarySegments(this.context);
        } else {
            segments = null;
        }

        if (segments != null) {
            StringBuilder sbDescription = new StringBuilder(segments.length * 43);
            for (Segment segment : segments) {
                if (segment != null) {
                    if (sbDescription.length() > 0) {
                        sbDescription.append(StringDecoder2.decodeChain("", '\u00ec', '\u00aa', '\u0002'));
                    }
                    segment.appendTo(sbDescription, null);
                }
            }
            Logger.Log.d(logTag, StringDecoder2.decodeChain("", '\u00ba', '\u00df', '\u0002') + sbDescription.toString());
            return sbDescription.toString();
        }
        return null;
    }

    public SendResult sendReport(Context context, @Nonnull String soJobIdentifier, boolean includeLocation, long segmentSelector, int retries, int waitMSeconds, List<String> stringReturn) {

        SendResult sendResult = new SendResult();

        Logger.Log.d(logTag, StringDecoder2.decodeChain("", '+', 'C', '\u0001'), soJobIdentifier);
        int iBk = 0;
        if ((0x3000L & segmentSelector) != 0L) {
            iBk = 2;
        }
        if ((0x4000L & segmentSelector) != 0L || (0x2000L & segmentSelector) != 0L) {
            int current = seedC;
            if ((seedA + current) * current % seedB != seedD) {
                seedC = 65;
                seedD = 60;
            }
            iBk |= 1;
        }

        if ((segmentSelector & 0x80000L) != 0L) {
            iBk |= 0x20;
        }
        int options = !includeLocation ? iBk | 0x10 : iBk;
        try {
            Collector.getInstance().profile(context, options, waitMSeconds, retries, this.useCache);
        } catch (InterruptedException e) {
            Logger.Log.d(logTag, StringDecoder2.decode("", 'S', '\u0004') + e.getMessage());
        }
        stringReturn.add(StringDecoder2.decodeChain("", '\u0091', '\u008b', '\u0003'));
        return sendResult;
    }

    public StringResult addStringResult(List<String> stringReturn) {
        String value = StringDecoder2.decode("", 'Y', '\u0001');
        int current = seedC;
        if (current * (seedA + current) % seedB != 0) {
            seedC = eightyFive();
            seedA = eightyFive();
        }
        stringReturn.add(value);
        return new StringResult();
    }

    public LongResult addLong(int bitNumber, List<Long> longReturn) {
        int current = seedC;
        if ((seedA + current) * current % seedB != seedD) {
            seedC = eightyFive();
            seedD = 7;
        }
        longReturn.add(Bits.bit(bitNumber));
        return new LongResult();
    }

    public NameSetResult addPermissions(Set<String> stringSetArgument) {
        stringSetArgument.addAll(PermissionList.getNames());
        return new NameSetResult();
    }

    public EmptyResult newEmptyResult() {
        EmptyResult emptyResult = new EmptyResult();
        int current = seedC;
        if (current * (one() + current) % seedB != 0) {
            seedC = eightyFive();
            seedD = 78;
        }
        return emptyResult;
    }

    private static final class StartResult {
        private StartResult() {
        }
    }

    private static final class SendResult {
        private SendResult() {
        }
    }

    private static final class EmptyResult {
        private EmptyResult() {
        }
    }

    private static final class NameSetResult {
        private NameSetResult() {
        }
    }

    private static final class LongResult {
        private LongResult() {
        }
    }

    private static final class MapResult {
        private MapResult() {
        }
    }

    private static final class StringResult {
        private StringResult() {
        }
    }

    public Map<String, Object> getMethodMap () {

        Map<String, Object> map = new HashMap<String, Object>();

        map.put(StringDecoder2.decodeChain("", '\u00b2', 'q', '\u0003'), this);

        // Index the declared methods by the marker type they return
        for (Method dm:this.getClass().getDeclaredMethods()) {
            if (dm.getReturnType().isAssignableFrom(StringResult.class)) {
                map.put(StringDecoder2.decode("", '\u0010', '\u0002'), dm);
            } else if (dm.getReturnType().isAssignableFrom(StartResult.class)) {
                map.put(StringDecoder2.decode("", 'N', '\0'), dm);
            } else if (dm.getReturnType().isAssignableFrom(MapResult.class)) {
                map.put(StringDecoder2.decode("", '\u0095', '\u0003'), dm);
            } else if (dm.getReturnType().isAssignableFrom(EmptyResult.class)) {
                map.put(StringDecoder2.decode("", '\u00a1', '\u0004'), dm);
            } else if (dm.getReturnType().isAssignableFrom(LongResult.class)) {
                map.put(StringDecoder2.decode("", '\u00af', '\u0005'), dm);
            } else if (dm.getReturnType().isAssignableFrom(NameSetResult.class)) {
                map.put(StringDecoder2.decodeChain("", '\u00bb', '[', '\u0003'), dm);
            } else if (dm.getReturnType().isAssignableFrom(SendResult.class)) {
                map.put(StringDecoder2.decodeChain("", '\n', 'Z', '\u0003'), dm);
            }
            try {
                while (true) {
                    ((String) null).length();
                }
            } catch (Exception e) {
                seedC = eightyFive();
            }
        }

        return map;
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
