/*
 * Robolectric tests of the main screen against the local stub API: its three tabs and pager, the
 * timed competitor fetch, the startup report and the double back press to exit. setUp starts the
 * stub server, resets the report's flag by reflection and clears tracked events, and only then
 * builds the activity, so every test starts from a fresh launch. tearDown destroys the activity
 * before stopping the server. The fetch test measures real wall-clock time from startedAt, while
 * the report test moves the main looper's clock forward instead.
 */
package com.talsarel.xqth.ui.main

import android.os.Looper
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import analytics.EventTracker
import apistub.ApiStubServer
import app.res.Id
import com.google.android.material.tabs.TabLayout
import com.talsarel.xqth.idle
import com.talsarel.xqth.startApi
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast
import report.StartupReporter
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    private lateinit var server: ApiStubServer
    private lateinit var main: ActivityController<MainActivity>
    /**
     * Wall-clock time in nanoseconds, taken just before the activity is built, so fetch times
     * include the activity's startup.
     */
    private var startedAt = 0L

    @Before
    fun setUp() {
        server = startApi()
        // The report goes out once per process; each test is a new start of the app.
        StartupReporter::class.java.getDeclaredField("reported").apply { isAccessible = true }.setBoolean(null, false)
        EventTracker.clear()
        startedAt = System.nanoTime()
        main = Robolectric.buildActivity(MainActivity::class.java).setup()
        idle()
    }

    @After
    fun tearDown() {
        main.pause().stop().destroy()
        server.stop()
    }

    private fun competitorFetches() = server.requests.count { it == "GET /api/competitors" }

    private fun secondsUntilFetches(n: Int): Double {
        // Polls every 50 ms until n fetches have been seen or 40 s have passed since startedAt,
        // and returns the elapsed seconds either way, so a timeout shows up as a failed assert
        // rather than a hang. Example: a second fetch at 20.3 s returns about 20.3, give or take
        // one 50 ms poll.
        while (competitorFetches() < n && System.nanoTime() - startedAt < 40_000_000_000L) Thread.sleep(50)
        return (System.nanoTime() - startedAt) / 1e9
    }

    @Test
    fun threeTabsWithIconOverTitleAndNoSwiping() {
        val activity = main.get()
        val tabs = activity.findViewById<TabLayout>(Id.tab_layout)!!
        val pager = activity.findViewById<ViewPager2>(Id.view_pager2)!!
        val labels = (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.customView!!.findViewById<TextView>(Id.tv_tab)!! }
        assertEquals(listOf("教资题库", "专注", "我的"), labels.map { it.text.toString() })
        // Index 1 of compoundDrawables is the top drawable, so every tab label has its icon above
        // its text.
        labels.forEach { assertNotNull(it.compoundDrawables[1]) }
        // With user input off, the pager changes page only through tab clicks, as the click on tab
        // 2 below shows.
        assertFalse(pager.isUserInputEnabled)
        tabs.getTabAt(2)!!.view.performClick()
        idle()
        assertEquals(2, pager.currentItem)
        val pages = activity.supportFragmentManager.fragments.map { it.javaClass.simpleName }
        assertTrue(pages.containsAll(listOf("HomeFragment", "Tab2Fragment", "MineFragment")))
    }

    @Test
    fun competitorsFetchedAtOnceThenEvery20Seconds() {
        assertTrue(secondsUntilFetches(1) < 10)
        val seconds = secondsUntilFetches(2)
        // A count of exactly two, read as soon as the second fetch arrives, means no extra fetch
        // came between the two.
        assertEquals(2, competitorFetches())
        assertTrue("second fetch after $seconds s", seconds >= 20)
    }

    @Test
    fun startupReportThreeSecondsAfterStart() {
        // 2.9 s of looper time is just short of the 3 s delay, so the report is still pending; the
        // next 200 ms goes past it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2900))
        assertTrue(StartupReporter.shouldReport())
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        assertFalse(StartupReporter.shouldReport())
        // The report is tracked exactly once, as a single call made of the event and its two
        // params.
        assertEquals(listOf(listOf("o", "1", "0")), EventTracker.calls)
    }

    @Test
    fun backPressAsksFirstAndExitsOnASecondPressWithinTwoSeconds() {
        val activity = main.get()
        activity.onBackPressed()
        assertEquals("再按一次退出", ShadowToast.getTextOfLatestToast())
        // MainActivity reads System.currentTimeMillis, the real clock.
        Thread.sleep(2100)
        // More than two seconds after the first press, this press counts as a new first press: it
        // shows the toast again and does not finish.
        activity.onBackPressed()
        assertFalse(activity.isFinishing)
        assertEquals(2, ShadowToast.shownToastCount())
        // This press comes right after the previous one, inside the two-second window, so the
        // activity finishes.
        activity.onBackPressed()
        assertTrue(activity.isFinishing)
    }
}
