/*
 * Posts events on the default EventBus instance, shared across the app.
 */
package com.talsarel.xqth.utils

import com.talsarel.xqth.entity.Event
import org.greenrobot.eventbus.EventBus

object EventReporter {

    /** Posts [event] to every registered subscriber. */
    fun send(event: Event) {
        EventBus.getDefault().post(event)
    }
}
