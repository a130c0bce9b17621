/*
 * Copies the routed title and url onto a PdfActivity one at a time, so a missing value leaves only
 * that field unchanged; other targets are ignored.
 */
package com.talsarel.xqth.ui.resource.view

import androidx.annotation.Keep
import com.aleyn.router.parser.DefaultParamParser

@Keep
object `PdfActivity__LRouter$$Autowired` {
    @JvmStatic
    fun autowiredInject(target: Any) {
        if (target is PdfActivity) {
            DefaultParamParser.parseDefault(target, "title", String::class.java)?.let {
                target.title = it
            }
            DefaultParamParser.parseDefault(target, "url", String::class.java)?.let {
                target.url = it
            }
        }
    }
}
