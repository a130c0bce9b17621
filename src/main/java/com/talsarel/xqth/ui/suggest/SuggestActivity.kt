/*
 * Holds the routed isPublish flag, false unless the route sets it.
 */
package com.talsarel.xqth.ui.suggest

import com.talsarel.xqth.base.BaseActivity

/** Target of the route /app/suggestion: the router injects [isPublish]. */
class SuggestActivity : BaseActivity() {
    var isPublish: Boolean = false
}
