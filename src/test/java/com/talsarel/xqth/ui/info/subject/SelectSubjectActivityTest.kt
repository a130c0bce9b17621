/*
 * Checks the two-level subject picker against the API stub server. Tapping a subject loads its
 * sub-subjects, one sub-subject is highlighted as the pick, and a confirm button saves the pick to
 * AppPrefs and returns it. Helpers lay a list out at a fixed size so every row has a view holder.
 * They also render the rows as text with the highlighted one starred, and read back the returned
 * id with the changed flag. Tests cover the first state, moving between subjects, confirming,
 * reopening with a saved pick, a saved pick whose subject is not listed, and when reselecting
 * opens the download screen.
 */
package com.talsarel.xqth.ui.info.subject

import android.content.Intent
import android.view.View
import android.view.View.MeasureSpec.EXACTLY
import android.view.View.MeasureSpec.makeMeasureSpec
import androidx.recyclerview.widget.RecyclerView
import app.res.DrawableIds
import app.res.Id
import com.talsarel.xqth.entity.SubSubjectEntity
import com.talsarel.xqth.*
import com.talsarel.xqth.utils.AppPrefs
import org.junit.After
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.*
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSystemClock
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class SelectSubjectActivityTest {

    /**
     * A server is started when the test object is built, one per test, and stopped in tearDown.
     */
    private val server = startApi()

    @After fun tearDown() = server.stop()

    private fun open(reselect: Boolean = false): SelectSubjectActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), SelectSubjectActivity::class.java)
        val activity = Robolectric.buildActivity(SelectSubjectActivity::class.java,
            intent.putExtra("isReselect", reselect)).setup().get()
        // The first request of a test can take a while.
        for (i in 1..250) if (activity.list(Id.rv_subject).adapter!!.itemCount == 0) idle(1)
        return activity
    }

    /**
     * The list is measured and laid out on every read, so rows added since the last layout get
     * view holders.
     */
    private fun SelectSubjectActivity.list(id: Int) = findViewById<RecyclerView>(id)!!.also {
        it.measure(makeMeasureSpec(1080, EXACTLY), makeMeasureSpec(4000, EXACTLY))
        it.layout(0, 0, 1080, 4000)
    }

    /** Names of the rows, the highlighted one marked with `*`. */
    private fun SelectSubjectActivity.rows(id: Int): List<String> = list(id).let { rv ->
        val selected = (rv.adapter as? SubjectAdapter)?.selectedPosition ?: (rv.adapter as SubSubjectAdapter).selectedPosition
        (0 until rv.adapter!!.itemCount).map {
            (if (it == selected) "*" else "") + texts(rv.findViewHolderForAdapterPosition(it)!!.itemView).single()
        }
    }

    private fun SelectSubjectActivity.tap(id: Int, position: Int) {
        list(id).findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        // idle(2) follows so the click's results are in place before the rows are read.
        idle(2)
    }

    private fun SelectSubjectActivity.confirm() {
        // Every confirm comes after a 600 ms clock step, so the press falls well after the
        // previous click.
        ShadowSystemClock.advanceBy(Duration.ofMillis(600))
        findViewById<View>(Id.btn_sure)!!.performClick()
    }

    /**
     * Null when no result intent was set. Otherwise it gives the returned id, or null, paired with
     * the changed flag, which defaults to false.
     */
    private fun SelectSubjectActivity.result() = shadowOf(this).resultIntent?.let {
        it.getParcelableExtra<SubSubjectEntity>("entity")?.id to it.getBooleanExtra("isSubSubjectChanged", false)
    }

    @Test
    fun pickAndConfirm() {
        val activity = open()
        // With no saved pick, the first subject is highlighted and its sub-subjects are listed,
        // none of them highlighted.
        assertEquals(listOf("*幼儿园", "小学", "初中", "高中"), activity.rows(Id.rv_subject))
        assertEquals(listOf("综合素质（幼儿园）", "保教知识与能力"), activity.rows(Id.rv_sub_subject))
        activity.confirm()
        // Confirming with no sub-subject picked sets no result and keeps the screen open.
        assertEquals(null to false, activity.result() to activity.isFinishing)

        activity.tap(Id.rv_subject, 1)
        activity.tap(Id.rv_sub_subject, 1)
        assertEquals(listOf("幼儿园", "*小学", "初中", "高中"), activity.rows(Id.rv_subject))
        assertEquals(listOf("综合素质（小学）", "*教育教学知识与能力", "小学语文学科知识与教学能力"), activity.rows(Id.rv_sub_subject))
        // The first text on screen is the picked name, and the confirm button's background changes
        // once something is picked.
        assertEquals(listOf("教育教学知识与能力", DrawableIds.shape_009875_r30), listOf(texts(activity.window.decorView)[0],
            shadowOf(activity.findViewById<View>(Id.btn_sure)!!.background).createdFromResId))
        // The highlight is shown again only under its own subject.
        activity.tap(Id.rv_subject, 2)
        // The sub-subject highlight belongs to its subject: it vanishes under another subject and
        // returns when that subject is shown again.
        assertEquals(0, activity.rows(Id.rv_sub_subject).count { it.startsWith("*") })
        activity.tap(Id.rv_subject, 1)
        assertEquals("*教育教学知识与能力", activity.rows(Id.rv_sub_subject)[1])

        // Confirmed while another subject is shown: the pick and its own subject are saved.
        activity.tap(Id.rv_subject, 3)
        activity.confirm()
        // The result is id 202 with the changed flag set, and the screen finishes.
        assertEquals((202 to true) to true, activity.result() to activity.isFinishing)
        // The saved entity keeps subject id 2, and AppPrefs takes that subject's name and id, not
        // those of the subject last tapped.
        assertEquals(listOf(SubSubjectEntity(202, "教育教学知识与能力", 2), "小学", 2),
            listOf(AppPrefs.getSubSubjectEntity(), AppPrefs.getSubjectName(), AppPrefs.getSubjectId()))
        // Without reselect, no download screen is started.
        assertEquals(null, shadowOf(activity).nextStartedActivity)

        val again = open()
        // Reopening restores both highlights and the name shown first from AppPrefs.
        assertEquals("*小学" to "*教育教学知识与能力", again.rows(Id.rv_subject)[1] to again.rows(Id.rv_sub_subject)[1])
        assertEquals("教育教学知识与能力", texts(again.window.decorView)[0])
    }

    @Test
    fun savedPickWhoseSubjectIsGone() {
        AppPrefs.setSubSubjectEntity(SubSubjectEntity(901, "gone", 9))
        val activity = open()
        // Nothing is highlighted and no sub-subjects are listed until a subject is tapped.
        assertEquals(listOf("幼儿园", "小学", "初中", "高中"), activity.rows(Id.rv_subject))
        // No listed subject has id 9, so neither list highlights anything and the sub-subject list
        // stays empty.
        assertEquals(emptyList<String>(), activity.rows(Id.rv_sub_subject))
        activity.tap(Id.rv_subject, 3)
        // Tapping the fourth subject lists its three sub-subjects.
        assertEquals(3, activity.rows(Id.rv_sub_subject).size)
    }

    @Test
    fun downloadOpensOnlyOnAChangedReselect() {
        // Each call opens a fresh picker in reselect mode, taps a sub-subject of the first subject
        // and confirms.
        fun confirm(row: Int) = open(reselect = true).apply { tap(Id.rv_sub_subject, row); confirm() }
        AppPrefs.setSubSubjectEntity(SubSubjectEntity(101, "综合素质（幼儿园）", 1))
        AppPrefs.addDoneQuestion(7)
        // The same sub-subject again: not changed, progress kept, no download.
        val same = confirm(0)
        // Picking 101 again returns it with the flag false, keeps the one done question and starts
        // nothing.
        assertEquals(listOf(101 to false, 1, null),
            listOf(same.result(), AppPrefs.getDoneQuestionCount(), shadowOf(same).nextStartedActivity))
        val changed = confirm(1)
        // Picking 102 counts as a change, so the flag is true and the download screen is started.
        assertEquals(102 to true, changed.result())
        assertEquals("com.talsarel.xqth.ui.info.download.DownloadDbActivity",
            shadowOf(changed).nextStartedActivity.component!!.className)
    }
}
