/*
 * Base Gson model shared by all REST responses, with success decided by errorCode alone.
 */
package com.solrolor.bonbon.common.api.json.response;

import android.os.Bundle;

import com.google.gson.annotations.SerializedName;

/**
 * Common part of every REST response: an error code (0 on success) and an optional error message.
 * RestConnector fills in errorCode -1 itself when the call fails or returns no body, and attaches
 * the caller's userData so that subscribers can match a response to its request.
 */
public class SolrolorResponse {

    /**
     * Accepts "errorCode" or "error_code"; if the body has neither, Gson leaves the int at 0,
     * which isSuccessful() reads as success.
     */
    @SerializedName(value = "errorCode", alternate = {"error_code"})
    public int errorCode;

    @SerializedName(value = "errorMessage", alternate = {"error_message"})
    public String errorMessage;

    /** Local only: never read from or written to JSON. */
    private transient Bundle userData;

    /** Subclasses are made reflectively by RestConnector, so a public no-argument constructor is needed. */
    public SolrolorResponse() {
    }

    /**
     * Only errorCode decides: an errorMessage sent with code 0 still counts as success, and any
     * nonzero code, e.g. -1 or 2, counts as failure.
     */
    public boolean isSuccessful() {
        return errorCode == 0;
    }

    public Bundle getUserData() {
        return userData;
    }

    public void setUserData(Bundle userData) {
        this.userData = userData;
    }
}
