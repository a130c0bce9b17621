/*
 * Wraps one private preferences file named app. init must run before any read or write, or the
 * lateinit field throws.
 */
package com.talsarel.xqth.utils

import android.content.Context
import android.content.SharedPreferences
import com.google.gson.Gson

/** The app's key-value store; objects are kept as Gson JSON. */
object SpUtils {

    private lateinit var prefs: SharedPreferences

    fun init(context: Context) {
        prefs = context.getSharedPreferences("app", Context.MODE_PRIVATE)
    }

    /** Stores [value] under [key]; null removes the key. */
    fun put(key: String, value: Any?) {
        val editor = prefs.edit()
        // Example: a Double or a list matches no branch and is stored as its JSON text, which
        // getObject can read back.
        when (value) {
            null -> editor.remove(key)
            is Boolean -> editor.putBoolean(key, value)
            is Int -> editor.putInt(key, value)
            is Long -> editor.putLong(key, value)
            is Float -> editor.putFloat(key, value)
            is String -> editor.putString(key, value)
            else -> editor.putString(key, Gson().toJson(value))
        }
        // apply saves to disk in the background and returns at once.
        editor.apply()
    }

    fun getBoolean(key: String, default: Boolean) = prefs.getBoolean(key, default)

    fun getInt(key: String, default: Int) = prefs.getInt(key, default)

    fun getLong(key: String, default: Long) = prefs.getLong(key, default)

    fun getString(key: String, default: String?): String? = prefs.getString(key, default)

    /**
     * A missing key gives null. A class argument carries no generic type, so a stored list reads
     * back without its element type.
     */
    fun <T> getObject(key: String, clazz: Class<T>): T? =
        prefs.getString(key, null)?.let { Gson().fromJson(it, clazz) }
}
