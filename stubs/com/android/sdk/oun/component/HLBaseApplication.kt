// Stand-in for the device-activation SDK (com.android.sdk.oun): its base Application class.
package com.android.sdk.oun.component

import android.app.Application
import com.android.sdk.oun.events.EventCenter
import component.ComponentHolder
import magicx.device.DeviceSync
import provider.DeviceIdProvider
import settings.SettingsStore
import statistics.StatisticsReporter

/**
 * The app's Application extends this; the SDK reaches the application through [getApplication].
 */
open class HLBaseApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        application = this
        // A new Application is a new process to the SDK: what it keeps in memory starts empty,
        // what it keeps in SharedPreferences stays.
        ComponentHolder.setSession(null)
        DeviceSync.activateOnceTried = false
        SettingsStore.syncCode = null
        EventCenter.clear()
        StatisticsReporter.clear()
    }

    /** Hands the SDK the app's source of device ids and value reports. */
    fun setDeviceIdProvider(provider: DeviceIdProvider) {
        deviceIdProvider = provider
    }

    companion object {
        @Volatile
        private var application: Application? = null

        @Volatile
        private var deviceIdProvider: DeviceIdProvider? = null

        fun getApplication(): Application =
            application ?: throw IllegalStateException("HLBaseApplication.onCreate has not run")

        /** The provider given to [setDeviceIdProvider], or null. */
        fun getDeviceIdProvider(): DeviceIdProvider? = deviceIdProvider
    }
}
