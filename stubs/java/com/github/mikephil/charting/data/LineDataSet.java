// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart), served by no registry here:
// the points of one line and how the chart draws them.
package com.github.mikephil.charting.data;

import android.graphics.Color;

import java.util.ArrayList;
import java.util.List;

public class LineDataSet {
    private final List<Entry> values;
    private final String label;
    private int color = Color.rgb(140, 234, 255);
    private float lineWidth = 2.5f;
    private float circleRadius = 4f;
    private float valueTextSize = 10f;
    private boolean drawIcons = true;
    private boolean drawValues = true;
    private boolean drawCircleHole = true;
    private float[] dashedLine;
    private float[] dashedHighlightLine;

    public LineDataSet(List<Entry> values, String label) {
        this.values = values == null ? new ArrayList<>() : values;
        this.label = label;
    }

    public String getLabel() {
        return label;
    }

    public int getEntryCount() {
        return values.size();
    }

    public Entry getEntryForIndex(int index) {
        return values.get(index);
    }

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public int getCircleColor(int index) {
        return color;
    }

    public int getCircleColorCount() {
        return 1;
    }

    public float getLineWidth() {
        return lineWidth;
    }

    public void setLineWidth(float lineWidth) {
        this.lineWidth = lineWidth;
    }

    public float getCircleRadius() {
        return circleRadius;
    }

    public void setCircleRadius(float circleRadius) {
        this.circleRadius = circleRadius;
    }

    public float getValueTextSize() {
        return valueTextSize;
    }

    public void setValueTextSize(float valueTextSize) {
        this.valueTextSize = valueTextSize;
    }

    public void setDrawIcons(boolean enabled) {
        drawIcons = enabled;
    }

    public boolean isDrawValuesEnabled() {
        return drawValues;
    }

    public void setDrawValues(boolean enabled) {
        drawValues = enabled;
    }

    public boolean isDrawCircleHoleEnabled() {
        return drawCircleHole;
    }

    public void setDrawCircleHole(boolean enabled) {
        drawCircleHole = enabled;
    }

    /** Lengths in pixels of the dashes and the gaps, and the phase the pattern starts at. */
    public void enableDashedLine(float lineLength, float spaceLength, float phase) {
        dashedLine = new float[]{lineLength, spaceLength, phase};
    }

    public float[] getDashedLine() {
        return dashedLine;
    }

    public void enableDashedHighlightLine(float lineLength, float spaceLength, float phase) {
        dashedHighlightLine = new float[]{lineLength, spaceLength, phase};
    }

    public float[] getDashedHighlightLine() {
        return dashedHighlightLine;
    }
}
