/*
 * Configures an ApiRequestBuilder to upload a request body to a path, and hands the caller's
 * coroutine continuation to its success and failure callbacks.
 */
package com.talsarel.xqth.viewmodel

import com.talsarel.xqth.network.ApiRequestBuilder
import kotlinx.coroutines.CancellableContinuation
import okhttp3.RequestBody

/**
 * 上传文件请求的配置回调
 */
class UploadFileRequestConfigurer(
    private val path: String,
    private val body: RequestBody,
    private val continuation: CancellableContinuation<Any?>
) : (ApiRequestBuilder) -> Unit {
    override operator fun invoke(requestBuilder: ApiRequestBuilder) {
        requestBuilder.upload(UploadFileBodyBlock(path, body))
        // The success and failure blocks both receive this same continuation instance.
        requestBuilder.onSuccess(ResumeOnSuccessBlock(continuation))
        requestBuilder.onFailure(ResumeOnFailureBlock(continuation))
        requestBuilder.onComplete(OnCompleteBlock())
    }
}
