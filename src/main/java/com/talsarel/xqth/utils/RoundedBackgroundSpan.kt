/*
 * Draws a span's text inside a filled rounded rectangle, using its own text size and colour
 * instead of the line's paint. getSize stores the padded width, and draw reuses it, so draw
 * depends on getSize having run first.
 */
package com.talsarel.xqth.utils

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.text.style.ReplacementSpan
import ext.DimenUtils

class RoundedBackgroundSpan(
    textSize: Int,
    private val paddingX: Int = DimenUtils.dpToPx(8),
    private val radius: Int = DimenUtils.dpToPx(15),
    bgColor: Int = Color.RED,
    textColor: Int = Color.BLACK
) : ReplacementSpan() {

    private val bgPaint = Paint().apply {
        color = bgColor
    }
    private val textPaint = Paint().apply {
        this.textSize = textSize.toFloat()
        color = textColor
    }
    private var width = 0
    private val rect = RectF()


    override fun getSize(
        paint: Paint,
        text: CharSequence?,
        start: Int,
        end: Int,
        fm: Paint.FontMetricsInt?
    ): Int {
        // For example, text measuring 40 px with paddingX 16 px gives a width of 72 px. fm is not
        // changed, so line height comes from the surrounding text.
        width = (textPaint.measureText(text,start, end).toInt() + 2 * paddingX)
        return width
    }

    override fun draw(
        canvas: Canvas,
        text: CharSequence?,
        start: Int,
        end: Int,
        x: Float,
        top: Int,
        y: Int,
        bottom: Int,
        paint: Paint
    ) {
        text ?: return

        // 设置矩形区域，增加 padding 效果
        rect.top = top + DimenUtils.dpToPx(2).toFloat()
        rect.bottom = bottom - DimenUtils.dpToPx(2).toFloat()
        rect.left = x
        rect.right = x + width

        canvas.drawRoundRect(rect, radius.toFloat(), radius.toFloat(), bgPaint)

        // 垂直居中绘制文本
        val fm = textPaint.fontMetrics
        // With top 4, bottom 44, ascent -30 and descent 8, the baseline is 24 - (-22)/2 = 35.
        val baseline = (rect.bottom + rect.top) / 2f - (fm.ascent + fm.descent) / 2f
        canvas.drawText(text, start, end, x + paddingX, baseline, textPaint)
    }

}
