/*
 * Declares the Retrofit endpoint that fetches recent media for the token holder as a raw Gson
 * object in an RxJava Single.
 */
package com.solrolor.ig

import com.google.gson.JsonObject

import io.reactivex.Single

import retrofit2.http.GET
import retrofit2.http.Query

interface IGApi {
    @GET("/v1/users/self/media/recent")
    fun recentMedia(@Query("access_token") accessToken: String): Single<JsonObject>
}
