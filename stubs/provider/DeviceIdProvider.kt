// Stand-in for the device-activation SDK (provider): what the app hands the SDK.
package provider

/** The app's source of device ids and state; the SDK tells it of values through it. */
interface DeviceIdProvider {
    fun getHardwareId(): String?
    fun getAndroidId(): String?
    fun getDeviceId(): String?
    fun getOAID(): String?
    fun getChannel(): String?
    fun getUdi(): String?
    fun isReady(): Boolean
    fun onValueChanged(value: Float)
    fun onReport(value: Float, reason: Int, dataSource: Int)
}
