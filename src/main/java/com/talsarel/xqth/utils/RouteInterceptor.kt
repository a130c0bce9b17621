/*
 * Returns the very Intent it receives, so routing goes on with no change.
 */
package com.talsarel.xqth.utils

import android.content.Intent
import com.aleyn.router.core.LRouterInterceptor

/**
 * The app's route interceptor. Nothing is known that it should stop, so every route goes through
 * unchanged.
 */
class RouteInterceptor : LRouterInterceptor {
    override fun intercept(intent: Intent): Intent = intent
}
