/*
 * Holds the routed news id, which is 0 until the router injects one.
 */
package com.talsarel.xqth.ui.news

import com.talsarel.xqth.base.BaseActivity

/** Target of the route /app/newsDetail: the router injects [id]. */
class NewsDetailActivity : BaseActivity() {
    var id: Int = 0
}
