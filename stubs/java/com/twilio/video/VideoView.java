// Stand-in for Twilio Programmable Video (com.twilio:video-android): the view a video track renders
// into. With no frames to show, it draws the name of the feed it renders, mirrored when asked.
package com.twilio.video;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class VideoView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean mirror;
    private String feed;

    public VideoView(Context context) {
        this(context, null);
    }

    public VideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.WHITE);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(14 * getResources().getDisplayMetrics().scaledDensity);
    }

    public boolean getMirror() {
        return mirror;
    }

    public void setMirror(boolean mirror) {
        this.mirror = mirror;
        invalidate();
    }

    /** The feed shown, or null when nothing renders into this view. */
    public String getFeed() {
        return feed;
    }

    void render(String feed) {
        this.feed = feed;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawColor(Color.BLACK);
        if (feed == null) {
            return;
        }
        canvas.save();
        if (mirror) {
            canvas.scale(-1f, 1f, getWidth() / 2f, getHeight() / 2f);
        }
        canvas.drawText(feed, getWidth() / 2f, getHeight() / 2f, paint);
        canvas.restore();
    }
}
