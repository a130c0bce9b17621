/*
 * Draws a full grey ring and a green arc from twelve to three o'clock inside the largest centred
 * square that fits the view, both with an 8 dp stroke.
 */
package com.talsarel.xqth.widget.ruler

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import ext.DimenUtils

/**
 * The clock's ring. A placeholder: it draws the grey track and a green quarter on it.
 */
class CircularProgressView(context: Context, attrs: AttributeSet?) : View(context, attrs) {

    private val stroke = DimenUtils.dpToPx(8).toFloat()
    private val trackPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = stroke
        color = Color.parseColor("#E2E2E2")
    }
    private val progressPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = stroke
        strokeCap = Paint.Cap.ROUND
        color = Color.parseColor("#009875")
    }
    /**
     * Reused on every draw, so onDraw allocates nothing.
     */
    private val oval = RectF()

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val side = minOf(width, height).toFloat()
        // The oval is inset by half the stroke because a stroke is centred on its path. A 200 ×
        // 160 px view with a 16 px stroke gives side 160 and an oval from 28,8 to 172,152, so the
        // ring just touches the top and bottom edges.
        val left = (width - side) / 2 + stroke / 2
        val top = (height - side) / 2 + stroke / 2
        oval.set(left, top, left + side - stroke, top + side - stroke)
        canvas.drawArc(oval, 0f, 360f, false, trackPaint)
        // Angles run clockwise from three o'clock, so a start of -90 is twelve o'clock and a sweep
        // of 90 ends at three.
        canvas.drawArc(oval, -90f, 90f, false, progressPaint)
    }
}
