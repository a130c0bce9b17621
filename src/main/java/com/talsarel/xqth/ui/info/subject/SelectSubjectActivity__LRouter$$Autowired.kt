package com.talsarel.xqth.ui.info.subject

@x.a_2
object `SelectSubjectActivity__LRouter$$Autowired` {
    @JvmStatic
    fun autowiredInject(target: Any) {
        if (target is SelectSubjectActivity) {
            // A null result leaves isReselect unchanged, so it stays false by default.
            s3.a_2.b(target, "isReselect", Boolean::class.java)?.let {
                target.isReselect = it
            }
        }
    }
}
