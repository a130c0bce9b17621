/*
 * Exercises ResourceTypeDialog, the loading dialog and TipDialog on a bare AppCompatActivity.
 * ResourceTypeDialog receives four types with ids 1 to 4, shows the chosen ones in
 * recycler_view_my and the rest in recycler_view_all, and calls its block on a change. open shows
 * it with the chosen indexes in order, while state, tap and click read and drive it through texts.
 * Outcomes are checked through row texts, the edit button's label, AppPrefs and the count of block
 * calls.
 */
package com.talsarel.xqth.dialog

import android.view.Gravity
import android.view.View
import android.view.View.MeasureSpec.EXACTLY
import android.view.View.MeasureSpec.makeMeasureSpec
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import app.res.Id
import com.chad.library.adapter4.dragswipe.QuickDragAndSwipe
import com.talsarel.xqth.entity.ResourceTitleEntity
import com.talsarel.xqth.*
import com.talsarel.xqth.utils.AppPrefs
import ext.DimenUtils
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.*
import org.robolectric.shadows.ShadowSystemClock
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class DialogsTest {

    /**
     * JUnit builds a new instance for each test, so the activity and changes start afresh every
     * time.
     */
    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
    private val all = listOf("真题", "模拟", "讲义", "视频").mapIndexed { i, name -> ResourceTitleEntity(name, i + 1) }
    private var changes = 0

    private fun open(vararg selected: Int): ResourceTypeDialog {
        // The dialog gets copies, so it cannot alter all; the block only counts its calls.
        ResourceTypeDialog.show(activity, ArrayList(all), ArrayList(selected.map { all[it] })) { changes++ }
        // Lets the fragment transaction commit before the lookup by tag.
        idle(2)
        return activity.supportFragmentManager.findFragmentByTag("ResourceTypeDialog") as ResourceTypeDialog
    }

    private fun ResourceTypeDialog.grid(id: Int) = requireView().findViewById<RecyclerView>(id)!!.also {
        // Measuring and laying out at 1000 px makes the RecyclerView bind a holder for every row,
        // because findViewHolderForAdapterPosition finds only rows that have been laid out.
        it.measure(makeMeasureSpec(1000, EXACTLY), makeMeasureSpec(1000, EXACTLY))
        it.layout(0, 0, 1000, 1000)
    }

    /** The texts of [id]'s rows, "x" for a shown delete mark, and the edit button's label. */
    private fun ResourceTypeDialog.state(id: Int = Id.recycler_view_my) = grid(id).let { rv ->
        (0 until rv.adapter!!.itemCount).map { i ->
            val row = rv.findViewHolderForAdapterPosition(i)!!.itemView
            // single requires exactly one non-blank text per row; for example, 讲义 with its close
            // mark shown reads 讲义x.
            texts(row).single() + if (row.findViewById<View>(Id.iv_close)!!.visibility == View.VISIBLE) "x" else ""
        } to texts(requireView())[0]
    }

    private fun ResourceTypeDialog.tap(id: Int, position: Int) {
        grid(id).findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        idle(1)
    }

    private fun ResourceTypeDialog.click(id: Int) {
        // Moves the clock 600 ms, past the 500 ms window of ViewUtils.setSafeClickListener, so
        // back-to-back clicks on the same view are never close enough for a debounced listener to
        // drop them.
        ShadowSystemClock.advanceBy(Duration.ofMillis(600))
        requireView().findViewById<View>(id)!!.performClick()
        idle(2)
    }

    @Test
    fun resourceTypes() {
        val dialog = open(2, 0)
        val window = dialog.dialog!!.window!!.attributes
        val screen = activity.resources.displayMetrics
        // The sheet spans the screen width, stops 60 dp short of the full height, and sits at the
        // bottom.
        assertEquals(listOf(screen.widthPixels, screen.heightPixels - DimenUtils.dpToPx(60), Gravity.BOTTOM),
            listOf(window.width, window.height, window.gravity))
        // Chosen indexes 2 and 0 keep that order in the upper grid, while the lower grid keeps the
        // other two in list order.
        assertEquals(listOf("讲义", "真题") to listOf("模拟", "视频"), dialog.state().first to dialog.state(Id.recycler_view_all).first)
        // Tapping 视频 in the lower grid moves it to the end of the upper one.
        dialog.tap(Id.recycler_view_all, 1)
        dialog.click(Id.btn_edit)
        // Edit mode marks every row and relabels the button.
        assertEquals(listOf("讲义x", "真题x", "视频x") to "完成", dialog.state())
        dialog.tap(Id.recycler_view_my, 0)
        // In edit mode, tapping 讲义 removes it and puts it at the front of the lower grid, before
        // 模拟.
        assertEquals(listOf("讲义", "模拟"), dialog.state(Id.recycler_view_all).first)
        dialog.click(Id.iv_close)
        assertNull(activity.supportFragmentManager.findFragmentByTag("ResourceTypeDialog"))
        // Closing saves 真题 and 视频 and runs the block once.
        assertEquals(listOf(all[0], all[3]) to 1, AppPrefs.getResourceTypes() to changes)
    }

    @Test
    fun editModeKeepsTheLastType() {
        val dialog = open(0)
        dialog.click(Id.btn_edit)
        // With only one type chosen, edit does not switch modes: the row has no mark and the label
        // is unchanged.
        assertEquals(listOf("真题") to "编辑", dialog.state())
        // Adds 模拟, giving two types, so the next edit click enters edit mode.
        dialog.tap(Id.recycler_view_all, 0)
        dialog.click(Id.btn_edit)
        // Down to one type, edit mode ends with its marks, and the last type stays.
        dialog.tap(Id.recycler_view_my, 1)
        // Outside edit mode, tapping the last type removes nothing.
        dialog.tap(Id.recycler_view_my, 0)
        assertEquals(listOf("真题") to "编辑", dialog.state())
        // 模拟 is back at the front of the lower grid, so position 0 adds it again.
        dialog.tap(Id.recycler_view_all, 0)
        // Still outside edit mode, tapping 真题 in the upper grid leaves both types in place.
        dialog.tap(Id.recycler_view_my, 0)
        assertEquals(listOf("真题", "模拟") to "编辑", dialog.state())
    }

    @Test
    fun dismissRunsTheBlockOnlyOnAChange() {
        // Closing without a change leaves AppPrefs at the opened selection and does not run the
        // block.
        open(0, 1).click(Id.iv_close)
        assertEquals(listOf(all[0], all[1]) to 0, AppPrefs.getResourceTypes() to changes)
        // A pure reorder, dragged through the dialog's QuickDragAndSwipe as ItemTouchHelper does, is a change.
        val dialog = open(0, 1)
        val my = dialog.grid(Id.recycler_view_my)
        // Read by reflection, so the private field must keep the name dragHelper.
        val drag = ResourceTypeDialog::class.java.getDeclaredField("dragHelper")
            .apply { isAccessible = true }.get(dialog) as QuickDragAndSwipe
        val (a, b) = listOf(0, 1).map { my.findViewHolderForAdapterPosition(it)!! }
        // onMoved runs only if onMove accepts the move, as ItemTouchHelper would; it moves row 0
        // to position 1.
        if (drag.onMove(my, a, b)) drag.onMoved(my, a, 0, b, 1, 0, 0)
        dialog.click(Id.iv_close)
        // The swapped order is saved and counts as one change.
        assertEquals(listOf(all[1], all[0]) to 1, AppPrefs.getResourceTypes() to changes)
    }

    @Test
    fun loadingDialog() {
        // show returns the dialog it adds, so the lookup by the tag LoadingDialog must give that
        // same instance.
        val dialog = show(activity) {}
        idle(2)
        assertSame(dialog, activity.supportFragmentManager.findFragmentByTag("LoadingDialog"))
        assertTrue(dialog.dialog!!.isShowing && dialog.requireView().findViewById<View>(Id.progress_bar) != null)
    }

    @Test
    fun tipDialog() {
        TipDialog.show(activity, "先选城市")
        idle(2)
        val tip = activity.supportFragmentManager.findFragmentByTag("TipDialog") as TipDialog
        assertTrue(tip.dialog!!.isShowing)
        assertEquals("先选城市", texts(tip.requireView())[0])
        // The tip dialog's width is the screen width less 88 dp.
        assertEquals(activity.resources.displayMetrics.widthPixels - DimenUtils.dpToPx(88), tip.dialog!!.window!!.attributes.width)
        // Clicking btn_sure dismisses the dialog and removes its fragment.
        tip.requireView().findViewById<View>(Id.btn_sure)!!.performClick()
        idle(2)
        assertNull(activity.supportFragmentManager.findFragmentByTag("TipDialog"))
    }
}
