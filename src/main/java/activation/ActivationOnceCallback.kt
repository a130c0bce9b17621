package activation

import logging.Logger
import magicx.device.ActivationListener

/**
 * The result of DeviceSync.activateOnce: goes on like [ActivationCallback] (udi, device sync,
 * remain) when the activation succeeded.
 */
class ActivationOnceCallback : ActivationListener {

    override fun onResult(success: Boolean, code: Int) {
        Logger.info("activationOnce result:$success code:$code")
        if (success) {
            ActivationManager.createUdi()
            ActivationManager.syncDevice()
            ActivationManager.initRemain()
        }
    }
}
