/*
 * Starts the main screen against the API stub server and checks its home fragment. It checks the
 * subject name, the month, the days left to the exam date, the completion percentage and its
 * progress image. It also checks the screens the tiles open, the events they track, and when a
 * subject-picker result triggers a reload. A server is started before each test and stopped after
 * it, and the main activity, if one was started, is torn down first. midnight() builds local
 * midnights so that day counts do not depend on the time of day.
 */
package com.talsarel.xqth.ui.home

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.ImageView
import analytics.EventTracker
import apistub.ApiStubServer
import app.res.DrawableIds
import app.res.Id
import com.talsarel.xqth.entity.SubSubjectEntity
import com.talsarel.xqth.idle
import com.talsarel.xqth.startApi
import com.talsarel.xqth.texts
import com.talsarel.xqth.ui.main.MainActivity
import com.talsarel.xqth.utils.AppPrefs
import com.talsarel.xqth.writeQuestionDb
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.util.Calendar

@RunWith(RobolectricTestRunner::class)
class HomeFragmentTest {
    private lateinit var server: ApiStubServer
    /**
     * Nullable because only tests that call startHome create the activity; tearDown skips it
     * otherwise.
     */
    private var main: ActivityController<MainActivity>? = null

    @Before
    fun setUp() { server = startApi() }

    @After
    fun tearDown() {
        main?.pause()?.stop()?.destroy()
        server.stop()
    }

    private fun startHome(): HomeFragment {
        main = Robolectric.buildActivity(MainActivity::class.java).setup()
        idle()
        return main!!.get().supportFragmentManager.fragments.filterIsInstance<HomeFragment>().single()
    }

    /**
     * clear() wipes the time fields before set(), so the result is 00:00 local time on that date.
     * The month is zero-based, as in Calendar.
     */
    private fun midnight(year: Int, month: Int, day: Int) =
        Calendar.getInstance().apply { clear(); set(year, month, day) }.timeInMillis

    @Test
    fun showsSubjectMonthDaysToExamAndProgress() {
        AppPrefs.setSubSubjectEntity(SubSubjectEntity(101, "综合素质（幼儿园）", 1))
        // 3 chapters holding 8 questions, 3 of them done: 37.5 %, the third of six images.
        writeQuestionDb(RuntimeEnvironment.getApplication(), mapOf(1 to "一", 2 to "二", 3 to "三"),
            (1..8).map { arrayOf<Any?>(it, it % 3 + 1, 1, "题$it", "{}", "A", "") })
        // Three additions count as 3 done even though 4 repeats and 9 is not a question id here. 3
        // of 8 gives 37.5 %.
        listOf(4, 9, 4).forEach { AppPrefs.addDoneQuestion(it) }
        val view = startHome().requireView()
        val now = Calendar.getInstance()
        val today = midnight(now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH))
        // The first exam rule of the stand-in is on 2027-03-13.
        val days = Math.round((midnight(2027, Calendar.MARCH, 13) - today) / 86_400_000.0)
        // The month is shown 1-based, as a bare number.
        val month = (now.get(Calendar.MONTH) + 1).toString()
        assertEquals(listOf("综合素质（幼儿园）", month, "距离考试还有${days}天", "已完成 37.5%"), texts(view))
        // 37.5 % gives level 3, as progressLevel below does for 34 to 66.
        assertEquals(DrawableIds.home_progress3, shadowOf(view.findViewById<ImageView>(Id.iv_progress)!!.drawable).createdFromResId)
    }

    @Test
    fun tapsOpenTheirScreensAndAreTracked() {
        val view = startHome().requireView()
        // The tracker is cleared after the fragment starts, so only the five taps' events are
        // compared.
        EventTracker.clear()
        val started = listOf(Id.tv_select_subject, Id.layout_calendar, Id.iv_home_exercise, Id.iv_exercise_room, Id.iv_wrong_question).map {
            view.findViewById<View>(it)!!.performClick()
            // Reading nextStartedActivity also removes it from the shadow, so each tap's own start
            // is the one seen.
            shadowOf(main!!.get()).nextStartedActivity
        }
        val screens = listOf("info.subject.SelectSubject", "calendar.Calendar", "chapter.Chapter", "exam.ExamType", "collect.WrongQuestionCollect")
        assertEquals(screens.map { "com.talsarel.xqth.ui.${it}Activity" }, started.map { it.component!!.className })
        // Only the subject picker is opened in reselect mode.
        assertTrue(started[0].getBooleanExtra("isReselect", false))
        // Each tap logs one event: a shared first field and a second field naming the tile, in tap
        // order.
        assertEquals(listOf("km", "rl", "tk", "mk", "cs").map { listOf("ind", it) }, EventTracker.calls)
    }

    @Test
    fun selectSubjectResultShowsAndReloadsOnlyWhenSubSubjectChanged() {
        val view = startHome().requireView()
        val activity = main!!.get()
        view.findViewById<View>(Id.tv_select_subject)!!.performClick()
        val request = shadowOf(activity).nextStartedActivityForResult.intent
        // A reload is detected as a new GET of the exam rules on the server.
        fun rulesFetches() = server.requests.count { it == "GET /api/exam/rules" }
        val before = rulesFetches()
        fun answer(code: Int, data: Intent?): Int {
            shadowOf(activity).receiveResult(request, code, data)
            // idle(50) is called so any request the result causes has reached the server before it
            // is counted.
            idle(50)
            return rulesFetches() - before
        }
        // A result with no data, a false flag, or a cancel each cause no fetch. Only RESULT_OK
        // together with isSubSubjectChanged true causes one.
        assertEquals(0, answer(Activity.RESULT_OK, null))
        assertEquals(0, answer(Activity.RESULT_OK, Intent().putExtra("isSubSubjectChanged", false)))
        assertEquals(0, answer(Activity.RESULT_CANCELED, Intent().putExtra("isSubSubjectChanged", true)))
        // The new sub-subject's name and its database's total (3 of 8 done) are shown.
        AppPrefs.setSubSubjectEntity(SubSubjectEntity(102, "新科目", 1))
        writeQuestionDb(activity, mapOf(1 to "一"), (1..8).map { arrayOf<Any?>(it, 1, 1, "题$it", "{}", "A", "") })
        listOf(1, 2, 3).forEach { AppPrefs.addDoneQuestion(it) }
        assertEquals(1, answer(Activity.RESULT_OK, Intent().putExtra("isSubSubjectChanged", true)))
        assertEquals(listOf("新科目", "已完成 37.5%"), texts(view).filter { it == "新科目" || it.startsWith("已完成") })
    }

    @Test
    fun progressLevelSplitsPercentIntoSixImagesAndClamps() {
        // The levels change between 16 and 17, between 33 and 34, and at 67 and 84. Level 4
        // already holds at 66. Values below 0 clamp to 1 and values above 100 clamp to 6.
        val percents = listOf(0, 16, 17, 33, 34, 66, 67, 83, 84, 99, 100, -20, 150)
        val levels = listOf(1, 1, 2, 2, 3, 4, 5, 5, 6, 6, 6, 1, 6)
        // The fragment is never attached, so progressLevel needs no view or activity.
        assertEquals(levels, percents.map(HomeFragment()::progressLevel))
    }
}
