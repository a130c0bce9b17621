/*
 * Draws the letters top to bottom in equal cells, with the column centred vertically. A touch's y
 * is mapped to a cell with the same cellHeight and columnTop, so drawing and hit-testing always
 * agree. touchedIndex remembers the last letter reported during a gesture, so moves call the
 * listener only when the letter changes.
 */
package com.talsarel.xqth.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import ext.DimenUtils

/**
 * A column of index letters, centred in the view. Touching a letter, or sliding onto one, hands
 * it to onSelectedListener.
 */
class LetterIndexBar(context: Context, attrs: AttributeSet?) : View(context, attrs) {

    var onSelectedListener: ((String) -> Unit)? = null

    private var letters: List<String> = emptyList()
    private var touchedIndex = -1
    private val maxCellHeight = DimenUtils.dpToPx(20).toFloat()
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        textAlign = Paint.Align.CENTER
        textSize = DimenUtils.dpToPx(12).toFloat()
        color = Color.parseColor("#666666")
    }

    fun setLetter(letters: List<String>) {
        // Stores a copy, so later changes to the caller's list do not reach the bar until
        // setLetter is called again.
        this.letters = letters.toList()
        invalidate()
    }

    /**
     * Cells shrink to fit a short view but never grow beyond 20 dp. At density 2 in a 600 px view,
     * 26 letters get 600 / 26 ≈ 23 px each and 10 letters get 40 px. With no letters this divides
     * by zero, so onDraw and onTouchEvent check for an empty list first.
     */
    private fun cellHeight(): Float = minOf(height.toFloat() / letters.size, maxCellHeight)

    /**
     * Places the column below half of the unused height: 10 letters of 40 px in 600 px leave 200
     * px, so the column starts at 100.
     */
    private fun columnTop(): Float = (height - cellHeight() * letters.size) / 2

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (letters.isEmpty()) return
        val cell = cellHeight()
        val top = columnTop()
        // Moves the baseline so that each letter sits in the middle of its cell.
        val offset = -(paint.ascent() + paint.descent()) / 2
        letters.forEachIndexed { i, letter ->
            canvas.drawText(letter, width / 2f, top + cell * i + cell / 2 + offset, paint)
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            // Returning true for DOWN is what makes the view receive the MOVE events of the same
            // gesture.
            MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE -> {
                if (letters.isEmpty()) return true
                // With a cell of 40 and a top of 100, y 185 gives 2.125 and so index 2. Touches
                // above or below the column clamp to the first or last letter.
                val index = ((event.y - columnTop()) / cellHeight()).toInt().coerceIn(0, letters.size - 1)
                // A move within the same letter does not call the listener again.
                if (event.actionMasked == MotionEvent.ACTION_DOWN || index != touchedIndex) {
                    touchedIndex = index
                    onSelectedListener?.invoke(letters[index])
                }
                return true
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                // Cleared so that no letter is remembered from one gesture to the next.
                touchedIndex = -1
                return true
            }
        }
        return super.onTouchEvent(event)
    }
}
