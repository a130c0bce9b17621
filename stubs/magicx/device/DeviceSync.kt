// Stand-in for the device-activation SDK (magicx.device): its calls to the SDK's server.
package magicx.device

import com.android.sdk.oun.component.HLBaseApplication
import com.android.sdk.oun.infomation.InformationCenter
import com.android.sdk.oun.utils.SdkPrefs
import component.ComponentHolder
import component.MemorySession
import logging.Logger
import network.NetworkUtil
import settings.SettingsStore
import java.util.UUID

/**
 * No server: each call changes the state in SdkPrefs as the server's answer would and answers
 * its callback at once, on the calling thread.
 */
object DeviceSync {

    /** The code an activation stores. */
    const val ACTIVATED_CODE = 1

    /** Whether activateOnce has run in this process. */
    @Volatile
    internal var activateOnceTried = false

    /** Marks the device activated, stores the code, opens the session, then answers. */
    fun activate(listener: ActivationListener) {
        SdkPrefs.get().edit()
            .putBoolean(SdkPrefs.KEY_ACTIVATED, true)
            .putInt(SdkPrefs.KEY_STORED_CODE, ACTIVATED_CODE)
            .apply()
        ComponentHolder.setSession(MemorySession(ACTIVATED_CODE))
        Logger.info("activated, code:$ACTIVATED_CODE")
        listener.onResult(true, ACTIVATED_CODE)
    }

    /** As [activate], at most once per process; a later call is not answered. */
    fun activateOnce(listener: ActivationListener) {
        if (activateOnceTried) return
        activateOnceTried = true
        activate(listener)
    }

    /** Makes and stores a udi unless one exists, keeps a new sync code, then calls [callback]. */
    fun createUdi(callback: () -> Unit) {
        if (InformationCenter.getUdi().isEmpty()) {
            SdkPrefs.get().edit().putString(SdkPrefs.KEY_UDI, UUID.randomUUID().toString()).apply()
        }
        SettingsStore.syncCode = "sync-" + System.currentTimeMillis()
        callback()
    }

    /**
     * Offline: (false, no qid). Else a device without udi is given one, an activated device
     * without qid is given one; success is true for an activated device; the answer holds the
     * qid when there is one.
     */
    fun updateQid(callback: (Boolean, Map<String, Any?>) -> Unit) {
        if (NetworkUtil.isNetworkDisabled(HLBaseApplication.getApplication())) {
            callback(false, emptyMap())
            return
        }
        if (InformationCenter.getUdi().isEmpty()) {
            SdkPrefs.get().edit().putString(SdkPrefs.KEY_UDI, UUID.randomUUID().toString()).apply()
        }
        answerQid(callback)
    }

    /** Offline: (false, no qid). Else as [updateQid] for a device that has its udi. */
    fun syncDevice(callback: (Boolean, Map<String, Any?>) -> Unit) {
        if (NetworkUtil.isNetworkDisabled(HLBaseApplication.getApplication())) {
            callback(false, emptyMap())
            return
        }
        answerQid(callback)
    }

    /** Marks remain as reported. */
    fun reportRemain() {
        SdkPrefs.get().edit().putBoolean(SdkPrefs.KEY_REMAIN_REPORTED, true).apply()
        Logger.info("remain reported")
    }

    private fun answerQid(callback: (Boolean, Map<String, Any?>) -> Unit) {
        val success = InformationCenter.isActivated()
        var qid = InformationCenter.getQid()
        if (qid.isEmpty() && success) {
            qid = "qid-" + UUID.randomUUID().toString().substring(0, 8)
            SdkPrefs.get().edit().putString(SdkPrefs.KEY_QID, qid).apply()
        }
        callback(success, if (qid.isEmpty()) emptyMap() else mapOf("qid" to qid))
    }
}
