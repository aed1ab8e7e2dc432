// Stand-in for MoEngage in-app (com.moengage:inapp): there are no campaigns, so nothing is shown.
package com.moengage.inapp;

import android.content.Context;

public class MoEInAppHelper {
    private static final MoEInAppHelper instance = new MoEInAppHelper();

    private MoEInAppHelper() {
    }

    public static MoEInAppHelper getInstance() {
        return instance;
    }

    public void showInApp(Context context) {
    }
}
