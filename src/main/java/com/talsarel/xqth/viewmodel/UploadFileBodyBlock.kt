/*
 * A configuration callback for ApiRequestBuilder.UploadBody: when run, it writes the path and body
 * it was built with into the upload, overwriting any values set before.
 */
package com.talsarel.xqth.viewmodel

import com.talsarel.xqth.network.ApiRequestBuilder
import okhttp3.RequestBody

/**
 * 上传请求的内容：把 body 上传到 path
 */
class UploadFileBodyBlock(
    private val path: String,
    private val body: RequestBody
) : (ApiRequestBuilder.UploadBody) -> Unit {
    override operator fun invoke(upload: ApiRequestBuilder.UploadBody) {
        upload.path = path
        upload.body = body
    }
}
