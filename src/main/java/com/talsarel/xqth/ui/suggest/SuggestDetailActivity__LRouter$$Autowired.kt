/*
 * Copies the routed SuggestEntity onto a SuggestDetailActivity under the key entity; a null parse
 * leaves the field null, and other targets are ignored.
 */
package com.talsarel.xqth.ui.suggest

import androidx.annotation.Keep
import com.aleyn.router.parser.DefaultParamParser
import com.talsarel.xqth.entity.SuggestEntity

@Keep
object `SuggestDetailActivity__LRouter$$Autowired` {
    @JvmStatic
    fun autowiredInject(target: Any) {
        if (target is SuggestDetailActivity) {
            DefaultParamParser.parseDefault(target, "entity", SuggestEntity::class.java)?.let {
                target.entity = it
            }
        }
    }
}
