/*
 * Inspects the meta block of an API response and turns an authorization failure into an
 * AuthenticationErrorException, passing other responses through unchanged.
 */
package com.solrolor.ig

import com.google.gson.JsonObject

import io.reactivex.Single

class IGAuthenticator(igSettings: IGSettings) {

    fun filterAuthenticationErrorResponse(result: JsonObject): Single<JsonObject> {
        return Single.create {
            val meta = result.get(IGConstants.KEY.META).asJsonObject
            val code = meta.get(IGConstants.KEY.CODE).asInt
            // Only code 400 with an error_type equal to the authorization constant counts as a
            // failure; once onError fires, the later onSuccess has no effect on the Single.
            if (code == 400 && meta.has(IGConstants.KEY.ERROR_TYPE)) {
                val errorType = meta.get(IGConstants.KEY.ERROR_TYPE).asString
                if (errorType == IGConstants.ERROR_TYPE.AUTHORIZATION) {
                    it.onError(AuthenticationErrorException())
                }
            }
            it.onSuccess(result)
        }
    }

    class AuthenticationErrorException : Exception()
}
