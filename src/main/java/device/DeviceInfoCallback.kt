/*
 * Supplies device identifiers and readiness to the DeviceIdProvider interface from DeviceInfo,
 * Hasher and InformationCenter. On each report it chooses the value to send, then passes that
 * value to both StatisticsReporter and EventCenter.
 */
package device

import com.android.sdk.oun.events.EventCenter
import com.android.sdk.oun.infomation.InformationCenter
import com.android.sdk.oun.utils.LauncherSP
import settings.SettingsStore
import logging.Logger
import statistics.StatisticsReporter
import magicx.device.DeviceInfo
import hashing.Hasher
import provider.DeviceIdProvider

class DeviceInfoCallback : DeviceIdProvider {

    override fun getHardwareId(): String? {
        return DeviceInfo.getHardwareId()
    }

    override fun getAndroidId(): String? {
        return DeviceInfo.getAndroidId()
    }

    override fun getDeviceId(): String? {
        return DeviceInfo.getDeviceId()
    }

    override fun getOAID(): String? {
        // The OAID slot returns the Hasher result for the DeviceConfig context.
        return Hasher.hash(DeviceConfig.getContext())
    }

    override fun getChannel(): String? {
        return InformationCenter.getChannel()
    }

    override fun getUdi(): String? {
        return InformationCenter.getUdi()
    }

    override fun isReady(): Boolean {
        return InformationCenter.isReady()
    }

    override fun onValueChanged(value: Float) {

    }

    override fun onReport(value: Float, reason: Int, dataSource: Int) {
        Logger.info("value:$value reason:$reason dataSource:$dataSource")

        //保存本次业务的上传类型
        LauncherSP.setUploadType(if (DeviceConfig.isDirectSource(dataSource)) 0 else 2)
        // For a non-direct source whose saved value differs from the current one, the saved value
        // replaces the incoming one and the upload type becomes 1. Example: non-direct source,
        // incoming 2.0, saved 3.0, current 2.0 gives reportValue 3.0 with type 1. A direct source
        // always keeps the incoming value with type 0.
        var reportValue = value
        if (!DeviceConfig.isDirectSource(dataSource) && SettingsStore.getSavedValue() != DeviceConfig.getCurrentValue()) {
            reportValue = SettingsStore.getSavedValue()
            LauncherSP.setUploadType(1)
        }
        StatisticsReporter.report(InformationCenter.getReportId(), reportValue, DeviceConfig.getReportTag(), dataSource)
        // The event dispatch gets the same chosen value as the statistics report, not the raw
        // incoming one.
        EventCenter.dispatchValue(reportValue)
    }

}
