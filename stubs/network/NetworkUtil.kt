// Stand-in for the device-activation SDK (network): whether the device is offline.
package network

import android.content.Context
import android.net.ConnectivityManager

object NetworkUtil {

    /** True when there is no connected active network. */
    @Suppress("DEPRECATION")
    fun isNetworkDisabled(context: Context): Boolean {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
        return manager?.activeNetworkInfo?.isConnected != true
    }
}
