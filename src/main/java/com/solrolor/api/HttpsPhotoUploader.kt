/*
 * Builds one OkHttpClient per uploader at construction, with 30-second connect and read timeouts,
 * body-level logging and retries on connection failure. uploadUsingOkhttp3 then sends the file as
 * the body of a blocking PUT to the end point.
 */
package com.solrolor.api

import com.solrolor.bus.BusProvider
import java.io.File
import java.io.IOException
import java.util.concurrent.TimeUnit
import okhttp3.MediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor

/**
 * Uploads a file to the given end point with a PUT request through OkHttp.
 */
class HttpsPhotoUploader(
    private val fileToUpload: File,
    private val endPoint: String,
    private val bus: BusProvider
) {

    private val TIME_OUT = 30

    private val httpClient: OkHttpClient

    init {

        val loggingInterceptor = HttpLoggingInterceptor()
        // BODY level logs full request and response bodies, which here includes the whole image.
        loggingInterceptor.level = HttpLoggingInterceptor.Level.BODY

        httpClient = OkHttpClient.Builder().run {
            connectTimeout(TIME_OUT.toLong(), TimeUnit.SECONDS)
            readTimeout(TIME_OUT.toLong(), TimeUnit.SECONDS)
            addInterceptor(loggingInterceptor)
            retryOnConnectionFailure(true)
            build()
        }
    }

    @Throws(IOException::class)
    fun uploadUsingOkhttp3(): Response {

        val request = Request.Builder()
            .url(endPoint)
            .put(RequestBody.create(MediaType.parse("image/jpg"), fileToUpload))
            .build()

        // execute blocks the calling thread, throws IOException on network failure or timeout, and
        // leaves closing the returned Response to the caller.
        return httpClient.newCall(request).execute()
    }
}
