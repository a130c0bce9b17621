/*
 * Logs each activation result under the runtime class name, so a subclass logs as itself, and only
 * on success calls createUdi, syncDevice and initRemain, in that order.
 */
package activation

import logging.Logger
import magicx.device.ActivationListener

/**
 * The result of DeviceSync.activate: a successful activation goes on to the steps that follow
 * it (udi, device sync, remain); a failed one is only logged.
 */
open class ActivationCallback : ActivationListener {

    override fun onResult(success: Boolean, code: Int) {
        Logger.info("${javaClass.simpleName} result:$success code:$code")
        if (success) {
            ActivationManager.createUdi()
            ActivationManager.syncDevice()
            ActivationManager.initRemain()
        }
    }
}
