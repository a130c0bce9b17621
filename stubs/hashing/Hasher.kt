// Stand-in for the device-activation SDK (hashing): the hashed device id (OAID).
package hashing

import android.content.Context
import android.provider.Settings
import java.security.MessageDigest

object Hasher {

    /** SHA-256 (hex) of the Android id and the package name; never empty. */
    fun hash(context: Context): String {
        val androidId = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID) ?: ""
        val digest = MessageDigest.getInstance("SHA-256").digest((androidId + context.packageName).toByteArray())
        return digest.joinToString("") { "%02x".format(it) }
    }
}
