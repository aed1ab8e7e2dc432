// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart), served by no registry here:
// predefined colours.
package com.github.mikephil.charting.utils;

import android.graphics.Color;

public final class ColorTemplate {
    private ColorTemplate() {
    }

    public static int getHoloBlue() {
        return Color.rgb(51, 181, 229);
    }
}
