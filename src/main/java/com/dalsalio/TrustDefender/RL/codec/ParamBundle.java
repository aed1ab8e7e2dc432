package com.dalsalio.TrustDefender.RL.codec;

import java.util.Map;

public final class ParamBundle {
    public static final String timestampKey = ResourceStringDecoder.decode("", '\u00fe', '\u0001', '\u0001');

    public long timestamp = 0L;

    private long readLong(final Map<String, Object> template, final String key) {
        return (Long) template.get(key);
    }

    public void loadTimestamp(final Map<String, Object> template) {
        if (null == template || !template.containsKey(ResourceStringDecoder.decode("", '\u00d3', '\u00be', '\u0002'))) {
            return;
        }
        timestamp = readLong(template, ResourceStringDecoder.decode("", '+', '\u00d6', '\0'));
    }

}
