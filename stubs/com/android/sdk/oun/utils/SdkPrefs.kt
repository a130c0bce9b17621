// Stand-in for the device-activation SDK (com.android.sdk.oun): where it keeps its state.
package com.android.sdk.oun.utils

import android.content.Context
import android.content.SharedPreferences
import com.android.sdk.oun.component.HLBaseApplication

/** The SDK's state lives in the SharedPreferences [NAME] of the application. */
object SdkPrefs {
    const val NAME = "device_sdk"

    const val KEY_UDI = "udi"
    const val KEY_QID = "qid"
    const val KEY_ACTIVATED = "activated"
    const val KEY_STORED_CODE = "stored_code"
    const val KEY_REMAIN_ENABLED = "remain_enabled"
    const val KEY_REMAIN_REPORTED = "remain_reported"
    const val KEY_REMAIN_TIME = "remain_time"
    const val KEY_UPLOAD_TYPE = "upload_type"
    const val KEY_SYNC_CODE = "sync_code"
    const val KEY_SAVED_VALUE = "saved_value"
    const val KEY_CURRENT_VALUE = "current_value"
    const val KEY_DEVICE_ID = "device_id"
    const val KEY_CHANNEL = "channel"

    fun get(): SharedPreferences =
        HLBaseApplication.getApplication().getSharedPreferences(NAME, Context.MODE_PRIVATE)
}
