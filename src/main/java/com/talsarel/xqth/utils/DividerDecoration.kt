/*
 * Reserves room under each item in getItemOffsets and paints a bar into that room in onDraw,
 * beneath the item views.
 */
package com.talsarel.xqth.utils

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * A divider [height] px thick in [color] below each item, inset by [marginStart] and [marginEnd]
 * from the list's sides. Only [orientation] 1 ([RecyclerView.VERTICAL]) draws; another value
 * leaves the items as they are.
 */
class DividerDecoration(
    private val height: Int,
    color: Int,
    private val marginStart: Int,
    private val marginEnd: Int,
    private val orientation: Int
) : RecyclerView.ItemDecoration() {

    private val paint = Paint().apply { this.color = color }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if (orientation == RecyclerView.VERTICAL) {
            // Only the bottom grows, by height, so the last item also gets a gap.
            outRect.set(0, 0, 0, height)
        } else {
            outRect.setEmpty()
        }
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        if (orientation != RecyclerView.VERTICAL) return
        // Example: width 1080, no padding, marginStart 48 and marginEnd 0 give a bar from 48 to
        // 1080.
        val left = (parent.paddingLeft + marginStart).toFloat()
        val right = (parent.width - parent.paddingRight - marginEnd).toFloat()
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val params = child.layoutParams as RecyclerView.LayoutParams
            // Adding the bottom margin and translationY keeps the bar under its item while the
            // item is moved or animated.
            val top = child.bottom + params.bottomMargin + child.translationY
            c.drawRect(left, top, right, top + height, paint)
        }
    }
}
