/*
 * Serves as a request's success callback: result becomes the return value of the suspended call.
 * The shared continuation may be resumed only once.
 */
package com.talsarel.xqth.viewmodel

import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

/**
 * 请求成功：以服务器的应答恢复挂起的调用方
 */
class ResumeOnSuccessBlock(
    private val continuation: CancellableContinuation<Any?>
) : (Any?) -> Unit {
    override operator fun invoke(result: Any?) {
        continuation.resume(result)
    }
}
