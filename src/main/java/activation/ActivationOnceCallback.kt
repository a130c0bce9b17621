package activation

/** The result of DeviceSync.activateOnce: goes on like [ActivationCallback] (udi, device sync, remain). */
class ActivationOnceCallback : ActivationCallback()
