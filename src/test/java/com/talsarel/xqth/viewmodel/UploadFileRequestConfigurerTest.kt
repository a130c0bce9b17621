/*
 * Tests that UploadFileRequestConfigurer, run through ApiRequestBuilder.execute, posts a body to
 * the stub server and resumes the waiting coroutine either with the reply text or with an
 * IOException.
 */
package com.talsarel.xqth.viewmodel

import apistub.ApiStubServer
import com.talsarel.xqth.network.ApiRequestBuilder
import com.talsarel.xqth.startApi
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.suspendCancellableCoroutine
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.IOException

@RunWith(RobolectricTestRunner::class)
class UploadFileRequestConfigurerTest {

    private val server: ApiStubServer = startApi()

    @After
    fun stop() = server.stop()

    /**
     * runBlocking waits until the configurer resumes the continuation; runCatching turns an
     * exception resumed into it into a failed Result.
     */
    private fun upload(path: String): Result<Any?> = runBlocking {
        runCatching {
            suspendCancellableCoroutine { continuation ->
                ApiRequestBuilder.execute(UploadFileRequestConfigurer(path, "hello".toRequestBody(), continuation))
            }
        }
    }

    @Test
    fun uploadIsStoredAndFailureResumesWithError() {
        assertEquals("""{"name":"notes.txt","size":5}""", upload("api/upload/notes.txt").getOrThrow())
        assertEquals("hello", String(server.uploads.getValue("notes.txt")))

        val failed = upload("api/upload/fail").exceptionOrNull()
        assertTrue(failed is IOException && failed.message!!.startsWith("HTTP 500"))
        // The failed upload stored nothing, because the stub answers 500 for a path with a fail
        // segment before it reads the body.
        assertEquals(setOf("notes.txt"), server.uploads.keys)
    }
}
