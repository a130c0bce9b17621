/*
 * Holds the routed title and url, both null until injected.
 */
package com.talsarel.xqth.ui.resource.view

import com.talsarel.xqth.base.BaseActivity

/** Target of the route /app/pdf: the router injects [title] and [url]. */
class PdfActivity : BaseActivity() {
    var title: String? = null
    var url: String? = null
}
