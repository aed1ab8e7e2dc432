// Stand-in for MoEngage (com.moengage:moe-android-sdk v11, firebase module): keeps the push token it
// is given and logs the payloads passed to it; no notification is shown.
package com.moengage.firebase;

import android.content.Context;
import android.util.Log;

import java.util.Map;

public class MoEFireBaseHelper {
    private static final MoEFireBaseHelper instance = new MoEFireBaseHelper();

    private String pushToken;

    private MoEFireBaseHelper() {
    }

    public static MoEFireBaseHelper getInstance() {
        return instance;
    }

    public void passPushToken(Context context, String token) {
        pushToken = token;
    }

    public void passPushPayload(Context context, Map<String, String> payload) {
        Log.d("MoEngage", "push payload " + payload);
    }
}
