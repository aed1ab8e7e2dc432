// Stand-in for RoundedProgressBar (com.github.MackHartley:RoundedProgressBar), served by no registry:
// a bar with rounded ends whose filled part shows the percentage it is given.
package com.mackhartley.roundedprogressbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class RoundedProgressBar extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private double progressPercentage;
    private int progressColor = Color.rgb(0, 133, 119);
    private final int backgroundColor = Color.rgb(224, 224, 224);

    public RoundedProgressBar(Context context) {
        this(context, null);
    }

    public RoundedProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public double getProgressPercentage() {
        return progressPercentage;
    }

    /** Percent from 0 to 100; values outside are clamped. */
    public void setProgressPercentage(double progressPercentage, boolean shouldAnimate) {
        this.progressPercentage = Math.max(0.0, Math.min(progressPercentage, 100.0));
        invalidate();
    }

    public void setProgressDrawableColor(int color) {
        progressColor = color;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float radius = getHeight() / 2f;
        rect.set(0, 0, getWidth(), getHeight());
        paint.setColor(backgroundColor);
        canvas.drawRoundRect(rect, radius, radius, paint);
        rect.right = (float) (getWidth() * progressPercentage / 100.0);
        paint.setColor(progressColor);
        canvas.drawRoundRect(rect, radius, radius, paint);
    }
}
