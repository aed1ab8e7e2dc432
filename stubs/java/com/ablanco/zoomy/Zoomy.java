// Stand-in for Zoomy (com.ablanco.zoomy:zoomy), served by no registry: lets a view be zoomed with
// two fingers; the view grows with the pinch and springs back when the fingers lift.
package com.ablanco.zoomy;

import android.app.Activity;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

public class Zoomy {
    private Zoomy() {
    }

    public static class Builder {
        private final Activity activity;
        private View target;

        public Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder target(View target) {
            this.target = target;
            return this;
        }

        public void register() {
            View view = target;
            boolean[] zoomed = {false};
            ScaleGestureDetector detector = new ScaleGestureDetector(activity,
                    new ScaleGestureDetector.SimpleOnScaleGestureListener() {
                        @Override
                        public boolean onScale(ScaleGestureDetector d) {
                            zoomed[0] = true;
                            float scale = Math.max(1f, Math.min(view.getScaleX() * d.getScaleFactor(), 5f));
                            view.setScaleX(scale);
                            view.setScaleY(scale);
                            return true;
                        }
                    });
            view.setOnTouchListener((v, event) -> {
                detector.onTouchEvent(event);
                int action = event.getActionMasked();
                if (action == MotionEvent.ACTION_DOWN) {
                    zoomed[0] = false;
                }
                if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                    v.animate().scaleX(1f).scaleY(1f);
                    if (action == MotionEvent.ACTION_UP && !zoomed[0]) {
                        v.performClick();
                    }
                }
                return true;
            });
        }
    }
}
