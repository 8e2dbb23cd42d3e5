/*
 * Draws a looping wheel of strings in five equal rows and turns it by vertical drags. onTouchEvent
 * adds each move's distance to offset; whenever offset reaches a whole row, it steps selected by
 * that many rows, keeps the remainder and calls onSelect. onDraw paints the rows around selected,
 * shifted by that remainder.
 */
package com.bellabex.aidianji.view.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup

/**
 * A wheel of [data] turned by a vertical drag: five rows, the middle one the selected value. While
 * it is dragged, [scrollView] (an enclosing scroll view) doesn't take the touch.
 */
class PickerScrollView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { textAlign = Paint.Align.CENTER }
    private var data: List<String> = emptyList()
    private var offset = 0f
    private var lastY = 0f
    var selected = 0
        private set
    var scrollView: ViewGroup? = null
    var onSelect: (() -> Unit)? = null

    fun setData(list: List<String>) {
        data = list
        invalidate()
    }

    fun select(index: Int) {
        // Wraps any index into range: with 24 items, -1 becomes 23 and 25 becomes 1. The data must
        // not be empty, since floorMod by zero throws.
        selected = Math.floorMod(index, data.size)
        invalidate()
    }

    fun value(): String = data[selected]

    override fun onTouchEvent(event: MotionEvent): Boolean {
        val rowHeight = height / 5f
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> scrollView?.requestDisallowInterceptTouchEvent(true)
            MotionEvent.ACTION_MOVE -> {
                // lastY holds the previous event's y (the DOWN's for the first move), so only the
                // new distance is added.
                offset += event.y - lastY
                // Truncates toward zero: with 40 px rows, an offset of 95 gives 2 rows and leaves
                // 15. Dragging down steps selected back.
                val rows = (offset / rowHeight).toInt()
                if (rows != 0) {
                    offset -= rows * rowHeight
                    select(selected - rows)
                    onSelect?.invoke()
                }
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                // Letting go drops the partial row, so the wheel settles on the selected value.
                offset = 0f
                scrollView?.requestDisallowInterceptTouchEvent(false)
            }
        }
        lastY = event.y
        invalidate()
        return true
    }

    override fun onDraw(canvas: Canvas) {
        if (data.isEmpty()) return
        val rowHeight = height / 5f
        for (row in -2..2) {
            paint.color = if (row == 0) Color.parseColor("#FF222222") else Color.parseColor("#FFAAAAAA")
            paint.textSize = rowHeight * if (row == 0) 0.6f else 0.45f
            // Subtracting half of ascent plus descent centres the glyphs on the row's middle.
            val y = height / 2f + row * rowHeight + offset - (paint.descent() + paint.ascent()) / 2
            canvas.drawText(data[Math.floorMod(selected + row, data.size)], width / 2f, y, paint)
        }
    }
}
