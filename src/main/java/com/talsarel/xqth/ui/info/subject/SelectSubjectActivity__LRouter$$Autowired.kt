/*
 * Copies the isReselect route parameter onto a SelectSubjectActivity target; other targets and a
 * null parse result leave everything unchanged.
 */
package com.talsarel.xqth.ui.info.subject

import androidx.annotation.Keep
import com.aleyn.router.parser.DefaultParamParser

@Keep
object `SelectSubjectActivity__LRouter$$Autowired` {
    @JvmStatic
    fun autowiredInject(target: Any) {
        if (target is SelectSubjectActivity) {
            DefaultParamParser.parseDefault(target, "isReselect", Boolean::class.java)?.let {
                target.isReselect = it
            }
        }
    }
}
