/*
 * Picks the first screen from the saved new-user-info flag, opening either the main screen or the
 * info screen, then finishes itself so back never returns here.
 */
package com.talsarel.xqth.ui

import android.os.Bundle
import com.talsarel.xqth.base.BaseActivity
import com.talsarel.xqth.utils.AppPrefs
import com.talsarel.xqth.utils.AppRouter

/** The launcher: new users fill in their info first, everyone else goes to the main screen. */
class LauncherActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (AppPrefs.isNewUserInfoCompleted()) AppRouter.openMain(this) else AppRouter.openNewUserInfo(this)
        finish()
    }
}
