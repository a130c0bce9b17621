/*
 * Sets item offsets by looking up each view's adapter position in the same list the adapter shows,
 * so the two lists must stay in step.
 */
package com.talsarel.xqth.utils

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.talsarel.xqth.entity.CityItem
import ext.DimenUtils

/**
 * Spacing of the city grid: a gap around each city cell, and a gap above each letter title but
 * the first.
 */
class CityItemDecoration(private val cities: List<CityItem>) : RecyclerView.ItemDecoration() {

    private val space = DimenUtils.dpToPx(6)

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        when (cities.getOrNull(position)) {
            is CityItem.Title -> outRect.set(0, if (position == 0) 0 else space, 0, 0)
            is CityItem.City -> outRect.set(space, space, space, space)
            // A view without an adapter position, such as one being removed, gets no offsets,
            // because getOrNull turns -1 into null.
            null -> outRect.setEmpty()
        }
    }
}
