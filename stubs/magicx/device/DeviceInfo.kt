// Stand-in for the device-activation SDK (magicx.device): the device's own ids.
package magicx.device

import android.os.Build
import android.provider.Settings
import com.android.sdk.oun.component.HLBaseApplication
import com.android.sdk.oun.utils.SdkPrefs
import java.util.UUID

object DeviceInfo {

    fun getHardwareId(): String? = Build.HARDWARE

    /** Settings.Secure.ANDROID_ID, "" when the system has none. */
    fun getAndroidId(): String =
        Settings.Secure.getString(HLBaseApplication.getApplication().contentResolver, Settings.Secure.ANDROID_ID) ?: ""

    /** A random id made on first use and kept. */
    fun getDeviceId(): String {
        val prefs = SdkPrefs.get()
        prefs.getString(SdkPrefs.KEY_DEVICE_ID, null)?.let { return it }
        val id = UUID.randomUUID().toString()
        prefs.edit().putString(SdkPrefs.KEY_DEVICE_ID, id).apply()
        return id
    }
}
