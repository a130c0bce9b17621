// Stand-in for the LRouter library (com.aleyn.router), written from this app's calls.
package com.aleyn.router

import android.content.Context
import android.content.Intent
import android.util.Log
import com.aleyn.router.core.LRouterInterceptor
import com.aleyn.router.core.Navigator
import com.aleyn.router.core.RouteMeta
import com.aleyn.router.inject.ILRouterGenerate

/**
 * Route table, interceptors and extras injection. The app starts it once with [init], handing over
 * its generated [ILRouterGenerate]; then `build(path)…navigation(context)` opens a route.
 */
object LRouter {
    internal const val TAG = "LRouter"

    private val routes = HashMap<String, RouteMeta>()
    private val interceptors = ArrayList<Pair<Byte, LRouterInterceptor>>()
    private var generate: ILRouterGenerate? = null

    /**
     * Stores [generate] and runs its hooks: initializers, route table, interceptors. A second call
     * starts again from an empty table.
     */
    fun init(context: Context, generate: ILRouterGenerate) {
        routes.clear()
        interceptors.clear()
        this.generate = generate
        generate.registerAllInitializer()
        generate.initModuleRouter()
        generate.registerIntercept()
        Log.i(TAG, "${routes.size} routes for ${context.packageName}")
    }

    /** Adds [meta] to the route table; a later entry for the same path replaces the earlier one. */
    fun registerRoute(meta: RouteMeta) {
        routes[meta.path] = meta
    }

    /** Adds [interceptor]; a higher [priority] runs first, equal priorities in the order added. */
    fun addInterceptor(priority: Byte, interceptor: LRouterInterceptor) {
        val index = interceptors.indexOfFirst { it.first < priority }
        interceptors.add(if (index < 0) interceptors.size else index, priority to interceptor)
    }

    fun build(path: String): Navigator = Navigator(path)

    /** Sets the route extras of [target] (a started screen) into its public vars. */
    fun inject(target: Any) {
        val generate = generate
        if (generate == null) {
            Log.w(TAG, "inject before init: ${target.javaClass.name}")
            return
        }
        generate.injectAutowired(target)
    }

    internal fun findRoute(path: String): RouteMeta? = routes[path]

    /** Passes [intent] through each interceptor; null when one of them stops the route. */
    internal fun intercept(intent: Intent): Intent? {
        var current: Intent = intent
        for ((_, interceptor) in interceptors.toList()) {
            current = interceptor.intercept(current) ?: return null
        }
        return current
    }
}
