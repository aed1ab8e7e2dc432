// Stand-in for TouchImageView (com.github.MikeOrtiz:TouchImageView), served by no registry: an image
// view that shows its image and zooms it with two fingers (1x to 4x); a double tap resets the zoom.
package com.ortiz.touchview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.appcompat.widget.AppCompatImageView;

public class TouchImageView extends AppCompatImageView {
    private final ScaleGestureDetector scaleDetector;
    private final GestureDetector gestureDetector;
    private float currentZoom = 1f;

    public TouchImageView(Context context) {
        this(context, null);
    }

    public TouchImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                setZoom(currentZoom * detector.getScaleFactor());
                return true;
            }
        });
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDoubleTap(MotionEvent e) {
                setZoom(1f);
                return true;
            }
        });
    }

    public float getCurrentZoom() {
        return currentZoom;
    }

    public void setZoom(float zoom) {
        currentZoom = Math.max(1f, Math.min(zoom, 4f));
        setScaleX(currentZoom);
        setScaleY(currentZoom);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        scaleDetector.onTouchEvent(event);
        gestureDetector.onTouchEvent(event);
        if (event.getActionMasked() == MotionEvent.ACTION_UP) {
            performClick();
        }
        return true;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}
