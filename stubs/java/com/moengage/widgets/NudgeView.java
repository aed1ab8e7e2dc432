// Stand-in for MoEngage widgets (com.moengage:moe-android-sdk v11): the slot where a nudge campaign
// would show. There are no campaigns, so it stays empty and takes no space.
package com.moengage.widgets;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class NudgeView extends FrameLayout {
    public NudgeView(Context context) {
        this(context, null);
    }

    public NudgeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setVisibility(GONE);
    }

    public void initialiseNudgeView(Activity activity) {
    }
}
