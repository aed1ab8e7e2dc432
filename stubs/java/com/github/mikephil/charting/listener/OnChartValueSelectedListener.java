// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart), served by no registry here:
// hears taps on the chart's points.
package com.github.mikephil.charting.listener;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;

public interface OnChartValueSelectedListener {
    void onValueSelected(Entry e, Highlight h);

    void onNothingSelected();
}
