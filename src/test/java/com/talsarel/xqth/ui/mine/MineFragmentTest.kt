/*
 * Robolectric tests of the Mine tab inside MainActivity, run against the stub API: where its rows
 * navigate, what user info it draws and how logout is confirmed. startMine builds MainActivity,
 * selects the third tab and idles until the one MineFragment exists. answerConfirm finds the
 * ConfirmDialog by its tag, checks its prompt and clicks one of its buttons. The login state
 * stored in UserManager decides what the fragment draws and whether the login row opens the login
 * screen.
 */
package com.talsarel.xqth.ui.mine

import android.view.View
import android.widget.TextView
import analytics.EventTracker
import apistub.ApiStubServer
import app.res.Id
import com.google.android.material.tabs.TabLayout
import com.talsarel.xqth.dialog.ConfirmDialog
import com.talsarel.xqth.entity.UserInfoEntity
import com.talsarel.xqth.idle
import com.talsarel.xqth.startApi
import com.talsarel.xqth.ui.main.MainActivity
import com.talsarel.xqth.utils.UserManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowSystemClock
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class MineFragmentTest {
    /**
     * Package prefix used to build the expected class names of the screens that get started.
     */
    private val UI = "com.talsarel.xqth.ui"
    private val LOGIN = "$UI.login.LoginActivity"
    private lateinit var server: ApiStubServer
    /**
     * Assigned only in startMine, so every test must call it, because tearDown reads this
     * lateinit.
     */
    private lateinit var main: ActivityController<MainActivity>

    @Before
    fun setUp() { server = startApi() }

    @After
    fun tearDown() {
        main.pause().stop().destroy()
        server.stop()
    }

    private fun startMine(): MineFragment {
        main = Robolectric.buildActivity(MainActivity::class.java).setup()
        main.get().findViewById<TabLayout>(Id.tab_layout)!!.getTabAt(2)!!.select()
        // The tab selection takes effect only after the main looper runs; single() then fails if
        // the fragment is missing or appears twice.
        idle(50)
        return main.get().supportFragmentManager.fragments.filterIsInstance<MineFragment>().single()
    }

    private fun answerConfirm(button: Int) {
        idle()
        // The dialog must have been shown on the activity's fragment manager under this tag;
        // otherwise the cast fails.
        val view = (main.get().supportFragmentManager.findFragmentByTag("ConfirmDialog") as ConfirmDialog).requireView()
        assertEquals("确定要退出登录吗？", view.findViewById<TextView>(Id.tv_tip)!!.text.toString())
        view.findViewById<View>(button)!!.performClick()
        idle()
    }

    @Test
    fun rowsOpenTheirRoutes() {
        val b = startMine().binding
        // Clears the events tracked during startup, so only the row clicks' events are compared.
        EventTracker.clear()
        val started = listOf(b.layoutLogin, b.btnSetting, b.btnAboutUs, b.btnPrivacyPolicy, b.btnUserAgreement).map {
            it.performClick()
            // Each click must start exactly one screen, which is read right away, so the list
            // stays in the same order as the rows.
            shadowOf(main.get()).nextStartedActivity
        }
        val screens = listOf(LOGIN, "$UI.setting.AccountSettingActivity", "$UI.setting.AboutUsActivity", "$UI.web.WebViewActivity", "$UI.web.WebViewActivity")
        assertEquals(screens, started.map { it.component!!.className })
        assertEquals("https://static.example/1178/agreements/secret.html", started[3].getStringExtra("url"))
        assertEquals("https://static.example/1178/agreements/user.html", started[4].getStringExtra("url"))
        // Of the five clicks, only one tracks an event, recorded as one call with one param.
        assertEquals(listOf(listOf("zs", "gw")), EventTracker.calls)
    }

    @Test
    fun loggedInShowsServerUserAndLogoutAsksFirst() {
        // Stored before startup so the fragment starts logged in; the stored name differs from the
        // stub's user info, so the assert proves the fetched name was drawn.
        UserManager.saveUserInfo(UserInfoEntity("", "旧名"))
        val b = startMine().binding
        // The user info is fetched again on resume and drawn.
        assertEquals("备考的小林", b.tvNickName.text.toString())
        b.btnLogout.performClick()
        answerConfirm(Id.btn_cancel)
        assertTrue(UserManager.isLoggedIn())
        // Moves the system clock 600 ms forward before the next click on the same button, so the
        // two clicks are not close together in time.
        ShadowSystemClock.advanceBy(Duration.ofMillis(600))
        b.btnLogout.performClick()
        answerConfirm(Id.btn_sure)
        assertFalse(UserManager.isLoggedIn())
        assertEquals("请登录", b.tvNickName.text.toString())
        assertEquals(View.GONE, b.btnLogout.visibility)
    }

    @Test
    fun drawsLoggedInThenLoggedOut() {
        val mine = startMine()
        val b = mine.binding
        // The login changes after the fragment is drawn, so refreshUserInfo has to be called to
        // redraw it.
        UserManager.saveUserInfo(UserInfoEntity(null, "小林"))
        mine.refreshUserInfo()
        assertEquals("小林", b.tvNickName.text.toString())
        assertEquals(View.VISIBLE, b.btnLogout.visibility)
        b.layoutLogin.performClick()
        // While logged in, a click on the login row starts no screen.
        assertNull(shadowOf(main.get()).nextStartedActivity)
        UserManager.logout()
        mine.refreshUserInfo()
        assertEquals("请登录", b.tvNickName.text.toString())
        assertEquals(View.GONE, b.btnLogout.visibility)
        ShadowSystemClock.advanceBy(Duration.ofMillis(600))
        b.layoutLogin.performClick()
        assertEquals(LOGIN, shadowOf(main.get()).nextStartedActivity.component!!.className)
    }
}
