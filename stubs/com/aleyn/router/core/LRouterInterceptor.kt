// Stand-in for the LRouter library (com.aleyn.router), written from this app's calls.
package com.aleyn.router.core

import android.content.Intent

/** Sees every route before it starts. */
interface LRouterInterceptor {
    /** Returns the Intent to start (the given one or another), or null to stop the route. */
    fun intercept(intent: Intent): Intent?
}
