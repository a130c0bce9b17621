// Stand-in for the device-activation SDK (com.android.sdk.oun): its launcher settings.
package com.android.sdk.oun.utils

/** Remain reporting switch and time, and the upload type of the last value report. */
object LauncherSP {

    /** On unless [SdkPrefs.KEY_REMAIN_ENABLED] has been set to false. */
    fun isRemainEnabled(): Boolean = SdkPrefs.get().getBoolean(SdkPrefs.KEY_REMAIN_ENABLED, true)

    fun recordRemainTime() {
        SdkPrefs.get().edit().putLong(SdkPrefs.KEY_REMAIN_TIME, System.currentTimeMillis()).apply()
    }

    /** 0 direct source, 1 saved value substituted, 2 other source. */
    fun setUploadType(type: Int) {
        SdkPrefs.get().edit().putInt(SdkPrefs.KEY_UPLOAD_TYPE, type).apply()
    }

    /** The last upload type set, -1 when none. */
    fun getUploadType(): Int = SdkPrefs.get().getInt(SdkPrefs.KEY_UPLOAD_TYPE, -1)
}
