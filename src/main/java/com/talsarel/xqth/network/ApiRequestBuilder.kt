/*
 * Small callback wrapper over OkHttp for the app's API. A caller passes execute a block that
 * chooses get or upload and sets the handlers. execute then builds the URL from baseUrl and the
 * path, enqueues the call, and routes the outcome to fail or answer. Each builder serves one call,
 * and either path ends with completeBlock. getOrNull wraps execute for coroutines.
 */
package com.talsarel.xqth.network

import com.google.gson.Gson
import java.io.IOException
import java.lang.reflect.Type
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response

/**
 * One request to the app's API, configured by a block (a GET through [get], an upload through
 * [upload]) and run by [execute] on OkHttp's dispatcher. The answer goes to [onSuccess] (the body
 * text, or the object read from it by Gson when [parseAs] gave a type), a failure (no answer, an
 * HTTP error status, an unreadable body) to [onFailure]; [onComplete] runs after either.
 */
class ApiRequestBuilder {

    /** What [upload]'s block fills in: the API [path] to post [body] to. */
    class UploadBody {
        var path: String = ""
        var body: RequestBody? = null
    }

    private var path = ""
    private var body: RequestBody? = null
    private var type: Type? = null
    private var successBlock: ((Any?) -> Unit)? = null
    private var failureBlock: ((Throwable) -> Unit)? = null
    private var completeBlock: (() -> Unit)? = null

    /** A GET of [path] (relative to [baseUrl]). */
    fun get(path: String) {
        this.path = path
        // Clearing the body keeps a get that follows an upload from being sent as a POST;
        // whichever of get and upload runs last decides the request.
        body = null
    }

    /** A POST of the body that [block] sets to the path it sets. */
    fun upload(block: (UploadBody) -> Unit) {
        val upload = UploadBody()
        block(upload)
        path = upload.path
        body = upload.body
    }

    /** The answer is read as [type] by Gson instead of being handed on as text. */
    fun parseAs(type: Type) {
        this.type = type
    }

    fun onSuccess(block: (Any?) -> Unit) {
        successBlock = block
    }

    fun onFailure(block: (Throwable) -> Unit) {
        failureBlock = block
    }

    fun onComplete(block: () -> Unit) {
        completeBlock = block
    }

    private fun buildRequest(): Request {
        check(baseUrl.isNotEmpty()) { "ApiRequestBuilder.baseUrl is not set" }
        // Slashes are trimmed on both sides so exactly one joins the parts: base "a/" and path
        // "/q" give "a/q".
        val url = baseUrl.trimEnd('/') + "/" + path.trimStart('/')
        val builder = Request.Builder().url(url)
        // Without a body the builder stays at its default GET, so an upload whose block leaves
        // body null is sent as a GET.
        body?.let { builder.post(it) }
        return builder.build()
    }

    private fun fail(t: Throwable) {
        try {
            // completeBlock runs in finally, so it still runs when the failure handler throws.
            failureBlock?.invoke(t)
        } finally {
            completeBlock?.invoke()
        }
    }

    private fun answer(response: Response) {
        val result = try {
            response.use {
                if (!it.isSuccessful) throw IOException("HTTP ${it.code} for ${it.request.url}")
                val text = it.body?.string() ?: ""
                // Copied to a local so the null check smart-casts it, since the property is a var.
                val type = type
                // Gson returns null for an empty body. A body that does not match type throws and
                // is routed to fail.
                if (type == null) text else gson.fromJson<Any?>(text, type)
            }
        } catch (t: Throwable) {
            fail(t)
            return
        }
        try {
            // Kept outside the try above, so an exception from the success handler is not reported
            // as a failure.
            successBlock?.invoke(result)
        } finally {
            completeBlock?.invoke()
        }
    }

    companion object {
        /** Where the API is, e.g. the stand-in server's base URL; tests and the start set it. */
        @Volatile
        var baseUrl: String = ""

        val client: OkHttpClient by lazy { OkHttpClient() }

        private val gson = Gson()

        /**
         * Configures a request with [configure] and sends it; the blocks run on OkHttp's
         * dispatcher thread. A request that cannot be built fails at once on this thread and
         * gives null, else the call (to cancel it).
         */
        fun execute(configure: (ApiRequestBuilder) -> Unit): Call? {
            val builder = ApiRequestBuilder()
            configure(builder)
            val request = try {
                builder.buildRequest()
            } catch (t: Throwable) {
                // An empty baseUrl or a URL that OkHttp rejects ends here, and the failure and
                // complete blocks then run on the caller's thread.
                builder.fail(t)
                return null
            }
            val call = client.newCall(request)
            call.enqueue(object : Callback {
                override fun onFailure(call: Call, e: IOException) = builder.fail(e)

                override fun onResponse(call: Call, response: Response) = builder.answer(response)
            })
            return call
        }

        /** GETs [path] and reads the answer as [type]; null when the request fails. */
        @Suppress("UNCHECKED_CAST")
        suspend fun <T> getOrNull(path: String, type: Type): T? = suspendCancellableCoroutine { continuation ->
            val call = execute { request ->
                request.get(path)
                request.parseAs(type)
                // The unchecked cast is erased, so a result of another type only fails where the
                // caller uses it.
                request.onSuccess { continuation.resume(it as T?) }
                request.onFailure { continuation.resume(null) }
            }
            // Cancelling the coroutine cancels the HTTP call. call is null only when the request
            // could not be built, and by then the coroutine has already resumed with null.
            continuation.invokeOnCancellation { call?.cancel() }
        }
    }
}
