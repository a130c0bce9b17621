// Stand-in for the device-activation SDK (com.android.sdk.oun): its event dispatch.
package com.android.sdk.oun.events

import com.android.sdk.oun.utils.SdkPrefs
import logging.Logger

/**
 * Records each event it is given (readable through [events]) and logs it; a dispatched value is
 * also kept as the saved value that settings.SettingsStore hands back.
 */
object EventCenter {

    private val received = mutableListOf<String>()

    /** The events given since the process (the Application) started, oldest first. */
    val events: List<String>
        get() = synchronized(received) { received.toList() }

    fun onUdiChanged(udi: String) = record("onUdiChanged($udi)")

    fun onQidChanged(oldQid: String, newQid: String) = record("onQidChanged($oldQid,$newQid)")

    fun dispatchValue(value: Float) {
        SdkPrefs.get().edit().putFloat(SdkPrefs.KEY_SAVED_VALUE, value).apply()
        record("dispatchValue($value)")
    }

    fun clear() = synchronized(received) { received.clear() }

    private fun record(event: String) {
        synchronized(received) { received.add(event) }
        Logger.info("event $event")
    }
}
