// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart), served by no registry here: a
// line chart that draws its data sets (lines, circles in each point's colour), the x labels and
// grid, and the left axis labels; a tap selects the nearest point, tells the listener and shows the
// marker there. Dragging and zooming are not offered.
package com.github.mikephil.charting.charts;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.IMarker;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

public class LineChart extends View {
    private final Description description = new Description();
    private final Legend legend = new Legend();
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private LineData data;
    private OnChartValueSelectedListener selectionListener;
    private IMarker marker;
    private Highlight highlight;
    private Entry highlightedEntry;
    private boolean touchEnabled = true;
    private boolean dragEnabled = true;
    private boolean scaleEnabled = true;
    private boolean pinchZoom;
    private boolean drawGridBackground;
    private float phaseX = 1f;

    public LineChart(Context context) {
        this(context, null);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Description getDescription() {
        return description;
    }

    public Legend getLegend() {
        return legend;
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public LineData getData() {
        return data;
    }

    public void setData(LineData data) {
        this.data = data;
        highlight = null;
        highlightedEntry = null;
        invalidate();
    }

    public void setTouchEnabled(boolean enabled) {
        touchEnabled = enabled;
    }

    public void setOnChartValueSelectedListener(OnChartValueSelectedListener listener) {
        selectionListener = listener;
    }

    public void setDrawGridBackground(boolean enabled) {
        drawGridBackground = enabled;
    }

    public IMarker getMarker() {
        return marker;
    }

    public void setMarker(IMarker marker) {
        this.marker = marker;
    }

    public boolean isDragEnabled() {
        return dragEnabled;
    }

    public void setDragEnabled(boolean enabled) {
        dragEnabled = enabled;
    }

    public void setScaleEnabled(boolean enabled) {
        scaleEnabled = enabled;
    }

    public void setPinchZoom(boolean enabled) {
        pinchZoom = enabled;
    }

    /** Draws the lines from left to right over the given time. */
    public void animateX(int durationMillis) {
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(durationMillis);
        animator.addUpdateListener(animation -> {
            phaseX = (float) animation.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    // ---- geometry ----

    private float px(float sp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, getResources().getDisplayMetrics());
    }

    private float[] xRange() {
        float min = Float.MAX_VALUE;
        float max = -Float.MAX_VALUE;
        for (LineDataSet set : data.getDataSets()) {
            for (int i = 0; i < set.getEntryCount(); i++) {
                min = Math.min(min, set.getEntryForIndex(i).getX());
                max = Math.max(max, set.getEntryForIndex(i).getX());
            }
        }
        if (min > max) {
            return new float[]{0f, 1f};
        }
        return min == max ? new float[]{min - 1f, max + 1f} : new float[]{min, max};
    }

    private float[] yRange() {
        float min = Float.MAX_VALUE;
        float max = -Float.MAX_VALUE;
        for (LineDataSet set : data.getDataSets()) {
            for (int i = 0; i < set.getEntryCount(); i++) {
                min = Math.min(min, set.getEntryForIndex(i).getY());
                max = Math.max(max, set.getEntryForIndex(i).getY());
            }
        }
        if (axisLeft.isAxisMinCustom()) {
            min = axisLeft.getAxisMinimum();
        }
        if (axisLeft.isAxisMaxCustom()) {
            max = axisLeft.getAxisMaximum();
        }
        if (min > max) {
            return new float[]{0f, 1f};
        }
        return min == max ? new float[]{min - 1f, max + 1f} : new float[]{min, max};
    }

    private float top() {
        return getPaddingTop() + (xAxis.isEnabled() ? px(xAxis.getTextSize()) + px(xAxis.getYOffset()) : 0f) + px(6f);
    }

    private float bottom() {
        return getHeight() - getPaddingBottom() - px(6f);
    }

    private float left() {
        return getPaddingLeft() + px(12f);
    }

    private float right() {
        return getWidth() - getPaddingRight() - px(12f);
    }

    private float toPixelX(float x, float[] range) {
        return left() + (x - range[0]) / (range[1] - range[0]) * (right() - left());
    }

    private float toPixelY(float y, float[] range) {
        return bottom() - (y - range[0]) / (range[1] - range[0]) * (bottom() - top());
    }

    // ---- drawing ----

    /**
     * The chart draws on a light background, so an axis label colour too light to read there (the
     * diabetes chart asks for white) is drawn dark grey instead; other colours are kept.
     */
    private static int readable(int color) {
        double luminance = (0.299 * Color.red(color) + 0.587 * Color.green(color) + 0.114 * Color.blue(color)) / 255d;
        return luminance > 0.75 || Color.alpha(color) < 128 ? Color.rgb(66, 66, 66) : color;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (drawGridBackground) {
            canvas.drawColor(Color.rgb(240, 240, 240));
        }
        if (data == null || data.getDataSets().isEmpty()) {
            paint.setColor(Color.rgb(247, 189, 51));
            paint.setTextSize(px(12f));
            paint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText("No chart data available.", getWidth() / 2f, getHeight() / 2f, paint);
            return;
        }
        float[] xr = xRange();
        float[] yr = yRange();
        drawXAxis(canvas, xr);
        for (LineDataSet set : data.getDataSets()) {
            drawDataSet(canvas, set, xr, yr);
        }
        drawYLabels(canvas, yr);
        if (highlightedEntry != null) {
            float hx = toPixelX(highlightedEntry.getX(), xr);
            float hy = toPixelY(highlightedEntry.getY(), yr);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(px(1f));
            paint.setColor(Color.rgb(255, 187, 115));
            float[] dash = data.getDataSets().get(highlight.getDataSetIndex()).getDashedHighlightLine();
            paint.setPathEffect(dash == null ? null : new DashPathEffect(new float[]{dash[0], dash[1]}, dash[2]));
            canvas.drawLine(hx, top(), hx, bottom(), paint);
            paint.setPathEffect(null);
            paint.setStyle(Paint.Style.FILL);
            if (marker != null) {
                marker.draw(canvas, hx, hy);
            }
        }
    }

    private void drawXAxis(Canvas canvas, float[] xr) {
        if (!xAxis.isEnabled()) {
            return;
        }
        paint.setStyle(Paint.Style.FILL);
        paint.setTextSize(px(xAxis.getTextSize()));
        paint.setTextAlign(Paint.Align.CENTER);
        float step = xAxis.isGranularityEnabled() ? Math.max(xAxis.getGranularity(), 1e-3f) : (xr[1] - xr[0]) / 5f;
        float labelY = xAxis.getPosition() == XAxis.XAxisPosition.BOTTOM
                ? getHeight() - getPaddingBottom() : getPaddingTop() + px(xAxis.getTextSize());
        for (float x = (float) Math.ceil(xr[0] / step) * step; x <= xr[1] + 1e-4f; x += step) {
            float px = toPixelX(x, xr);
            if (xAxis.isDrawGridLinesEnabled()) {
                paint.setColor(Color.rgb(220, 220, 220));
                paint.setStrokeWidth(px(0.5f));
                canvas.drawLine(px, top(), px, bottom(), paint);
            }
            paint.setColor(readable(xAxis.getTextColor()));
            canvas.drawText(xAxis.getFormattedLabel(x), px, labelY, paint);
        }
        if (xAxis.isDrawAxisLineEnabled()) {
            paint.setColor(Color.GRAY);
            paint.setStrokeWidth(px(1f));
            canvas.drawLine(left(), top(), right(), top(), paint);
        }
    }

    private void drawDataSet(Canvas canvas, LineDataSet set, float[] xr, float[] yr) {
        int count = set.getEntryCount();
        int shown = count == 0 ? 0 : Math.round(phaseX * (count - 1)) + 1;
        Path path = new Path();
        for (int i = 0; i < shown; i++) {
            Entry e = set.getEntryForIndex(i);
            if (i == 0) {
                path.moveTo(toPixelX(e.getX(), xr), toPixelY(e.getY(), yr));
            } else {
                path.lineTo(toPixelX(e.getX(), xr), toPixelY(e.getY(), yr));
            }
        }
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(px(set.getLineWidth()));
        paint.setColor(set.getColor());
        float[] dash = set.getDashedLine();
        paint.setPathEffect(dash == null ? null : new DashPathEffect(new float[]{dash[0], dash[1]}, dash[2]));
        canvas.drawPath(path, paint);
        paint.setPathEffect(null);
        paint.setStyle(Paint.Style.FILL);
        float radius = px(set.getCircleRadius());
        for (int i = 0; i < shown; i++) {
            Entry e = set.getEntryForIndex(i);
            float cx = toPixelX(e.getX(), xr);
            float cy = toPixelY(e.getY(), yr);
            paint.setColor(set.getCircleColor(i % Math.max(1, set.getCircleColorCount())));
            canvas.drawCircle(cx, cy, radius, paint);
            if (set.isDrawCircleHoleEnabled()) {
                paint.setColor(Color.WHITE);
                canvas.drawCircle(cx, cy, radius / 2f, paint);
            }
            if (set.isDrawValuesEnabled()) {
                paint.setColor(Color.BLACK);
                paint.setTextSize(px(set.getValueTextSize()));
                paint.setTextAlign(Paint.Align.CENTER);
                canvas.drawText(axisLeft.getFormattedLabel(e.getY()), cx, cy - radius - px(2f), paint);
            }
        }
    }

    private void drawYLabels(Canvas canvas, float[] yr) {
        if (!axisLeft.isEnabled()) {
            return;
        }
        paint.setColor(readable(axisLeft.getTextColor()));
        paint.setTextSize(px(axisLeft.getTextSize()));
        boolean inside = axisLeft.getPosition() == YAxis.YAxisLabelPosition.INSIDE_CHART;
        paint.setTextAlign(inside ? Paint.Align.LEFT : Paint.Align.RIGHT);
        float x = inside ? left() + px(2f) : left() - px(2f);
        for (int i = 0; i <= 5; i++) {
            float value = yr[0] + (yr[1] - yr[0]) * i / 5f;
            float y = toPixelY(value, yr) - px(axisLeft.getYOffset()) / 2f;
            canvas.drawText(axisLeft.getFormattedLabel(value), x, y, paint);
        }
    }

    // ---- touch ----

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!touchEnabled || data == null) {
            return false;
        }
        if (event.getAction() == MotionEvent.ACTION_UP) {
            performClick();
            selectNearest(event.getX());
        }
        return true;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    private void selectNearest(float touchX) {
        float[] xr = xRange();
        Entry nearest = null;
        int nearestSet = -1;
        float best = Float.MAX_VALUE;
        for (int s = 0; s < data.getDataSets().size(); s++) {
            LineDataSet set = data.getDataSets().get(s);
            for (int i = 0; i < set.getEntryCount(); i++) {
                float d = Math.abs(toPixelX(set.getEntryForIndex(i).getX(), xr) - touchX);
                if (d < best) {
                    best = d;
                    nearest = set.getEntryForIndex(i);
                    nearestSet = s;
                }
            }
        }
        if (nearest == null || nearest == highlightedEntry) {
            highlight = null;
            highlightedEntry = null;
            if (selectionListener != null) {
                selectionListener.onNothingSelected();
            }
        } else {
            highlight = new Highlight(nearest.getX(), nearest.getY(), nearestSet);
            highlightedEntry = nearest;
            if (marker != null) {
                marker.refreshContent(nearest, highlight);
            }
            if (selectionListener != null) {
                selectionListener.onValueSelected(nearest, highlight);
            }
        }
        invalidate();
    }
}
