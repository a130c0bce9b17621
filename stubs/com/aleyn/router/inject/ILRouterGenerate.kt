// Stand-in for the LRouter library (com.aleyn.router), written from this app's calls.
package com.aleyn.router.inject

/** Hooks of the app's generated router class; [com.aleyn.router.LRouter.init] calls them. */
interface ILRouterGenerate {
    fun initModuleRouter()

    fun injectAutowired(target: Any)

    fun registerAllInitializer()

    fun registerIntercept()
}
