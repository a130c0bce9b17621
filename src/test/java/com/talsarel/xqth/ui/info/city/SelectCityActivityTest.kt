/*
 * Checks the city picker. It covers the grid of letter titles and cities, the letter index bar
 * that scrolls the list, the result returned for a tapped city, and the grouping that builds the
 * rows.
 */
package com.talsarel.xqth.ui.info.city

import android.app.Activity
import android.view.MotionEvent
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.res.Id
import com.talsarel.xqth.entity.CityEntity
import com.talsarel.xqth.entity.CityItem.*
import com.talsarel.xqth.*
import com.talsarel.xqth.widget.LetterIndexBar
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.*
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SelectCityActivityTest {

    @Test
    fun listIndexAndPick() {
        val activity = Robolectric.buildActivity(SelectCityActivity::class.java).setup().get()
        idle()
        val rv = activity.findViewById<RecyclerView>(Id.recycler_view)!!
        val grid = rv.layoutManager as GridLayoutManager
        val spans = grid.spanSizeLookup
        // Titles span all four columns and cities take one each; the first row is the title B.
        assertEquals(listOf(4, "B", 4, 1), listOf(grid.spanCount,
            texts(rv.findViewHolderForAdapterPosition(0)!!.itemView).single(), spans.getSpanSize(0), spans.getSpanSize(1)))

        // Sliding down the whole bar hands over each letter once, in order.
        val bar = activity.findViewById<LetterIndexBar>(Id.letter_bar)!!
        // The activity's own listener is kept and wrapped, so letters are recorded and still
        // scroll the list.
        val scroll = bar.onSelectedListener!!
        val seen = mutableListOf<String>()
        bar.onSelectedListener = { seen.add(it); scroll(it) }
        fun touch(action: Int, y: Number) = bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 1f, y.toFloat(), 0))
        (0..bar.height).forEach { touch(if (it == 0) MotionEvent.ACTION_DOWN else MotionEvent.ACTION_MOVE, it) }
        // Each letter is handed over once even though many pixels fall on each letter, and # comes
        // first.
        assertEquals("#BCDFGHJKLNQSTWXZ".map { "$it" }, seen)

        // The middle letter (K) brings its title to the top; "#" leaves the list where it is.
        touch(MotionEvent.ACTION_DOWN, bar.height / 2f)
        idle(2)
        // The expected position is computed by the same grouping the screen uses, over the same
        // loaded cities.
        val k = activity.groupByLetter(CityViewModel().loadCities(activity)).indexOf(Title("K"))
        assertEquals("K" to k, seen.last() to grid.findFirstVisibleItemPosition())
        // Touching the top selects #, and the first visible row stays at K's title.
        touch(MotionEvent.ACTION_DOWN, 0)
        idle(2)
        assertEquals(k, grid.findFirstVisibleItemPosition())

        rv.findViewHolderForAdapterPosition(k + 1)!!.itemView.performClick()
        // The row right after K's title is the first K city. Tapping it returns that city as
        // "entity" with RESULT_OK and finishes the picker.
        val city = shadowOf(activity).resultIntent.getParcelableExtra<CityEntity>("entity")!!
        assertEquals(listOf(Activity.RESULT_OK, "昆明", "K", true),
            listOf(shadowOf(activity).resultCode, city.name, city.firstLetter, activity.isFinishing))
    }

    @Test
    fun groupByLetterUpperCasesAndKeepsOrder() {
        // Destructured in list order, so b1 and b2 hold the letters at indexes 0 and 2.
        val (b1, a1, b2, a2) = listOf("b", "A", "B", "a").mapIndexed { i, l -> CityEntity("$i", l) }
        // Titles are upper-cased and merged, and cities keep their input order under each letter.
        // The activity is built without setup(), since groupByLetter needs no views.
        assertEquals(listOf(Title("A"), City(a1), City(a2), Title("B"), City(b1), City(b2)),
            Robolectric.buildActivity(SelectCityActivity::class.java).get().groupByLetter(listOf(b1, a1, b2, a2)))
    }
}
