// Stand-in for ViewTooltip (com.github.florent37:viewtooltip), served by no registry: a tooltip
// bubble shown in a popup beside a view, fading in and out, hidden after a delay or on a tap.
package com.github.florent37.viewtooltip;

import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

public class ViewTooltip {
    public enum Position {
        LEFT,
        RIGHT,
        TOP,
        BOTTOM
    }

    public interface TooltipAnimation {
        void animateEnter(View view);

        void animateExit(View view, Runnable onEnd);
    }

    public static class FadeTooltipAnimation implements TooltipAnimation {
        private final long fadeDuration;

        public FadeTooltipAnimation(long fadeDuration) {
            this.fadeDuration = fadeDuration;
        }

        @Override
        public void animateEnter(View view) {
            view.setAlpha(0f);
            view.animate().alpha(1f).setDuration(fadeDuration);
        }

        @Override
        public void animateExit(View view, Runnable onEnd) {
            view.animate().alpha(0f).setDuration(fadeDuration).withEndAction(onEnd);
        }
    }

    private final View target;
    private TooltipAnimation animation = new FadeTooltipAnimation(400);
    private int textColor;
    private int color;
    private final int[] padding = new int[4];
    private boolean autoHide;
    private long duration;
    private Position position = Position.BOTTOM;
    private boolean clickToHide;
    private String text = "";

    private ViewTooltip(View target) {
        this.target = target;
    }

    public static ViewTooltip on(View view) {
        return new ViewTooltip(view);
    }

    public ViewTooltip animation(TooltipAnimation animation) {
        this.animation = animation;
        return this;
    }

    public ViewTooltip textColor(int textColor) {
        this.textColor = textColor;
        return this;
    }

    public ViewTooltip color(int color) {
        this.color = color;
        return this;
    }

    public ViewTooltip padding(int left, int top, int right, int bottom) {
        padding[0] = left;
        padding[1] = top;
        padding[2] = right;
        padding[3] = bottom;
        return this;
    }

    public ViewTooltip autoHide(boolean autoHide, long duration) {
        this.autoHide = autoHide;
        this.duration = duration;
        return this;
    }

    public ViewTooltip position(Position position) {
        this.position = position;
        return this;
    }

    public ViewTooltip clickToHide(boolean clickToHide) {
        this.clickToHide = clickToHide;
        return this;
    }

    public ViewTooltip text(String text) {
        this.text = text;
        return this;
    }

    /** Shows the tooltip and returns the view it is drawn in. */
    public TextView show() {
        TextView bubble = new TextView(target.getContext());
        bubble.setText(text);
        bubble.setTextColor(textColor);
        bubble.setPadding(padding[0], padding[1], padding[2], padding[3]);
        GradientDrawable background = new GradientDrawable();
        background.setColor(color);
        background.setCornerRadius(12 * target.getResources().getDisplayMetrics().density);
        bubble.setBackground(background);
        PopupWindow popup = new PopupWindow(bubble, ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        Runnable hide = () -> animation.animateExit(bubble, popup::dismiss);
        if (clickToHide) {
            bubble.setOnClickListener(v -> hide.run());
        }
        int unspecified = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        bubble.measure(unspecified, unspecified);
        int x;
        int y;
        switch (position) {
            case TOP:
                x = (target.getWidth() - bubble.getMeasuredWidth()) / 2;
                y = -target.getHeight() - bubble.getMeasuredHeight();
                break;
            case LEFT:
                x = -bubble.getMeasuredWidth();
                y = -(target.getHeight() + bubble.getMeasuredHeight()) / 2;
                break;
            case RIGHT:
                x = target.getWidth();
                y = -(target.getHeight() + bubble.getMeasuredHeight()) / 2;
                break;
            default:
                x = (target.getWidth() - bubble.getMeasuredWidth()) / 2;
                y = 0;
                break;
        }
        popup.showAsDropDown(target, x, y, Gravity.TOP | Gravity.START);
        animation.animateEnter(bubble);
        if (autoHide) {
            bubble.postDelayed(hide, duration);
        }
        return bubble;
    }
}
