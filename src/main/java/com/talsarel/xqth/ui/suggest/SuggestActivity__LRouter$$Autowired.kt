/*
 * Sets a SuggestActivity's isPublish from the routed parameter; a null parse keeps false, and
 * other targets are ignored.
 */
package com.talsarel.xqth.ui.suggest

import androidx.annotation.Keep
import com.aleyn.router.parser.DefaultParamParser

@Keep
object `SuggestActivity__LRouter$$Autowired` {
    @JvmStatic
    fun autowiredInject(target: Any) {
        if (target is SuggestActivity) {
            DefaultParamParser.parseDefault(target, "isPublish", Boolean::class.java)?.let {
                target.isPublish = it
            }
        }
    }
}
