// Stand-in for the device-activation SDK (device): its configuration of value reports.
package device

import android.content.Context
import com.android.sdk.oun.component.HLBaseApplication
import com.android.sdk.oun.utils.SdkPrefs

object DeviceConfig {

    /** The data source that reports its values directly. */
    const val DIRECT_SOURCE = 0

    fun getContext(): Context = HLBaseApplication.getApplication()

    fun isDirectSource(dataSource: Int): Boolean = dataSource == DIRECT_SOURCE

    /** The current value, [SdkPrefs.KEY_CURRENT_VALUE], 0 when none is set. */
    fun getCurrentValue(): Float = SdkPrefs.get().getFloat(SdkPrefs.KEY_CURRENT_VALUE, 0f)

    fun getReportTag(): String = "device"
}
