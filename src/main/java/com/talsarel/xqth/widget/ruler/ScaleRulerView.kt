/*
 * Draws a horizontal base line near the bottom, then vertical ticks rising from it, from the left
 * edge rightwards until the width runs out. Every fifth tick, starting with the first, is twice as
 * tall.
 */
package com.talsarel.xqth.widget.ruler

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import ext.DimenUtils

/**
 * The clock's minute ruler. A placeholder: a base line with a tick every 10 dp, every fifth one
 * longer.
 */
class ScaleRulerView(context: Context, attrs: AttributeSet?) : View(context, attrs) {

    private val step = DimenUtils.dpToPx(10).toFloat()
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        strokeWidth = DimenUtils.dpToPx(1).toFloat()
        color = Color.parseColor("#999999")
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Lifted by one stroke width so the line is not clipped at the bottom edge.
        val bottom = height.toFloat() - paint.strokeWidth
        canvas.drawLine(0f, bottom, width.toFloat(), bottom, paint)
        var i = 0
        // Starting one stroke in keeps the first tick off the left edge. At density 2 the ticks
        // fall at x 2, 22, 42 and so on.
        var x = paint.strokeWidth
        while (x < width) {
            // Lengths are fractions of the view's height: in a 50 px view, ticks 0, 5 and 10 are
            // 30 px long and the others 15 px.
            val length = if (i % 5 == 0) height * 0.6f else height * 0.3f
            canvas.drawLine(x, bottom, x, bottom - length, paint)
            x += step
            i++
        }
    }
}
