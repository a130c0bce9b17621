// Stand-in for the device-activation SDK (com.android.sdk.oun): what it knows of this device.
package com.android.sdk.oun.infomation

import com.android.sdk.oun.utils.SdkPrefs

/** Reads the SDK's state (udi, qid, activation, codes) from [SdkPrefs]. */
object InformationCenter {

    /** The code that marks "no code known". */
    const val INVALID_CODE = -1

    /** The device's udi, "" until one has been made. */
    fun getUdi(): String = SdkPrefs.get().getString(SdkPrefs.KEY_UDI, "") ?: ""

    /** The device's qid, "" until one has been given. */
    fun getQid(): String = SdkPrefs.get().getString(SdkPrefs.KEY_QID, "") ?: ""

    fun isActivated(): Boolean = SdkPrefs.get().getBoolean(SdkPrefs.KEY_ACTIVATED, false)

    /** 0 no qid yet, 1 a qid is known. */
    fun getQidStatus(): Int = if (getQid().isEmpty()) 0 else 1

    /** A qid can be updated for an activated device or one that already has a qid. */
    fun canUpdateQid(): Boolean = isActivated() || getQid().isNotEmpty()

    fun isRemainReported(): Boolean = SdkPrefs.get().getBoolean(SdkPrefs.KEY_REMAIN_REPORTED, false)

    fun getInvalidCode(): Int = INVALID_CODE

    /** The code stored at activation, [INVALID_CODE] before. */
    fun getStoredCode(): Int = SdkPrefs.get().getInt(SdkPrefs.KEY_STORED_CODE, INVALID_CODE)

    fun getChannel(): String = SdkPrefs.get().getString(SdkPrefs.KEY_CHANNEL, "official") ?: "official"

    /** Ready once activated with a udi. */
    fun isReady(): Boolean = isActivated() && getUdi().isNotEmpty()

    /** Reports go out under the udi. */
    fun getReportId(): String = getUdi()
}
