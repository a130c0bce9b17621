// Stand-in for the device-activation SDK (logging): its log.
package logging

import android.util.Log

object Logger {
    private const val TAG = "DeviceSDK"

    fun info(msg: String) {
        Log.i(TAG, msg)
    }

    fun debug(msg: String) {
        Log.d(TAG, msg)
    }

    fun error(t: Throwable) {
        Log.e(TAG, t.toString(), t)
    }
}
