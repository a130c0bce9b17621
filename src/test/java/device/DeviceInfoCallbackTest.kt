/*
 * Tests the device-id callback the Application gives the SDK: each onReport sends one report and
 * one value dispatch, and sets an upload type that depends on the source and on the stored values.
 */
package device

import com.android.sdk.oun.component.HLBaseApplication
import com.android.sdk.oun.events.EventCenter
import com.android.sdk.oun.infomation.InformationCenter
import com.android.sdk.oun.utils.LauncherSP
import com.android.sdk.oun.utils.SdkPrefs
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import statistics.StatisticsReporter

@RunWith(RobolectricTestRunner::class)
class DeviceInfoCallbackTest {

    @Test
    fun onReportDirectThenSubstitutedSource() {
        // The callback the Application handed to the SDK.
        val provider = HLBaseApplication.getDeviceIdProvider()!!
        val udi = InformationCenter.getUdi()
        // Cleared so only this test's dispatches are compared.
        EventCenter.clear()

        provider.onReport(5f, 0, DeviceConfig.DIRECT_SOURCE)
        // The direct source sets upload type 0 and reports its own 5.0 with source 0.
        assertEquals(0, LauncherSP.getUploadType())
        // Another source while the saved 5.0 differs from the current value (0): 5.0 goes out.
        provider.onReport(7f, 0, 2)
        assertEquals(1, LauncherSP.getUploadType())
        // Another source while the saved value equals the current value: its own value goes out.
        SdkPrefs.get().edit().putFloat(SdkPrefs.KEY_CURRENT_VALUE, 5f).commit()
        provider.onReport(7f, 0, 2)
        // Upload type 2 here, and 7.0 is both reported and dispatched.
        assertEquals(2, LauncherSP.getUploadType())

        assertEquals(listOf("report($udi,5.0,device,0)", "report($udi,5.0,device,2)", "report($udi,7.0,device,2)"),
            StatisticsReporter.reports)
        assertEquals(listOf("dispatchValue(5.0)", "dispatchValue(5.0)", "dispatchValue(7.0)"), EventCenter.events)
    }
}
