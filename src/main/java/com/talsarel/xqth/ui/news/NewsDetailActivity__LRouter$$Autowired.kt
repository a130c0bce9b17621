/*
 * Sets a NewsDetailActivity's id from the routed "id" parameter and keeps 0 when the parser
 * returns null.
 */
package com.talsarel.xqth.ui.news

import androidx.annotation.Keep
import com.aleyn.router.parser.DefaultParamParser

@Keep
object `NewsDetailActivity__LRouter$$Autowired` {
    @JvmStatic
    fun autowiredInject(target: Any) {
        if (target is NewsDetailActivity) {
            DefaultParamParser.parseDefault(target, "id", Int::class.java)?.let {
                target.id = it
            }
        }
    }
}
