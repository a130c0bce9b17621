/*
 * Common base for the app's activities. onCreate lets the router fill the activity's fields from
 * the route's extras and only then calls setupImmersionBar, so an override can already read those
 * fields.
 */
package com.talsarel.xqth.base

import android.os.Bundle
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import com.aleyn.router.LRouter

open class BaseActivity : AppCompatActivity() {

    /** The window's decor view, a parent for views inflated before they are attached. */
    val decorViewGroup: ViewGroup
        get() = window.decorView as ViewGroup

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Extras of the route become the screen's public vars before the screen reads them.
        LRouter.inject(this)
        setupImmersionBar()
    }

    /** Styles the status bar; screens override it. */
    open fun setupImmersionBar() {
    }
}
