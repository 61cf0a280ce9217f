/*
 * Gives the read-counter call its own Call result type; callers check success through the
 * inherited isSuccessful().
 */
package com.solrolor.bonbon.common.api.json.response;

/**
 * Response of RestApi.incrementCountOfReadMessages; it carries only the common error fields.
 */
public class IncrementCountOfReadMessagesResponse extends SolrolorResponse {

    public IncrementCountOfReadMessagesResponse() {
    }
}
