// Stand-in for the LRouter library (com.aleyn.router), written from this app's calls.
package com.aleyn.router.core

import android.app.Activity
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.util.Log
import androidx.activity.result.ActivityResultLauncher
import com.aleyn.router.LRouter

/** Builder of one route: extras, an optional result launcher, then [navigation]. */
class Navigator(val path: String) {
    private val extras = Bundle()
    private var launcher: ActivityResultLauncher<Intent>? = null

    fun withBoolean(key: String, value: Boolean): Navigator = apply { extras.putBoolean(key, value) }

    fun withInt(key: String, value: Int): Navigator = apply { extras.putInt(key, value) }

    fun withString(key: String, value: String?): Navigator = apply { extras.putString(key, value) }

    fun withParcelable(key: String, value: Parcelable?): Navigator =
        apply { extras.putParcelable(key, value) }

    /** The route is started through [launcher], so its result comes back to the launcher's owner. */
    fun withActivityLaunch(launcher: ActivityResultLauncher<Intent>): Navigator =
        apply { this.launcher = launcher }

    /**
     * Starts the activity registered for [path] with the extras, after the interceptors. An
     * unknown path starts nothing.
     */
    fun navigation(context: Context) {
        val meta = LRouter.findRoute(path)
        if (meta == null) {
            Log.w(LRouter.TAG, "no route for $path")
            return
        }
        val intent = Intent()
            .setComponent(ComponentName(context.packageName, meta.className))
            .putExtras(extras)
        val target = LRouter.intercept(intent)
        if (target == null) {
            Log.i(LRouter.TAG, "route $path stopped by an interceptor")
            return
        }
        val launcher = launcher
        if (launcher != null) {
            launcher.launch(target)
        } else {
            if (context !is Activity) target.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(target)
        }
    }
}
