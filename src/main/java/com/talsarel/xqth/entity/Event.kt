package com.talsarel.xqth.entity

/** A message posted on the event bus: [code] says what happened, [data] goes with it. */
class Event(val code: Int, val data: Any? = null)
