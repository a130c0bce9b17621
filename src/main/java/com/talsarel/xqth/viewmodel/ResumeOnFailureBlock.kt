/*
 * Serves as a request's failure callback: error is thrown inside the waiting coroutine. The
 * continuation resumes only once, so a second resume throws.
 */
package com.talsarel.xqth.viewmodel

import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuation

/**
 * 请求失败：挂起的调用方收到这个异常
 */
class ResumeOnFailureBlock(
    private val continuation: CancellableContinuation<Any?>
) : (Throwable) -> Unit {
    override operator fun invoke(error: Throwable) {
        continuation.resumeWithException(error)
    }
}
