/*
 * Logs one debug line when an upload request ends, whether it succeeded or failed.
 */
package com.talsarel.xqth.viewmodel

import ext.LogUtils

/**
 * 请求结束（成功或失败之后）
 */
class OnCompleteBlock : () -> Unit {
    override operator fun invoke() {
        LogUtils.log("upload request complete")
    }
}
