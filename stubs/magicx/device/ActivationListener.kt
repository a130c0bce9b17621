// Stand-in for the device-activation SDK (magicx.device): the activation result callback.
package magicx.device

/** Told the result of DeviceSync.activate / activateOnce. */
interface ActivationListener {
    /** [code] is the activation code, or the invalid code when [success] is false. */
    fun onResult(success: Boolean, code: Int)
}
