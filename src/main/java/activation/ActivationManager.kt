/*
 * Drives device activation and identifier refresh through DeviceSync, reading state from
 * InformationCenter and announcing changes through EventCenter. Each DeviceSync call takes a
 * callback. The callbacks compare values captured before the call with values read afterwards to
 * decide which change events to fire. The class keeps no state of its own: activation flags, UDI,
 * qid and codes live in InformationCenter, LauncherSP and SettingsStore. startAll runs activate,
 * updateQid and flushPending in that order.
 */
package activation

import android.app.Application
import com.android.sdk.oun.component.HLBaseApplication
import com.android.sdk.oun.events.EventCenter
import com.android.sdk.oun.infomation.InformationCenter
import com.android.sdk.oun.utils.LauncherSP
import settings.SettingsStore
import component.ComponentHolder
import logging.Logger
import magicx.device.DeviceInfo
import magicx.device.DeviceSync
import hashing.Hasher
import network.NetworkUtil

abstract class ActivationManager {

    companion object {
        /**
         * When InformationCenter already reports activation, this only logs, so repeated calls
         * after success start no new request.
         */
        fun activate() {
            Logger.info("activation，udi:" + InformationCenter.getUdi() + " is:" + InformationCenter.isActivated())
            if (!InformationCenter.isActivated()) {
                Logger.debug("call activation")
                DeviceSync.activate(ActivationCallback())
            }
        }

        internal fun updateQid() {
            Logger.info("updateQid：" + InformationCenter.getQidStatus())
            if (InformationCenter.canUpdateQid()) {
                // The UDI and qid are captured before the request so the callback can tell what
                // changed while it ran.
                var oldUDI = InformationCenter.getUdi()
                val oldQid = InformationCenter.getQid()
                DeviceSync.updateQid { success, map ->
                    var qid = map.get("qid") as String?
                    Logger.info("qid:" + qid)
                    // A null or empty qid in the result map ends the callback with no event, even
                    // when success is true.
                    if (!qid.isNullOrEmpty()) {
                        var currentUDI = InformationCenter.getUdi()
                        // The UDI comparison runs whether or not the sync succeeded, so a UDI
                        // change is announced even on failure.
                        if (currentUDI != oldUDI) {
                            Logger.info("updateQid，udi not as same，currentUDI:" + currentUDI + " oldUDI:" + oldUDI)
                            //udi不一致
                            EventCenter.onUdiChanged(currentUDI)
                            oldUDI = InformationCenter.getUdi()

                        }
                        if (success) {
                            try {
                                // The new qid is read back from InformationCenter rather than
                                // taken from the map. Any exception from the listener is printed
                                // and swallowed.
                                val currentQid = InformationCenter.getQid()
                                EventCenter.onQidChanged(oldQid, currentQid)
                            } catch (e: Throwable) {
                                e.printStackTrace()
                            }
                        }

                    }
                }
            }
        }

        internal fun syncDevice() {
            Logger.info("syncDevice")
            val oldQid = InformationCenter.getQid()
            // Unlike updateQid, this passes the qid from the result map straight to the event and
            // does no UDI comparison.
            DeviceSync.syncDevice { success, map ->
                var qid = map.get("qid") as String?
                if (!qid.isNullOrEmpty()) {
                    if (success) {
                        EventCenter.onQidChanged(oldQid, qid)
                    }
                }
            }
        }

        internal fun initRemain() {
            Logger.info("initReMain")
            // The report needs at least one non-empty value among device ID, the Hasher result and
            // Android ID. It also needs remain enabled and not yet reported. The time is recorded
            // before the report is sent.
            if (DeviceInfo.getDeviceId().isNotEmpty()
                || Hasher.hash(getApplication()).isNotEmpty() || DeviceInfo.getAndroidId().isNotEmpty()
            ) {
                if (LauncherSP.isRemainEnabled() && !InformationCenter.isRemainReported()) {
                    LauncherSP.recordRemainTime()
                    DeviceSync.reportRemain()
                }
            }
        }

        internal fun createUdi() {
            Logger.info("createUDI：" + InformationCenter.getUdi())
            // With the network disabled the request is skipped, and nothing here retries it.
            if (!NetworkUtil.isNetworkDisabled(getApplication())) {
                DeviceSync.createUdi { createUdiCallback() }
            }
        }

        private fun createUdiCallback() {
            Logger.info("createUDI succ：" + InformationCenter.getUdi())
            // The sync code read from SettingsStore is saved back before the UDI change is
            // announced.
            SettingsStore.saveSyncCode(SettingsStore.getSyncCode())
            EventCenter.onUdiChanged(InformationCenter.getUdi())
        }

        internal fun flushPending() {
            try {
                // A null session makes this a no-op, and a throwable from flush is logged, not
                // rethrown.
                ComponentHolder.getSession()?.flush()
            } catch (t: Throwable) {
                Logger.error(t)
            }
        }

        fun activateOnce() {
            Logger.info("activationOnce")
            if (!InformationCenter.isActivated()) {
                DeviceSync.activateOnce(ActivationOnceCallback())
            }
        }

        /**
         * Returns the session code unless it equals the invalid code. It falls back to the stored
         * code when the codes match, when no session exists, or when getCode throws. getCode is
         * called twice, once to test and once to return.
         */
        fun getCachedCode(): Int {
            val session = ComponentHolder.getSession()
            if (session != null) {
                try {
                    val code = session.getCode()
                    return if (code != InformationCenter.getInvalidCode()) {
                        session.getCode()
                    } else {
                        InformationCenter.getStoredCode()
                    }
                } catch (t: Throwable) {
                }
            }
            return InformationCenter.getStoredCode()
        }

        fun getApplication(): Application {
            return HLBaseApplication.getApplication()
        }


        /**
         * Activation runs first, then the qid refresh, then the pending flush.
         */
        fun startAll() {
            activate()
            updateQid()
            flushPending()
        }
    }

}
