package com.cytaria.app.utils.views

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView

/**
 * A condition chip: its text with a remove icon on the right. The chip's tag holds its text, and
 * a tap on the icon is reported to the listener.
 */
class ConditionsTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatTextView(context, attrs) {

    interface DrawableRightClickListener {
        fun onDrawableRightClickListener(view: View?)
    }

    private var drawableRightClickListener: DrawableRightClickListener? = null

    init {
        val padding = (8 * resources.displayMetrics.density).toInt()
        setPadding(padding * 2, padding, padding, padding)
        compoundDrawablePadding = padding
        setCompoundDrawablesWithIntrinsicBounds(0, 0, android.R.drawable.ic_menu_close_clear_cancel, 0)
    }

    fun setDrawableRightClickListener(listener: DrawableRightClickListener) {
        drawableRightClickListener = listener
    }

    /** Gives the chip the same margin on every side inside its container. */
    fun setMargin(margin: Int) {
        layoutParams = ViewGroup.MarginLayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
        ).apply { setMargins(margin, margin, margin, margin) }
    }

    override fun setText(text: CharSequence?, type: BufferType?) {
        super.setText(text, type)
        tag = text?.toString()
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        val drawableRight = compoundDrawables[2]
        if (event.action == MotionEvent.ACTION_UP && drawableRight != null &&
            event.x >= width - paddingRight - drawableRight.bounds.width()
        ) {
            drawableRightClickListener?.onDrawableRightClickListener(this)
            return true
        }
        return super.onTouchEvent(event)
    }
}
