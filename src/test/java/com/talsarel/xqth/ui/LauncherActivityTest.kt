/*
 * Checks where the launcher sends a user who has already finished the new-user info. The launcher
 * must finish itself and start the main screen.
 */
package com.talsarel.xqth.ui

import com.talsarel.xqth.ui.main.MainActivity
import com.talsarel.xqth.utils.AppPrefs
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LauncherActivityTest {

    /** The new user's way (to NewUserInfoActivity) is the README's start, StartApp. */
    @Test
    fun userWithInfoGoesToMain() {
        AppPrefs.setNewUserInfoCompleted(true)
        // setup() drives the activity through create, start and resume, so any activity it starts
        // on the way is already recorded on its shadow when the assertions run.
        val launcher = Robolectric.buildActivity(LauncherActivity::class.java).setup().get()
        assertTrue(launcher.isFinishing)
        assertEquals(MainActivity::class.java.name, shadowOf(launcher).nextStartedActivity.component!!.className)
    }
}
