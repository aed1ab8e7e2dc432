// Stand-in for MoEngage (com.moengage:moe-android-sdk v11, push module): tells MoEngage pushes apart,
// by their "push_from" key.
package com.moengage.pushbase;

import java.util.Map;

public class MoEPushHelper {
    private static final MoEPushHelper instance = new MoEPushHelper();

    private MoEPushHelper() {
    }

    public static MoEPushHelper getInstance() {
        return instance;
    }

    public boolean isFromMoEngagePlatform(Map<String, String> payload) {
        return payload != null && "moengage".equals(payload.get("push_from"));
    }
}
