/*
 * Application subclass that sets up app-wide services once per process. onCreate first stores
 * itself in instance, a lateinit that throws if it is read before then. It then initializes
 * SpUtils, the router with its generated route table, the device id provider and activation, in
 * that order.
 */
package com.talsarel.xqth

import activation.ActivationManager
import com.aleyn.router.LRouter
import com.android.sdk.oun.component.HLBaseApplication
import com.fendarel.LRouterGenerateImpl
import com.talsarel.xqth.utils.SpUtils
import device.DeviceInfoCallback

class App : HLBaseApplication() {

    override fun onCreate() {
        super.onCreate()
        instance = this
        SpUtils.init(this)
        LRouter.init(this, LRouterGenerateImpl())
        setDeviceIdProvider(DeviceInfoCallback())
        ActivationManager.startAll()
    }

    companion object {
        lateinit var instance: App
            private set
    }
}
