/*
 * Writes debug logs under the tag xqth and shows short toasts from a string resource through the
 * application instance, so callers need no Activity.
 */
package ext

import android.util.Log
import android.widget.Toast
import androidx.annotation.StringRes
import com.talsarel.xqth.App

object LogUtils {

    fun log(msg: String) {
        Log.d("xqth", msg)
    }

    fun toast(@StringRes resId: Int) {
        Toast.makeText(App.instance, resId, Toast.LENGTH_SHORT).show()
    }
}
