/*
 * Runs the main screen against the API stub server, selects its second tab and checks the three
 * texts that tab's fragment shows. The activity is torn down before the server is stopped.
 */
package com.talsarel.xqth.ui

import app.res.Id
import com.google.android.material.tabs.TabLayout
import com.talsarel.xqth.idle
import com.talsarel.xqth.startApi
import com.talsarel.xqth.texts
import com.talsarel.xqth.ui.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class Tab2FragmentTest {

    @Test
    fun secondTabShowsTheClock() {
        val server = startApi()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup()
        main.get().findViewById<TabLayout>(Id.tab_layout)!!.getTabAt(1)!!.select()
        // idle() runs pending main-thread work before the lookup. single() fails the test if the
        // tab's fragment is missing or is there twice.
        idle()
        val page = main.get().supportFragmentManager.fragments.filterIsInstance<Tab2Fragment>().single()
        assertEquals(listOf("开始专注", "学而时习之，不亦说乎。", "——《论语》"), texts(page.requireView()))
        main.pause().stop().destroy()
        server.stop()
    }
}
