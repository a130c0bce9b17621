// Stand-in for the device-activation SDK (settings): stored sync code and saved value.
package settings

import com.android.sdk.oun.utils.SdkPrefs

object SettingsStore {

    /** The sync code of the last udi request in this process, not yet saved. */
    @Volatile
    internal var syncCode: String? = null

    /** The latest sync code: this process's, else the saved one, else "". */
    fun getSyncCode(): String =
        syncCode ?: SdkPrefs.get().getString(SdkPrefs.KEY_SYNC_CODE, "") ?: ""

    /** Saves [code] in SdkPrefs ([SdkPrefs.KEY_SYNC_CODE]). */
    fun saveSyncCode(code: String) {
        SdkPrefs.get().edit().putString(SdkPrefs.KEY_SYNC_CODE, code).apply()
    }

    /** The value last dispatched through EventCenter, 0 before. */
    fun getSavedValue(): Float = SdkPrefs.get().getFloat(SdkPrefs.KEY_SAVED_VALUE, 0f)
}
