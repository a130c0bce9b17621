/*
 * Gives every item half of horizontalSpace on its left and right and half of space above and
 * below. Two neighbours therefore add up to the full gap, and the list's outer edges get a half
 * gap. Integer division drops odd remainders: horizontalSpace 15 gives 7 per side and 14 px
 * between items.
 */
package com.talsarel.xqth.utils

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Spacing around each item: [horizontalSpace] px between items side by side, [space] px between
 * rows (each item takes half on each side).
 */
class SpaceItemDecoration(private val horizontalSpace: Int, private val space: Int) :
    RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.set(horizontalSpace / 2, space / 2, horizontalSpace / 2, space / 2)
    }
}
