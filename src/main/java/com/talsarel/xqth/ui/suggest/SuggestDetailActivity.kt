/*
 * Holds the routed suggestion entity, which stays null until the router injects one.
 */
package com.talsarel.xqth.ui.suggest

import com.talsarel.xqth.base.BaseActivity
import com.talsarel.xqth.entity.SuggestEntity

/** Target of the route /app/suggestionDetail: the router injects [entity]. */
class SuggestDetailActivity : BaseActivity() {
    var entity: SuggestEntity? = null
}
