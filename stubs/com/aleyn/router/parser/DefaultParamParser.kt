// Stand-in for the LRouter library (com.aleyn.router), written from this app's calls.
package com.aleyn.router.parser

import android.app.Activity

/** Reads route extras for the generated injectors. */
object DefaultParamParser {
    /**
     * The extra [key] of [target]'s intent when it is an instance of [clazz] (a primitive class
     * stands for its box: `Boolean::class.java` reads a Boolean); null when the target is not an
     * activity, or the extra is absent or of another type.
     */
    @JvmStatic
    fun <T : Any> parseDefault(target: Any, key: String, clazz: Class<T>): T? {
        val extras = (target as? Activity)?.intent?.extras ?: return null
        clazz.classLoader?.let { extras.classLoader = it }
        @Suppress("DEPRECATION")
        val value = extras.get(key) ?: return null
        val type = clazz.kotlin.javaObjectType
        return if (type.isInstance(value)) type.cast(value) else null
    }
}
